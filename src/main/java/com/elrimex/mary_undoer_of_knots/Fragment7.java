/*
 * Shows the layout R.layout.fragment7 with a banner ad that is loaded and shown only when
 * Utils.isPayed returns false for the hosting activity, and hidden otherwise. The fragment has no
 * other behaviour, and its ad handling mirrors the screen with checkboxes.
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

public class Fragment7 extends Fragment {

    ImageView ads_frame;

    AdView mAdView;

    public Fragment7() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment7, container, false);

        ads_frame = rootView.findViewById(R.id.ads_frame);
        mAdView = rootView.findViewById(R.id.adView);

        // Both views are set to GONE together in the paid case, so the layout collapses the ad
        // area instead of reserving it.
        if (!Utils.isPayed(getActivity())){
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setVisibility(View.VISIBLE);
            ads_frame.setVisibility(View.VISIBLE);

        }else{
            mAdView.setVisibility(View.GONE);
            ads_frame.setVisibility(View.GONE);
        }

        return rootView;
    }



}
