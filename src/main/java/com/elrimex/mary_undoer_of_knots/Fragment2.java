/*
 * Displays R.layout.fragment2 and handles only its ad area: when Utils.isPayed returns false the
 * banner is loaded and shown with its backdrop, and otherwise both are hidden.
 */
package com.elrimex.mary_undoer_of_knots;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elrimex.mary_undoer_of_knots.tools.Utils;

/**
 * No constructor is declared, so Java supplies the public no-argument one that the framework uses
 * to re-create the fragment.
 */
public class Fragment2 extends Fragment {

    ImageView ads_frame;
    AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment2, container, false);
        ads_frame = v.findViewById(R.id.ads_frame);
        mAdView = v.findViewById(R.id.adView);
        // Both ad views switch together, and the ad request is built and loaded only when they are
        // shown.
        if(!Utils.isPayed(getActivity())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setVisibility(View.VISIBLE);
            ads_frame.setVisibility(View.VISIBLE);
        } else {
            mAdView.setVisibility(View.GONE);
            ads_frame.setVisibility(View.GONE);
        }
        return v;
    }
}
