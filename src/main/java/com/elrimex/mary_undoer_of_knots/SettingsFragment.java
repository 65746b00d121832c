package com.elrimex.mary_undoer_of_knots;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Shows and edits the intention and the gratitude saved in onboarding, in the default
 * SharedPreferences that Constants uses.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
