/*
 * Inflates a screen of checkboxes, shows or hides a banner ad depending on Utils.isPayed, and
 * gives a short vibration whenever one of the wired checkboxes is tapped. onCreateView must run
 * first: it binds the checkbox fields, registers this fragment as the click listener of each, and
 * fetches the Vibrator that onClick later uses. onClick dispatches on the tapped view's id, and
 * every case does the same 100 millisecond vibration. The ticking and unticking itself comes from
 * CheckBox's own click handling, since this class stores no checked state of its own.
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

/**
 * The fragment is its own click listener, so a single onClick handles taps from all the checkboxes
 * it registers.
 */
public class Fragment6 extends Fragment implements View.OnClickListener {

    /**
     * Checkbox fields are filled in by onCreateView from the matching R.id entries. Those it binds
     * hold the widgets of the most recently inflated view and stay null until the first inflation.
     */
    CheckBox roz1,roz2,roz3,roz4,roz5;
    CheckBox roz6,roz7,roz8,roz9,roz10;
    CheckBox roz11,roz12,roz13,roz14,roz15;
    CheckBox roz16,roz17,roz18,roz19,roz20;
    CheckBox roz21,roz22,roz23,roz24,roz25;
    CheckBox roz26,roz27,roz28,roz29,roz30;
    CheckBox roz31,roz32,roz33,roz34,roz35;
    CheckBox roz36,roz37,roz38,roz39,roz40;
    CheckBox roz41,roz42,roz43,roz44,roz45;
    CheckBox roz46,roz47,roz48,roz49,roz50;
    CheckBox roz51,roz52,roz53,roz54,roz55;
    CheckBox roz56,roz57,roz58,roz59,roz60;
    /**
     * A second group whose layout ids use an underscore. They are bound, listened to and handled
     * in onClick exactly like the numbered ones.
     */
    CheckBox roz_1,roz_2,roz_3,roz_4,roz_5;

    /**
     * Shared state: onCreateView sets it, and onClick calls it on every handled tap.
     */
    Vibrator vibe;

    /**
     * Wrapper around the banner. It is always given the same visibility as mAdView, so the two
     * appear and disappear together.
     */
    ImageView ads_frame;

    AdView mAdView;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change. Arguments must not be passed through other
     * constructors.
     */
    public Fragment6() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.fragment6, container, false);


        ads_frame = rootView.findViewById(R.id.ads_frame);
        mAdView = rootView.findViewById(R.id.adView);

        // When isPayed is false, a default ad request is loaded and both ad views are shown.
        // Otherwise both are set to GONE, which also removes the space they would take in the
        // layout rather than leaving a blank gap.
        if (!Utils.isPayed(getActivity())){
            AdRequest adRequest = new AdRequest.Builder().build();
            // loadAd works asynchronously, so the views are made visible before an ad has actually
            // arrived. The frame can show empty for a moment.
            mAdView.loadAd(adRequest);
            mAdView.setVisibility(View.VISIBLE);
            ads_frame.setVisibility(View.VISIBLE);

        }else{
            mAdView.setVisibility(View.GONE);
            ads_frame.setVisibility(View.GONE);
        }


        // Each lookup must find its id in R.layout.fragment6. A missing id leaves the field null,
        // and the matching setOnClickListener call below then throws a NullPointerException.
        roz1= rootView.findViewById(R.id.roz1);
        roz2= rootView.findViewById(R.id.roz2);
        roz3= rootView.findViewById(R.id.roz3);
        roz4= rootView.findViewById(R.id.roz4);
        roz5= rootView.findViewById(R.id.roz5);
        roz11= rootView.findViewById(R.id.roz11);
        roz12= rootView.findViewById(R.id.roz12);
        roz13= rootView.findViewById(R.id.roz13);
        roz14= rootView.findViewById(R.id.roz14);
        roz15= rootView.findViewById(R.id.roz15);
        roz16= rootView.findViewById(R.id.roz16);
        roz17= rootView.findViewById(R.id.roz17);
        roz18= rootView.findViewById(R.id.roz18);
        roz19= rootView.findViewById(R.id.roz19);
        roz20= rootView.findViewById(R.id.roz20);
        roz21= rootView.findViewById(R.id.roz21);
        roz22= rootView.findViewById(R.id.roz22);
        roz23= rootView.findViewById(R.id.roz23);
        roz24= rootView.findViewById(R.id.roz24);
        roz25= rootView.findViewById(R.id.roz25);
        roz26= rootView.findViewById(R.id.roz26);
        roz27= rootView.findViewById(R.id.roz27);
        roz28= rootView.findViewById(R.id.roz28);
        roz29= rootView.findViewById(R.id.roz29);
        roz30= rootView.findViewById(R.id.roz30);
        roz31= rootView.findViewById(R.id.roz31);
        roz32= rootView.findViewById(R.id.roz32);
        roz33= rootView.findViewById(R.id.roz33);
        roz34= rootView.findViewById(R.id.roz34);
        roz35= rootView.findViewById(R.id.roz35);
        roz36= rootView.findViewById(R.id.roz36);
        roz37= rootView.findViewById(R.id.roz37);
        roz38= rootView.findViewById(R.id.roz38);
        roz39= rootView.findViewById(R.id.roz39);
        roz40= rootView.findViewById(R.id.roz40);
        roz41= rootView.findViewById(R.id.roz41);
        roz42= rootView.findViewById(R.id.roz42);
        roz43= rootView.findViewById(R.id.roz43);
        roz44= rootView.findViewById(R.id.roz44);
        roz45= rootView.findViewById(R.id.roz45);
        roz46= rootView.findViewById(R.id.roz46);
        roz47= rootView.findViewById(R.id.roz47);
        roz48= rootView.findViewById(R.id.roz48);
        roz49= rootView.findViewById(R.id.roz49);
        roz50= rootView.findViewById(R.id.roz50);
        roz51= rootView.findViewById(R.id.roz51);
        roz52= rootView.findViewById(R.id.roz52);
        roz53= rootView.findViewById(R.id.roz53);
        roz54= rootView.findViewById(R.id.roz54);
        roz55= rootView.findViewById(R.id.roz55);
        roz56= rootView.findViewById(R.id.roz56);
        roz57= rootView.findViewById(R.id.roz57);
        roz58= rootView.findViewById(R.id.roz58);
        roz59= rootView.findViewById(R.id.roz59);
        roz60= rootView.findViewById(R.id.roz60);
        roz_1= rootView.findViewById(R.id.roz_1);
        roz_2= rootView.findViewById(R.id.roz_2);
        roz_3= rootView.findViewById(R.id.roz_3);
        roz_4= rootView.findViewById(R.id.roz_4);
        roz_5= rootView.findViewById(R.id.roz_5);


        // Registration must follow binding because it dereferences the fields. Any checkbox left
        // out of this list stays tappable but never reaches onClick, so it would not vibrate.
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

        // getSystemService returns Object, hence the cast. getActivity is only non-null while the
        // fragment is attached, which holds during onCreateView. The Vibrator is fetched before
        // the view is returned, so it is in place before any tap can reach onClick.
        vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);



        // The returned view becomes the fragment's view and is what the container displays.
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Branches on the id of the tapped view. For example, tapping the checkbox with id roz37
        // matches case R.id.roz37, vibrates for 100 milliseconds and breaks. An id with no case
        // falls through the switch and does nothing, and the checkbox still toggles.
        switch (view.getId()) {
            case R.id.roz_1:
                // The argument is the vibration length in milliseconds, the same 100 in every
                // case.
                vibe.vibrate(100);
                break;

            case R.id.roz1:
                vibe.vibrate(100);
                break;

            case R.id.roz2:
                vibe.vibrate(100);
                break;

            case R.id.roz3:
                vibe.vibrate(100);
                break;

            case R.id.roz4:
                vibe.vibrate(100);
                break;

            case R.id.roz5:
                vibe.vibrate(100);
                break;

            // From here to roz60 the cases run in unbroken numeric order, one per bound checkbox.
            // To give a single box different feedback, change only its case body.
            case R.id.roz11:
                vibe.vibrate(100);
                break;
            case R.id.roz12:
                vibe.vibrate(100);
                break;
            case R.id.roz13:
                vibe.vibrate(100);
                break;
            case R.id.roz14:
                vibe.vibrate(100);
                break;
            case R.id.roz15:
                vibe.vibrate(100);
                break;
            case R.id.roz16:
                vibe.vibrate(100);
                break;
            case R.id.roz17:
                vibe.vibrate(100);
                break;
            case R.id.roz18:
                vibe.vibrate(100);
                break;
            case R.id.roz19:
                vibe.vibrate(100);
                break;
            case R.id.roz20:
                vibe.vibrate(100);
                break;
            case R.id.roz21:
                vibe.vibrate(100);
                break;
            case R.id.roz22:
                vibe.vibrate(100);
                break;
            case R.id.roz23:
                vibe.vibrate(100);
                break;
            case R.id.roz24:
                vibe.vibrate(100);
                break;
            case R.id.roz25:
                vibe.vibrate(100);
                break;
            case R.id.roz26:
                vibe.vibrate(100);
                break;
            case R.id.roz27:
                vibe.vibrate(100);
                break;
            case R.id.roz28:
                vibe.vibrate(100);
                break;
            case R.id.roz29:
                vibe.vibrate(100);
                break;
            case R.id.roz30:
                vibe.vibrate(100);
                break;
            case R.id.roz31:
                vibe.vibrate(100);
                break;
            case R.id.roz32:
                vibe.vibrate(100);
                break;
            case R.id.roz33:
                vibe.vibrate(100);
                break;
            case R.id.roz34:
                vibe.vibrate(100);
                break;
            case R.id.roz35:
                vibe.vibrate(100);
                break;
            case R.id.roz36:
                vibe.vibrate(100);
                break;
            case R.id.roz37:
                vibe.vibrate(100);
                break;
            case R.id.roz38:
                vibe.vibrate(100);
                break;
            case R.id.roz39:
                vibe.vibrate(100);
                break;
            case R.id.roz40:
                vibe.vibrate(100);
                break;
            case R.id.roz41:
                vibe.vibrate(100);
                break;
            case R.id.roz42:
                vibe.vibrate(100);
                break;
            case R.id.roz43:
                vibe.vibrate(100);
                break;
            case R.id.roz44:
                vibe.vibrate(100);
                break;
            case R.id.roz45:
                vibe.vibrate(100);
                break;
            case R.id.roz46:
                vibe.vibrate(100);
                break;
            case R.id.roz47:
                vibe.vibrate(100);
                break;
            case R.id.roz48:
                vibe.vibrate(100);
                break;
            case R.id.roz49:
                vibe.vibrate(100);
                break;
            case R.id.roz50:
                vibe.vibrate(100);
                break;
            case R.id.roz51:
                vibe.vibrate(100);
                break;
            case R.id.roz52:
                vibe.vibrate(100);
                break;
            case R.id.roz53:
                vibe.vibrate(100);
                break;
            case R.id.roz54:
                vibe.vibrate(100);
                break;
            case R.id.roz55:
                vibe.vibrate(100);
                break;
            case R.id.roz56:
                vibe.vibrate(100);
                break;
            case R.id.roz57:
                vibe.vibrate(100);
                break;
            case R.id.roz58:
                vibe.vibrate(100);
                break;
            case R.id.roz59:
                vibe.vibrate(100);
                break;
            case R.id.roz60:
                vibe.vibrate(100);
                break;

            // The remaining underscore ids follow, each with the same 100 millisecond vibration as
            // the numbered boxes.
            case R.id.roz_2:
                vibe.vibrate(100);
                break;

            case R.id.roz_3:
                vibe.vibrate(100);
                break;
            case R.id.roz_4:
                vibe.vibrate(100);
                break;
            case R.id.roz_5:
                vibe.vibrate(100);
                break;
            case R.id.roz_6:
                vibe.vibrate(100);
                break;
        }
    }





}
