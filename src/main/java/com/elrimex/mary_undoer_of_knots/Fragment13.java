/*
 * Shows one image button that opens a map location in an external app, plus a banner ad area
 * toggled by Utils.isPayed. onCreateView inflates the layout, wires the button to this fragment's
 * onClick and sets the ad visibility. onClick builds a view intent carrying a geo URI and starts
 * it.
 */
package com.elrimex.mary_undoer_of_knots;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elrimex.mary_undoer_of_knots.tools.Utils;

public class Fragment13 extends Fragment implements View.OnClickListener {

    ImageView ads_frame;
    AdView mAdView;

    /**
     * Kept public and argument-free because the framework re-creates fragments through this
     * constructor after a configuration change or process restore.
     */
    public Fragment13() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment13, container, false);
        // Kept in a local variable only, because onClick identifies the button by its id rather
        // than by a stored reference.
        ImageView btn = v.findViewById(R.id.place_btn);
        btn.setOnClickListener(this);

        ads_frame = v.findViewById(R.id.ads_frame);
        mAdView = v.findViewById(R.id.adView);
        // Ads are requested and both ad views shown only when Utils.isPayed returns false;
        // otherwise both are GONE and no request is made.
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

    @Override
    public void onClick(View v) {
        // The place button is the only view registered here, so the switch has one case and any
        // other id does nothing.
        switch(v.getId()) {
            case R.id.place_btn:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // A geo: URI holding latitude,longitude, opened with ACTION_VIEW in any map app.
                // startActivity throws ActivityNotFoundException when no installed app handles geo
                // URIs; then the tap opens nothing.
                intent.setData(Uri.parse("geo:48.369144,10.898455"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
