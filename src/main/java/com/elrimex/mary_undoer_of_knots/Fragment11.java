/*
 * Builds a screen of checkboxes that each give a short vibration when tapped, with a banner ad
 * area shown or hidden according to Utils.isPayed. onCreateView inflates the layout and sets the
 * ad visibility. It then binds the checkbox fields, registers this fragment as their one shared
 * click listener, and fetches the Vibrator. onClick sends every registered tap through a single
 * switch to that Vibrator. The fragment code itself keeps no copy of which boxes are checked; that
 * state lives in the CheckBox widgets.
 */
package com.elrimex.mary_undoer_of_knots;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elrimex.mary_undoer_of_knots.tools.Utils;

public class Fragment11 extends Fragment implements View.OnClickListener {

    /**
     * Backdrop image behind the banner; its visibility is always set together with mAdView, so the
     * two appear or vanish as a pair.
     */
    ImageView ads_frame;
    AdView mAdView;

    /**
     * Checkbox handles bound by id in onCreateView; each one bound there gets this fragment as its
     * click listener.
     */
    CheckBox roz1, roz2, roz3, roz4, roz5, roz6, roz7, roz8, roz9, roz10, roz11, roz12, roz13, roz14, roz15, roz16,
            roz17, roz18, roz19, roz20, roz21,
            roz22, roz23, roz24, roz25, roz26, roz27, roz28, roz29, roz30, roz31, roz32, roz33, roz34, roz35, roz36,
            roz37, roz38, roz39, roz40, roz41, roz42, roz43, roz44, roz45, roz46, roz47, roz48, roz49, roz50, roz51,
            roz52, roz53, roz54, roz55, roz56, roz57, roz58, roz59, roz60;
    /**
     * Second group of checkboxes, bound and wired to the same click handling as the numbered
     * group.
     */
    CheckBox roz_1, roz_2, roz_3, roz_4, roz_5;

    /**
     * Assigned from the host activity at the end of onCreateView and read by onClick; it stays
     * null until onCreateView has run.
     */
    Vibrator vibe;

    /**
     * The fragment framework re-creates fragments through this no-argument constructor after a
     * configuration change or process restore. It must stay public and take no parameters, so any
     * input has to travel through fragment arguments.
     */
    public Fragment11() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the root's layout parameters be
        // resolved.
        View v = inflater.inflate(R.layout.fragment11, container, false);
        ads_frame = v.findViewById(R.id.ads_frame);
        mAdView = v.findViewById(R.id.adView);
        // getActivity is non-null here because onCreateView runs only while the fragment is
        // attached. When Utils.isPayed returns false, an ad request is built and loaded and both
        // ad views are made visible. Otherwise both are set to GONE, so they take no layout space
        // and no request is made.
        if(!Utils.isPayed(getActivity())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setVisibility(View.VISIBLE);
            ads_frame.setVisibility(View.VISIBLE);
        } else {
            mAdView.setVisibility(View.GONE);
            ads_frame.setVisibility(View.GONE);
        }

        // Each result is dereferenced below when its listener is set, so every id bound here must
        // exist in R.layout.fragment11 or onCreateView throws a NullPointerException.
        roz1 = v.findViewById(R.id.roz1);
        roz2 = v.findViewById(R.id.roz2);
        roz3 = v.findViewById(R.id.roz3);
        roz4 = v.findViewById(R.id.roz4);
        roz5 = v.findViewById(R.id.roz5);
        roz11 = v.findViewById(R.id.roz11);
        roz12 = v.findViewById(R.id.roz12);
        roz13 = v.findViewById(R.id.roz13);
        roz14 = v.findViewById(R.id.roz14);
        roz15 = v.findViewById(R.id.roz15);
        roz16 = v.findViewById(R.id.roz16);
        roz17 = v.findViewById(R.id.roz17);
        roz18 = v.findViewById(R.id.roz18);
        roz19 = v.findViewById(R.id.roz19);
        roz20 = v.findViewById(R.id.roz20);
        roz21 = v.findViewById(R.id.roz21);
        roz22 = v.findViewById(R.id.roz22);
        roz23 = v.findViewById(R.id.roz23);
        roz24 = v.findViewById(R.id.roz24);
        roz25 = v.findViewById(R.id.roz25);
        roz26 = v.findViewById(R.id.roz26);
        roz27 = v.findViewById(R.id.roz27);
        roz28 = v.findViewById(R.id.roz28);
        roz29 = v.findViewById(R.id.roz29);
        roz30 = v.findViewById(R.id.roz30);
        
        roz31 = v.findViewById(R.id.roz31);
        roz32 = v.findViewById(R.id.roz32);
        roz33 = v.findViewById(R.id.roz33);
        roz34 = v.findViewById(R.id.roz34);
        roz35 = v.findViewById(R.id.roz35);
        roz36 = v.findViewById(R.id.roz36);
        roz37 = v.findViewById(R.id.roz37);
        roz38 = v.findViewById(R.id.roz38);
        roz39 = v.findViewById(R.id.roz39);
        roz40 = v.findViewById(R.id.roz40);
        roz41 = v.findViewById(R.id.roz41);
        roz42 = v.findViewById(R.id.roz42);
        roz43 = v.findViewById(R.id.roz43);
        roz44 = v.findViewById(R.id.roz44);
        roz45 = v.findViewById(R.id.roz45);
        roz46 = v.findViewById(R.id.roz46);
        roz47 = v.findViewById(R.id.roz47);
        roz48 = v.findViewById(R.id.roz48);
        roz49 = v.findViewById(R.id.roz49);
        roz50 = v.findViewById(R.id.roz50);

        roz51 = v.findViewById(R.id.roz51);
        roz52 = v.findViewById(R.id.roz52);
        roz53 = v.findViewById(R.id.roz53);
        roz54 = v.findViewById(R.id.roz54);
        roz55 = v.findViewById(R.id.roz55);
        roz56 = v.findViewById(R.id.roz56);
        roz57 = v.findViewById(R.id.roz57);
        roz58 = v.findViewById(R.id.roz58);
        roz59 = v.findViewById(R.id.roz59);
        roz60 = v.findViewById(R.id.roz60);

        // The underscore-named boxes are looked up in the same inflated view as the numbered ones
        // and are treated the same way.
        roz_1 = v.findViewById(R.id.roz_1);
        roz_2 = v.findViewById(R.id.roz_2);
        roz_3 = v.findViewById(R.id.roz_3);
        roz_4 = v.findViewById(R.id.roz_4);
        roz_5 = v.findViewById(R.id.roz_5);

        // One listener instance serves all the checkboxes, and onClick tells them apart by view
        // id. A CheckBox still toggles its own checked state on a tap, and this listener runs in
        // addition to that toggle.
        roz1.setOnClickListener(this);
        roz2.setOnClickListener(this);
        roz3.setOnClickListener(this);
        roz4.setOnClickListener(this);
        roz5.setOnClickListener(this);
        roz11.setOnClickListener(this);
        roz12.setOnClickListener(this);
        roz13.setOnClickListener(this);
        roz14.setOnClickListener(this);
        roz15.setOnClickListener(this);
        roz16.setOnClickListener(this);
        roz17.setOnClickListener(this);
        roz18.setOnClickListener(this);
        roz19.setOnClickListener(this);
        roz20.setOnClickListener(this);
        roz21.setOnClickListener(this);
        roz22.setOnClickListener(this);
        roz23.setOnClickListener(this);
        roz24.setOnClickListener(this);
        roz25.setOnClickListener(this);
        roz26.setOnClickListener(this);
        roz27.setOnClickListener(this);
        roz28.setOnClickListener(this);
        roz29.setOnClickListener(this);
        roz30.setOnClickListener(this);
        roz31.setOnClickListener(this);
        roz32.setOnClickListener(this);
        roz33.setOnClickListener(this);
        roz34.setOnClickListener(this);
        roz35.setOnClickListener(this);
        roz36.setOnClickListener(this);
        roz37.setOnClickListener(this);
        roz38.setOnClickListener(this);
        roz39.setOnClickListener(this);
        roz40.setOnClickListener(this);
        roz41.setOnClickListener(this);
        roz42.setOnClickListener(this);
        roz43.setOnClickListener(this);
        roz44.setOnClickListener(this);
        roz45.setOnClickListener(this);
        roz46.setOnClickListener(this);
        roz47.setOnClickListener(this);
        roz48.setOnClickListener(this);
        roz49.setOnClickListener(this);
        roz50.setOnClickListener(this);

        roz51.setOnClickListener(this);
        roz52.setOnClickListener(this);
        roz53.setOnClickListener(this);
        roz54.setOnClickListener(this);
        roz55.setOnClickListener(this);
        roz56.setOnClickListener(this);
        roz57.setOnClickListener(this);
        roz58.setOnClickListener(this);
        roz59.setOnClickListener(this);
        roz60.setOnClickListener(this);

        roz_1.setOnClickListener(this);
        roz_2.setOnClickListener(this);
        roz_3.setOnClickListener(this);
        roz_4.setOnClickListener(this);
        roz_5.setOnClickListener(this);
        // Fetched after the listeners are set but before the view is returned, so it is in place
        // before any tap can be delivered. The cast is needed because getSystemService returns
        // Object.
        vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        return v;
    }

    /**
     * Every listed id falls through to the same vibrate call, so any registered checkbox gives the
     * same buzz whether the tap checks it or unchecks it. A click from a view whose id is not
     * listed does nothing.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.roz_1:
            case R.id.roz_2:
            case R.id.roz_3:
            case R.id.roz_4:
            case R.id.roz_5:
            case R.id.roz_6:
            case R.id.roz1:
            case R.id.roz2:
            case R.id.roz3:
            case R.id.roz4:
            case R.id.roz5:
            case R.id.roz11:
            case R.id.roz12:
            case R.id.roz13:
            case R.id.roz14:
            case R.id.roz15:
            case R.id.roz16:
            case R.id.roz17:
            case R.id.roz18:
            case R.id.roz19:
            case R.id.roz20:
            case R.id.roz21:
            case R.id.roz22:
            case R.id.roz23:
            case R.id.roz24:
            case R.id.roz25:
            case R.id.roz26:
            case R.id.roz27:
            case R.id.roz28:
            case R.id.roz29:
            case R.id.roz30:
            case R.id.roz31:
            case R.id.roz32:
            case R.id.roz33:
            case R.id.roz34:
            case R.id.roz35:
            case R.id.roz36:
            case R.id.roz37:
            case R.id.roz38:
            case R.id.roz39:
            case R.id.roz40:
            case R.id.roz41:
            case R.id.roz42:
            case R.id.roz43:
            case R.id.roz44:
            case R.id.roz45:
            case R.id.roz46:
            case R.id.roz47:
            case R.id.roz48:
            case R.id.roz49:
            case R.id.roz50:
            case R.id.roz51:
            case R.id.roz52:
            case R.id.roz53:
            case R.id.roz54:
            case R.id.roz55:
            case R.id.roz56:
            case R.id.roz57:
            case R.id.roz58:
            case R.id.roz59:
            case R.id.roz60:
                // Vibrator.vibrate(long) takes a duration in milliseconds, so each tap buzzes for
                // a tenth of a second.
                vibe.vibrate(100);
                break;
        }
    }
}
