/*
 * Holds the preference key names used by the onboarding screens, plus static helpers that read and
 * write string and boolean values in the app's default SharedPreferences. Each preference helper
 * catches any exception and prints it. Reads then return a fallback, so these helpers never throw
 * to their callers. getKeyByTag picks which preference key a text field writes to, using the
 * view's tag and falling back to a fixed key per screen.
 */
package com.elrimex.mary_undoer_of_knots;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

public class Constants {

    public static final String PREFS_FILE_NAME = "PROFILE";

    public static final String ONBOARDING_SCREEN_1 = "screen_1";
    public static final String ONBOARDING_SCREEN_2 = "screen_2";
    public static final String ONBOARDING_SCREEN_2_PREF_KEY = "intention1";
    public static final String ONBOARDING_SCREEN_3 = "screen_3";
    public static final String ONBOARDING_SCREEN_3_PREF_KEY = "gratitude1";
    public static final String ONBOARDING_SCREEN_4 = "screen_4";
    public static final String ONBOARDING_TYPE_KEY = "type";
    public static final String ONBOARDING_DONE = "onboarding_done";

    /**
     * Writes to the default preferences file, not to one named by PREFS_FILE_NAME. apply queues
     * the disk write, so this returns before the value is saved to disk.
     */
    public static void savePrefsByKey(Context context, String key, String value) {
        try {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor prefsEditor = settings.edit();
            prefsEditor.putString(key, value);
            prefsEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPrefsByKey(Context context, String key) {
        try {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            // A missing key yields "", so callers can't tell an unset value from a saved empty
            // string.
            return settings.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void saveBoolPrefsByKey(Context context, String key, boolean value) {
        try {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor prefsEditor = settings.edit();
            prefsEditor.putBoolean(key, value);
            prefsEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getBoolPrefsByKey(Context context, String key) {
        try {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            // A missing key and a failure both read as false, so ONBOARDING_DONE counts as not
            // done until it is saved as true.
            return settings.getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getKeyByTag(EditText v, String type) {
        String key = "";
        try {
            // A view with no tag makes getTag return null, and toString then throws
            // NullPointerException, which lands in the catch and selects a fallback. Example: an
            // untagged field on screen_2 gets intention1, while on any other type, screen_3
            // included, it gets gratitude1.
            key = v.getTag().toString();
        } catch (Exception e) {
            e.printStackTrace();
            // type is dereferenced only here, so a null type throws out of the catch block, and
            // only when the tag is missing.
            if (type.equals(ONBOARDING_SCREEN_2)) {
                key = ONBOARDING_SCREEN_2_PREF_KEY;
            } else {
                key = ONBOARDING_SCREEN_3_PREF_KEY;
            }

        }
        return key;
    }

    /**
     * Same logic as the EditText overload. Because EditText extends TextView, an argument
     * statically typed as EditText picks that overload, and any other TextView lands here.
     */
    public static String getKeyByTag(TextView v, String type) {
        String key = "";
        try {
            key = v.getTag().toString();
        } catch (Exception e) {
            e.printStackTrace();
            if (type.equals(ONBOARDING_SCREEN_2)) {
                key = ONBOARDING_SCREEN_2_PREF_KEY;
            } else {
                key = ONBOARDING_SCREEN_3_PREF_KEY;
            }

        }
        return key;
    }
}
