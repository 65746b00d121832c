/*
 * Stand-in for the ad service's banner view. The ad service is not rebuilt here: the view is a
 * plain placeholder that layouts can hold, and loadAd only records the request it is handed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The real loadAd throws IllegalStateException when the ad size or unit ID is unset; here it
     * never throws.
     */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }

    /** The last request handed to loadAd, or null when no ad was requested. */
    public AdRequest getRequest() {
        return request;
    }
}
