/*
 * Shows one screen of check boxes with an optional banner ad: onCreateView inflates the fragment10
 * layout, loads and shows the ad only when Utils.isPayed returns false, and looks up the check
 * boxes. It then registers this fragment as the single click listener for all of them and fetches
 * the system vibrator. onClick maps the clicked view's id to either a short vibration or nothing.
 * The checked state lives only in the widgets; this class neither reads nor stores it.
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

public class Fragment10 extends Fragment implements View.OnClickListener
{

	/**
	 * Check boxes from the fragment10 layout, held so that onCreateView can register this fragment
	 * as their shared click listener. onClick tells them apart by view id, not by these
	 * references.
	 */
	CheckBox roz1;
	CheckBox roz2;
	CheckBox roz3;
	CheckBox roz4;
	CheckBox roz5;
	CheckBox roz6;
	CheckBox roz7;
	CheckBox roz8;
	CheckBox roz9;
	CheckBox roz10;
	CheckBox roz11;
	CheckBox roz12;
	CheckBox roz13;
	CheckBox roz14;
	CheckBox roz15;
	CheckBox roz16;
	CheckBox roz17;
	CheckBox roz18;
	CheckBox roz19;
	CheckBox roz20;
	CheckBox roz21;
	CheckBox roz22;
	CheckBox roz23;
	CheckBox roz24;
	CheckBox roz25;
	CheckBox roz26;
	CheckBox roz27;
	CheckBox roz28;
	CheckBox roz29;
	CheckBox roz30;
	CheckBox roz31;
	CheckBox roz32;
	CheckBox roz33;
	CheckBox roz34;
	CheckBox roz35;
	CheckBox roz36;
	CheckBox roz37;
	CheckBox roz38;
	CheckBox roz39;
	CheckBox roz40;
	CheckBox roz41;
	CheckBox roz42;
	CheckBox roz43;
	CheckBox roz44;
	CheckBox roz45;
	CheckBox roz46;
	CheckBox roz47;
	CheckBox roz48;
	CheckBox roz49;
	CheckBox roz50;
	CheckBox roz51;
	CheckBox roz52;
	CheckBox roz53;
	CheckBox roz54;
	CheckBox roz55;
	CheckBox roz56;
	CheckBox roz57;
	CheckBox roz58;
	CheckBox roz59;
	CheckBox roz60;
	CheckBox roz_1;
	CheckBox roz_2;
	CheckBox roz_3;
	CheckBox roz_4;
	CheckBox roz_5;
	/**
	 * Assigned at the end of onCreateView and read by onClick. Clicks arrive only after the view
	 * has been created and returned, so it is set by the time onClick runs.
	 */
	Vibrator vibe;
	/**
	 * Banner ad view and the frame shown with it. Both branches in onCreateView set them to the
	 * same visibility, so they always appear or hide together.
	 */
	AdView mAdView;
	ImageView ads_frame;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The container is passed only so the layout gets the right layout parameters.
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment10, container, false);
		ads_frame = view.findViewById(R.id.ads_frame);
		mAdView = view.findViewById(R.id.adView);
		// The payment check runs on each view creation, so a change in its result takes effect the
		// next time this fragment builds its view.
		if (!Utils.isPayed(getActivity()))
		{
			AdRequest adRequest = new AdRequest.Builder().build();
			// loadAd returns at once and fills the banner later, so the banner and frame are made
			// visible before any ad content has arrived.
			mAdView.loadAd(adRequest);
			mAdView.setVisibility(View.VISIBLE);		
			ads_frame.setVisibility(View.VISIBLE);
		}
		else
		{
			// GONE rather than INVISIBLE, so paying users get no empty space where the banner
			// would be.
			mAdView.setVisibility(View.GONE);
			ads_frame.setVisibility(View.GONE);
		}
		// Every id looked up here must exist in the fragment10 layout. findViewById returns null
		// for a missing id, and the setOnClickListener calls below would then throw a
		// NullPointerException.
		roz1 = view.findViewById(R.id.roz1);
		roz2 = view.findViewById(R.id.roz2);
		roz3 = view.findViewById(R.id.roz3);
		roz4 = view.findViewById(R.id.roz4);
		roz5 = view.findViewById(R.id.roz5);
		roz11 = view.findViewById(R.id.roz11);
		roz12 = view.findViewById(R.id.roz12);
		roz13 = view.findViewById(R.id.roz13);
		roz14 = view.findViewById(R.id.roz14);
		roz15 = view.findViewById(R.id.roz15);
		roz16 = view.findViewById(R.id.roz16);
		roz17 = view.findViewById(R.id.roz17);
		roz18 = view.findViewById(R.id.roz18);
		roz19 = view.findViewById(R.id.roz19);
		roz20 = view.findViewById(R.id.roz20);
		roz21 = view.findViewById(R.id.roz21);
		roz22 = view.findViewById(R.id.roz22);
		roz23 = view.findViewById(R.id.roz23);
		roz24 = view.findViewById(R.id.roz24);
		roz25 = view.findViewById(R.id.roz25);
		roz26 = view.findViewById(R.id.roz26);
		roz27 = view.findViewById(R.id.roz27);
		roz28 = view.findViewById(R.id.roz28);
		roz29 = view.findViewById(R.id.roz29);
		roz30 = view.findViewById(R.id.roz30);
		roz31 = view.findViewById(R.id.roz31);
		roz32 = view.findViewById(R.id.roz32);
		roz33 = view.findViewById(R.id.roz33);
		roz34 = view.findViewById(R.id.roz34);
		roz35 = view.findViewById(R.id.roz35);
		roz36 = view.findViewById(R.id.roz36);
		roz37 = view.findViewById(R.id.roz37);
		roz38 = view.findViewById(R.id.roz38);
		roz39 = view.findViewById(R.id.roz39);
		roz40 = view.findViewById(R.id.roz40);
		roz41 = view.findViewById(R.id.roz41);
		roz42 = view.findViewById(R.id.roz42);
		roz43 = view.findViewById(R.id.roz43);
		roz44 = view.findViewById(R.id.roz44);
		roz45 = view.findViewById(R.id.roz45);
		roz46 = view.findViewById(R.id.roz46);
		roz47 = view.findViewById(R.id.roz47);
		roz48 = view.findViewById(R.id.roz48);
		roz49 = view.findViewById(R.id.roz49);
		roz50 = view.findViewById(R.id.roz50);
		roz51 = view.findViewById(R.id.roz51);
		roz52 = view.findViewById(R.id.roz52);
		roz53 = view.findViewById(R.id.roz53);
		roz54 = view.findViewById(R.id.roz54);
		roz55 = view.findViewById(R.id.roz55);
		roz56 = view.findViewById(R.id.roz56);
		roz57 = view.findViewById(R.id.roz57);
		roz58 = view.findViewById(R.id.roz58);
		roz59 = view.findViewById(R.id.roz59);
		roz60 = view.findViewById(R.id.roz60);
		roz_1 = view.findViewById(R.id.roz_1);
		roz_2 = view.findViewById(R.id.roz_2);
		roz_3 = view.findViewById(R.id.roz_3);
		roz_4 = view.findViewById(R.id.roz_4);
		roz_5 = view.findViewById(R.id.roz_5);

		// One listener is shared by every box. A CheckBox toggles its own checked state before it
		// calls the listener, so onClick only adds feedback and does not change the checkmark.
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

		// getActivity is non-null here because onCreateView runs while the fragment is attached.
		// The platform returns the Vibrator service for VIBRATOR_SERVICE, which makes the cast
		// hold.
		vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

		return view;
	}

	@Override
	public void onClick(View v)
	{
		// Each listed case only breaks out of the switch so that control reaches the vibration
		// below. For example, a tap on roz12 matches its case, breaks, and vibrates. Any other
		// view goes to default and returns without vibrating.
		switch (v.getId())
		{
		case R.id.roz1:
			break;
		case R.id.roz2:
			break;
		case R.id.roz3:
			break;
		case R.id.roz4:
			break;
		case R.id.roz5:
			break;
		case R.id.roz11:
			break;
		case R.id.roz12:
			break;
		case R.id.roz13:
			break;
		case R.id.roz14:
			break;
		case R.id.roz15:
			break;
		case R.id.roz16:
			break;
		case R.id.roz17:
			break;
		case R.id.roz18:
			break;
		case R.id.roz19:
			break;
		case R.id.roz20:
			break;
		case R.id.roz21:
			break;
		case R.id.roz22:
			break;
		case R.id.roz23:
			break;
		case R.id.roz24:
			break;
		case R.id.roz25:
			break;
		case R.id.roz26:
			break;
		case R.id.roz27:
			break;
		case R.id.roz28:
			break;
		case R.id.roz29:
			break;
		case R.id.roz30:
			break;
		case R.id.roz31:
			break;
		case R.id.roz32:
			break;
		case R.id.roz33:
			break;
		case R.id.roz34:
			break;
		case R.id.roz35:
			break;
		case R.id.roz36:
			break;
		case R.id.roz37:
			break;
		case R.id.roz38:
			break;
		case R.id.roz39:
			break;
		case R.id.roz40:
			break;
		case R.id.roz41:
			break;
		case R.id.roz42:
			break;
		case R.id.roz43:
			break;
		case R.id.roz44:
			break;
		case R.id.roz45:
			break;
		case R.id.roz46:
			break;
		case R.id.roz47:
			break;
		case R.id.roz48:
			break;
		case R.id.roz49:
			break;
		case R.id.roz50:
			break;
		case R.id.roz51:
			break;
		case R.id.roz52:
			break;
		case R.id.roz53:
			break;
		case R.id.roz54:
			break;
		case R.id.roz55:
			break;
		case R.id.roz56:
			break;
		case R.id.roz57:
			break;
		case R.id.roz58:
			break;
		case R.id.roz59:
			break;
		case R.id.roz60:
			break;
		case R.id.roz_1:
			break;
		case R.id.roz_2:
			break;
		case R.id.roz_3:
			break;
		case R.id.roz_4:
			break;
		case R.id.roz_5:
			break;
		case R.id.roz_6:
			break;
		default:
			// Only the listed check boxes vibrate
			return;
		}

		// Vibrates for 100 milliseconds. The platform requires the VIBRATE permission for this
		// call.
		vibe.vibrate(100);
	}
}
