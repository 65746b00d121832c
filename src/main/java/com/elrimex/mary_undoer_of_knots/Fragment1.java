/*
 * Inflates a layout holding a banner ad and its frame. For unpaid users it loads a fresh ad and
 * shows both; for paid users it hides both. The paid check runs only when the view is created, so
 * a purchase made while this view exists takes effect only once it is recreated.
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

public class Fragment1 extends Fragment {

    AdView mAdView;
    ImageView ads_frame;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment1, container, false);
        ads_frame = view.findViewById(R.id.ads_frame);
        mAdView =  view.findViewById(R.id.adView);
        //Биллинг
        if (!Utils.isPayed(getActivity())) {
            AdRequest adRequestb = new AdRequest.Builder().build();
            mAdView.loadAd(adRequestb);
            mAdView.setVisibility(View.VISIBLE);
            ads_frame.setVisibility(View.VISIBLE);


        } else {
         // GONE rather than INVISIBLE, so the ad space collapses and the remaining content can use
         // it.
         mAdView.setVisibility(View.GONE);
         ads_frame.setVisibility(View.GONE);

        }

        return view;
    }
}
