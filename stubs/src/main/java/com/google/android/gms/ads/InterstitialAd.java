/*
 * Stand-in for the ad service's full-screen ad. The ad service is not rebuilt here: loadAd reports
 * onAdLoaded to the listener afterwards on the main thread (callers set the listener after
 * loadAd), and show() only records that the ad was shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private static int shown;

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Counts even when no ad has loaded and leaves isLoaded true, whereas the real show() displays
     * nothing until an ad has loaded.
     */
    public void show() {
        shown++;
    }

    /** How many times any interstitial has been shown in this process. */
    public static int timesShown() {
        return shown;
    }
}
