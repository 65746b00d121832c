/*
 * Inflates the preference screen from R.xml.preferences, whose keys (intention1 and gratitude1, as
 * SettingsTest shows) read and write the same values that onboarding saved. onViewCreated then
 * makes the page opaque and clickable for when it is stacked over another screen's content.
 */
package com.elrimex.mary_undoer_of_knots;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Day and Apps show this page in R.id.settings above their own: cover it and keep its taps.
        view.setBackgroundColor(Color.WHITE);
        view.setClickable(true);
    }
}
