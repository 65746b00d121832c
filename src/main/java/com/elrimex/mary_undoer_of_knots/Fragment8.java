/*
 * Shows a screen of checkboxes from the fragment8 layout, plus a banner ad that appears only when
 * Utils.isPayed reports that the user has not paid. onCreateView inflates the layout and sets the
 * ad's visibility. It then looks up the checkboxes, registers the fragment as their shared click
 * listener and stores the system Vibrator in a field. onClick later matches each click by view id
 * and gives a 100 ms vibration as touch feedback. The checkbox widgets keep their own checked
 * state, so the class itself holds only view references and the vibrator.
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
 * Implementing View.OnClickListener lets one onClick method serve all the checkboxes, which it
 * tells apart by view id rather than by comparing object references.
 */
public class Fragment8 extends Fragment implements View.OnClickListener {
    /**
     * System vibrator fetched at the end of onCreateView; onClick depends on it being set before
     * the first click.
     */
    Vibrator vibe;
    /**
     * Checkbox references filled in onCreateView from layout ids of the form roz plus a number;
     * the number in the field name matches the number in the id.
     */
    CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox15, checkBox16, checkBox17, checkBox18, checkBox19, checkBox20, checkBox21, checkBox22, checkBox23, checkBox24, checkBox25, checkBox26, checkBox27, checkBox28, checkBox29, checkBox30, checkBox31, checkBox32, checkBox33, checkBox34, checkBox35, checkBox36, checkBox37, checkBox38, checkBox39, checkBox40, checkBox41, checkBox42, checkBox43, checkBox44, checkBox45, checkBox46, checkBox47, checkBox48, checkBox49, checkBox50, checkBox51, checkBox52, checkBox53, checkBox54, checkBox55, checkBox56, checkBox57, checkBox58, checkBox59, checkBox60;
    /**
     * Image frame around the banner; it is shown or hidden together with mAdView so the two never
     * disagree.
     */
    ImageView ads_frame;
    /**
     * Second group of checkboxes, bound to the ids roz_1 to roz_5; they share the same click
     * handling as the numbered group.
     */
    CheckBox checkBoxAlt1, checkBoxAlt2, checkBoxAlt3, checkBoxAlt4, checkBoxAlt5;
    /**
     * Banner ad view; it is only given an ad request when the user has not paid.
     */
    AdView mAdView;

    /**
     * Builds the whole screen in one pass. The order is inflate, decide ad visibility, look up
     * views, attach listeners, then fetch the vibrator, and the returned view is what the fragment
     * displays.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself; container is still passed so the root's layout parameters resolve against it.
        final View view = inflater.inflate(R.layout.fragment8, container, false);
        ads_frame = view.findViewById(R.id.ads_frame);
        mAdView = view.findViewById(R.id.adView);


        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached. The paid check is made each time the view is created, so a change in payment
        // state shows up the next time this screen is built.
        if (!Utils.isPayed(getActivity())) {
            // A default request with no extra targeting options; loading it is asynchronous, so
            // the ad fills in after the view is returned.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            // Both the ad view and its frame become visible, so the frame is never shown empty
            // around a hidden ad.
            mAdView.setVisibility(View.VISIBLE);
            ads_frame.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE removes the ad and its frame from layout, so paying users
            // do not see a blank gap where the banner would be.
            mAdView.setVisibility(View.GONE);
            ads_frame.setVisibility(View.GONE);
        }


        // Each lookup needs the fragment8 layout to contain the matching id. findViewById returns
        // null otherwise, and the setOnClickListener call below would then throw a
        // NullPointerException when the screen opens.
        checkBox1 = view.findViewById(R.id.roz1);
        checkBox2 = view.findViewById(R.id.roz2);
        checkBox3 = view.findViewById(R.id.roz3);
        checkBox4 = view.findViewById(R.id.roz4);
        checkBox5 = view.findViewById(R.id.roz5);
        checkBox11 = view.findViewById(R.id.roz11);
        checkBox12 = view.findViewById(R.id.roz12);
        checkBox13 = view.findViewById(R.id.roz13);
        checkBox14 = view.findViewById(R.id.roz14);
        checkBox15 = view.findViewById(R.id.roz15);
        checkBox16 = view.findViewById(R.id.roz16);
        checkBox17 = view.findViewById(R.id.roz17);
        checkBox18 = view.findViewById(R.id.roz18);
        checkBox19 = view.findViewById(R.id.roz19);
        checkBox20 = view.findViewById(R.id.roz20);
        checkBox21 = view.findViewById(R.id.roz21);
        checkBox22 = view.findViewById(R.id.roz22);
        checkBox23 = view.findViewById(R.id.roz23);
        checkBox24 = view.findViewById(R.id.roz24);
        checkBox25 = view.findViewById(R.id.roz25);
        checkBox26 = view.findViewById(R.id.roz26);
        checkBox27 = view.findViewById(R.id.roz27);
        checkBox28 = view.findViewById(R.id.roz28);
        checkBox29 = view.findViewById(R.id.roz29);
        checkBox30 = view.findViewById(R.id.roz30);
        checkBox31 = view.findViewById(R.id.roz31);
        checkBox32 = view.findViewById(R.id.roz32);
        checkBox33 = view.findViewById(R.id.roz33);
        checkBox34 = view.findViewById(R.id.roz34);
        checkBox35 = view.findViewById(R.id.roz35);
        checkBox36 = view.findViewById(R.id.roz36);
        checkBox37 = view.findViewById(R.id.roz37);
        checkBox38 = view.findViewById(R.id.roz38);
        checkBox39 = view.findViewById(R.id.roz39);
        checkBox40 = view.findViewById(R.id.roz40);
        checkBox41 = view.findViewById(R.id.roz41);
        checkBox42 = view.findViewById(R.id.roz42);
        checkBox43 = view.findViewById(R.id.roz43);
        checkBox44 = view.findViewById(R.id.roz44);
        checkBox45 = view.findViewById(R.id.roz45);
        checkBox46 = view.findViewById(R.id.roz46);
        checkBox47 = view.findViewById(R.id.roz47);
        checkBox48 = view.findViewById(R.id.roz48);
        checkBox49 = view.findViewById(R.id.roz49);
        checkBox50 = view.findViewById(R.id.roz50);
        checkBox51 = view.findViewById(R.id.roz51);
        checkBox52 = view.findViewById(R.id.roz52);
        checkBox53 = view.findViewById(R.id.roz53);
        checkBox54 = view.findViewById(R.id.roz54);
        checkBox55 = view.findViewById(R.id.roz55);
        checkBox56 = view.findViewById(R.id.roz56);
        checkBox57 = view.findViewById(R.id.roz57);
        checkBox58 = view.findViewById(R.id.roz58);
        checkBox59 = view.findViewById(R.id.roz59);
        checkBox60 = view.findViewById(R.id.roz60);
        // The underscore ids form a separate naming pattern from roz1 and the others; field
        // checkBoxAlt1 maps to roz_1, and so on up to roz_5.
        checkBoxAlt1 = view.findViewById(R.id.roz_1);
        checkBoxAlt2 = view.findViewById(R.id.roz_2);
        checkBoxAlt3 = view.findViewById(R.id.roz_3);
        checkBoxAlt4 = view.findViewById(R.id.roz_4);
        checkBoxAlt5 = view.findViewById(R.id.roz_5);


        // Registering the fragment itself means onClick receives the clicked CheckBox as v. By the
        // time onClick runs, the CheckBox has already toggled its own checked state, so the
        // handler adds only feedback.
        checkBox1.setOnClickListener(this);
        checkBox2.setOnClickListener(this);
        checkBox3.setOnClickListener(this);
        checkBox4.setOnClickListener(this);
        checkBox5.setOnClickListener(this);
        checkBox11.setOnClickListener(this);
        checkBox12.setOnClickListener(this);
        checkBox13.setOnClickListener(this);
        checkBox14.setOnClickListener(this);
        checkBox15.setOnClickListener(this);
        checkBox16.setOnClickListener(this);
        checkBox17.setOnClickListener(this);
        checkBox18.setOnClickListener(this);
        checkBox19.setOnClickListener(this);
        checkBox20.setOnClickListener(this);
        checkBox21.setOnClickListener(this);
        checkBox22.setOnClickListener(this);
        checkBox23.setOnClickListener(this);
        checkBox24.setOnClickListener(this);
        checkBox25.setOnClickListener(this);
        checkBox26.setOnClickListener(this);
        checkBox27.setOnClickListener(this);
        checkBox28.setOnClickListener(this);
        checkBox29.setOnClickListener(this);
        checkBox30.setOnClickListener(this);
        checkBox31.setOnClickListener(this);
        checkBox32.setOnClickListener(this);
        checkBox33.setOnClickListener(this);
        checkBox34.setOnClickListener(this);
        checkBox35.setOnClickListener(this);
        checkBox36.setOnClickListener(this);
        checkBox37.setOnClickListener(this);
        checkBox38.setOnClickListener(this);
        checkBox39.setOnClickListener(this);
        checkBox40.setOnClickListener(this);
        checkBox41.setOnClickListener(this);
        checkBox42.setOnClickListener(this);
        checkBox43.setOnClickListener(this);
        checkBox44.setOnClickListener(this);
        checkBox45.setOnClickListener(this);
        checkBox46.setOnClickListener(this);
        checkBox47.setOnClickListener(this);
        checkBox48.setOnClickListener(this);
        checkBox49.setOnClickListener(this);
        checkBox50.setOnClickListener(this);
        checkBox51.setOnClickListener(this);
        checkBox52.setOnClickListener(this);
        checkBox53.setOnClickListener(this);
        checkBox54.setOnClickListener(this);
        checkBox55.setOnClickListener(this);
        checkBox56.setOnClickListener(this);
        checkBox57.setOnClickListener(this);
        checkBox58.setOnClickListener(this);
        checkBox59.setOnClickListener(this);
        checkBox60.setOnClickListener(this);
        checkBoxAlt1.setOnClickListener(this);
        checkBoxAlt2.setOnClickListener(this);
        checkBoxAlt3.setOnClickListener(this);
        checkBoxAlt4.setOnClickListener(this);
        checkBoxAlt5.setOnClickListener(this);


        // Fetched after the listeners are set, but before the view is returned. A click can only
        // arrive once the view is on screen, so vibe is already assigned when onClick first runs.
        // Vibrator.vibrate needs the VIBRATE permission, or it throws a SecurityException.
        vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        // The returned view becomes the fragment's root; every reference found above points into
        // this tree.
        return view;
    }

    /**
     * Gives the same haptic response to any of the registered checkboxes; it reads or changes no
     * checked state and keeps no count of taps.
     */
    @Override
    public void onClick(View v) {
        // Switching on R.id values compiles only while resource ids are final constants, as in an
        // application module. An id with no matching case falls through the switch and causes no
        // vibration.
        switch (v.getId()) {

            // The argument is a duration in milliseconds, so each click of roz1 gives one 100 ms
            // buzz; roz2 to roz5 below repeat the same call.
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
            // The numbered cases continue from roz11 through roz60 with the same 100 ms vibration,
            // so every box in that range feels identical to the user.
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

            // Cases for the underscore ids give the same 100 ms vibration as the numbered group,
            // so the two groups cannot be told apart by feel.
            case R.id.roz_1:

                vibe.vibrate(100);
                break;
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
            // This case matches the roz_6 id, giving it the same 100 ms vibration as the other
            // underscore ids.
            case R.id.roz_6:

                vibe.vibrate(100);
                break;



        }
    }
}
