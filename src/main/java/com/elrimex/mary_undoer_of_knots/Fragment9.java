/*
 * Shows a screen of checkboxes that give a short vibration when tapped, with a banner ad shown
 * only to users who have not paid. onCreateView inflates the layout, loads or hides the banner,
 * looks up each checkbox, registers the fragment as their click listener and then fetches the
 * system Vibrator. Every click then goes to onClick, which matches the view id and vibrates. The
 * checkbox fields and the Vibrator are set in onCreateView and read later by onClick.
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
 * Acts as the shared click listener for every checkbox, so one onClick handles all of them by
 * switching on the view id.
 */
public class Fragment9 extends Fragment implements View.OnClickListener {
	
	/**
	 * Banner view from the layout; it gets an ad request only when Utils.isPayed returns false.
	 */
	AdView mAdView;
    /**
     * Frame around the banner, always given the same visibility as mAdView so the two appear or
     * vanish together.
     */
    ImageView ads_frame;

    /**
     * Checkbox references taken from the inflated layout. A CheckBox flips its own checked state
     * before the listener runs, so onClick only adds the vibration.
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
     * Second group of checkboxes, looked up and registered the same way as the numbered ones.
     */
    CheckBox roz_1,roz_2,roz_3,roz_4,roz_5;

	/**
	 * System vibrator used by onClick. It is assigned after the listeners are registered, which
	 * works because clicks are delivered on the UI thread only after onCreateView has returned.
	 */
	Vibrator vibe;

	
	/**
	 * Builds the view in a fixed order: inflate, set up the ads, bind the checkboxes, attach
	 * listeners, then get the vibrator. It returns the inflated root so the fragment manager can
	 * attach it.
	 */
	@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
	// attachToRoot is false because the fragment manager adds the returned view to the container
	// itself. Passing true would add it twice.
	View view = inflater.inflate(R.layout.fragment9, container, false);
	

     // Ads
    ads_frame = view.findViewById(R.id.ads_frame);
    mAdView = view.findViewById(R.id.adView);

    // The paid check comes first, so a paying user never triggers an ad request. GONE rather than
    // INVISIBLE also frees the banner's layout space.
    if (!Utils.isPayed(getActivity())) {
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Banner Ads
        mAdView.loadAd(adRequest);
        // Both views are made visible once the load has started. The banner fills in when the ad
        // arrives.
        mAdView.setVisibility(View.VISIBLE);
        ads_frame.setVisibility(View.VISIBLE);
    } else {
        // Hides the banner and its frame without loading anything.
        mAdView.setVisibility(View.GONE);
        ads_frame.setVisibility(View.GONE);
    }



    // Each id must exist in R.layout.fragment9 as a CheckBox. A missing id gives null and fails at
    // setOnClickListener below, and a different widget type throws a ClassCastException here.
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
    
    // The underscore-named boxes are bound after the numbered series. Any id added here also needs
    // a setOnClickListener call and a case in onClick, or taps will not vibrate.
    roz_1 = view.findViewById(R.id.roz_1);
    roz_2 = view.findViewById(R.id.roz_2);
    roz_3 = view.findViewById(R.id.roz_3);
    roz_4 = view.findViewById(R.id.roz_4);
    roz_5 = view.findViewById(R.id.roz_5);

    
	 // Click management  
	roz1.setOnClickListener(this);
	// Each call registers this fragment, so every tap ends in onClick with the tapped checkbox as
	// v.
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
	
	// Registers the underscore-named group, whose ids are matched near the end of the switch in
	// onClick.
	roz_1.setOnClickListener(this);
	roz_2.setOnClickListener(this);
	roz_3.setOnClickListener(this);
	roz_4.setOnClickListener(this);
	roz_5.setOnClickListener(this);
	// Vibro
	 vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
     
	// The returned root keeps the references in the fields valid until the view is destroyed.
	return view;

	}



	/**
	 * Gets its result from the id of the tapped view. Every listed id runs the same 100 ms
	 * vibration, and any other id reaches default and does nothing. Tapping roz12, for example,
	 * matches case R.id.roz12, vibrates once for 100 ms and breaks.
	 */
	@Override
public void onClick(View v) {

			
	// The case labels must be constant expressions, so each checkbox id needs its own label here.
	// A new checkbox vibrates only after a label is added.
	switch (v.getId()) {
	case R.id. roz1:
		// Duration is in milliseconds. This is a single pulse, and the app must hold the VIBRATE
		// permission for the call to work.
		vibe.vibrate(100L);
		break;
	case R.id. roz2:
		vibe.vibrate(100L);
		break;
	case R.id. roz3:
		vibe.vibrate(100L);
		break;
	case R.id. roz4:
		vibe.vibrate(100L);
		break;
	case R.id. roz5:
		vibe.vibrate(100L);
		break;
		
		
	case R.id. roz11:
		vibe.vibrate(100L);
		break;
	case R.id. roz12:
		vibe.vibrate(100L);
		break;
	case R.id. roz13:
		vibe.vibrate(100L);
		break;
	case R.id. roz14:
		vibe.vibrate(100L);
		break;
	case R.id. roz15:
		vibe.vibrate(100L);
		break;
		
	case R.id. roz16:
		vibe.vibrate(100L);
		break;
	case R.id. roz17:
		vibe.vibrate(100L);
		break;
	case R.id. roz18:
		vibe.vibrate(100L);
		break;
	case R.id. roz19:
		vibe.vibrate(100L);
		break;
	case R.id. roz20:
		vibe.vibrate(100L);
		break;
		
	case R.id. roz21:
		vibe.vibrate(100L);
		break;
	case R.id. roz22:
		vibe.vibrate(100L);
		break;
	case R.id. roz23:
		vibe.vibrate(100L);
		break;
	case R.id. roz24:
		vibe.vibrate(100L);
		break;
	case R.id. roz25:
		vibe.vibrate(100L);
		break;
		
	case R.id. roz26:
		vibe.vibrate(100L);
		break;
	case R.id. roz27:
		vibe.vibrate(100L);
		break;
	case R.id. roz28:
		vibe.vibrate(100L);
		break;
	case R.id. roz29:
		vibe.vibrate(100L);
		break;
	case R.id. roz30:
		vibe.vibrate(100L);
		break;
		
	case R.id. roz31:
		vibe.vibrate(100L);
		break;
	case R.id. roz32:
		vibe.vibrate(100L);
		break;
	case R.id. roz33:
		vibe.vibrate(100L);
		break;
	case R.id. roz34:
		vibe.vibrate(100L);
		break;
	case R.id. roz35:
		vibe.vibrate(100L);
		break;
		
	case R.id. roz36:
		vibe.vibrate(100L);
		break;
	case R.id. roz37:
		vibe.vibrate(100L);
		break;
	case R.id. roz38:
		vibe.vibrate(100L);
		break;
	case R.id. roz39:
		vibe.vibrate(100L);
		break;
	case R.id. roz40:
		vibe.vibrate(100L);
		break;
		
	case R.id. roz41:
		vibe.vibrate(100L);
		break;
	case R.id. roz42:
		vibe.vibrate(100L);
		break;
	case R.id. roz43:
		vibe.vibrate(100L);
		break;
	case R.id. roz44:
		vibe.vibrate(100L);
		break;
	case R.id. roz45:
		vibe.vibrate(100L);
		break;
		
	case R.id. roz46:
		vibe.vibrate(100L);
		break;
	case R.id. roz47:
		vibe.vibrate(100L);
		break;
	case R.id. roz48:
		vibe.vibrate(100L);
		break;
	case R.id. roz49:
		vibe.vibrate(100L);
		break;
	case R.id. roz50:
		vibe.vibrate(100L);
		break;
		
	case R.id. roz51:
		vibe.vibrate(100L);
		break;
	case R.id. roz52:
		vibe.vibrate(100L);
		break;
	case R.id. roz53:
		vibe.vibrate(100L);
		break;
	case R.id. roz54:
		vibe.vibrate(100L);
		break;
	case R.id. roz55:
		vibe.vibrate(100L);
		break;
		
	case R.id. roz56:
		vibe.vibrate(100L);
		break;
	case R.id. roz57:
		vibe.vibrate(100L);
		break;
	case R.id. roz58:
		vibe.vibrate(100L);
		break;
	case R.id. roz59:
		vibe.vibrate(100L);
		break;
	case R.id. roz60:
		vibe.vibrate(100L);
		break;
		
	// Cases for the underscore-named group follow the same pattern as the numbered ones.
	case R.id. roz_1:
		vibe.vibrate(100L);
		break;
	case R.id. roz_2:
		vibe.vibrate(100L);
		break;
	case R.id. roz_3:
		vibe.vibrate(100L);
		break;
	case R.id. roz_4:
		vibe.vibrate(100L);
		break;
	case R.id. roz_5:
		vibe.vibrate(100L);
		break;
		
	case R.id. roz_6:
		vibe.vibrate(100L);
		break;

	// Clicks from views whose ids have no case are ignored, with no vibration.
	default:
		// do nothing
		break;
		
	}


}	}
