/*
 * Static helpers over shared preferences and analytics. isPayed reads the flag that Paywall
 * writes, isNextDay stores the last day on which it answered true so a caller can act once per
 * calendar day, and amplitudeEvent sends an event name to the Amplitude instance.
 */
package com.elrimex.mary_undoer_of_knots.tools;

import android.content.Context;

import com.amplitude.api.Amplitude;
import com.elrimex.mary_undoer_of_knots.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    /** Set by Paywall once the purchase of the ad-free plan has gone through. */
    public static final String PAYED_KEY = "payed";
    /** The last calendar day on which isNextDay answered true. */
    private static final String LAST_DAY_KEY = "last_day";

    public static void amplitudeEvent(String event) {
        Amplitude.getInstance().logEvent(event);
    }

    public static boolean isPayed(Context context) {
        return Constants.getBoolPrefsByKey(context, PAYED_KEY);
    }

    /** True the first time it is asked on a calendar day, false when asked again that day. */
    public static boolean isNextDay(Context context) {
        // Days are compared as yyyy-MM-dd strings, so any two calls between the same two midnights
        // match and the second one returns false.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (today.equals(Constants.getPrefsByKey(context, LAST_DAY_KEY))) {
            return false;
        }
        Constants.savePrefsByKey(context, LAST_DAY_KEY, today);
        return true;
    }
}
