/*
 * Displays R.layout.fragment4 and handles only its ad area: when Utils.isPayed returns false it
 * loads a banner and shows it with its backdrop, and otherwise it hides both.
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

public class Fragment4 extends Fragment {

    ImageView ads_frame;
    AdView mAdView;

    /**
     * The framework calls this public no-argument constructor when it re-creates the fragment
     * after a configuration change or process restore.
     */
    public Fragment4() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment4, container, false);
        ads_frame = v.findViewById(R.id.ads_frame);
        mAdView = v.findViewById(R.id.adView);
        // GONE rather than INVISIBLE frees the space the ad area would take; the two views always
        // change visibility together.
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
