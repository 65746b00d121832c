/*
 * Checks the account page. The test saves an intention as onboarding would, opens account from
 * MainActivity's menu and expects SettingsFragment in the container, showing that text as both
 * value and summary. Setting the gratitude preference must land in the same value that Constants
 * reads. Day and Apps then open the same page in their settings container, where it must be opaque
 * and clickable to cover the screen beneath.
 */
package com.elrimex.mary_undoer_of_knots;

import static com.elrimex.mary_undoer_of_knots.Screens.context;
import static com.elrimex.mary_undoer_of_knots.Screens.finishOnboarding;
import static com.elrimex.mary_undoer_of_knots.Screens.idle;
import static com.elrimex.mary_undoer_of_knots.Screens.inContainer;
import static com.elrimex.mary_undoer_of_knots.Screens.start;
import static com.elrimex.mary_undoer_of_knots.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.EditTextPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static void openAccount(FragmentActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.account);
        idle();
    }

    @Test
    public void accountShowsAndEditsTheOnboardingAnswers() {
        finishOnboarding();
        // Writing through Constants before MainActivity starts shows that the page reads what
        // Constants wrote.
        Constants.savePrefsByKey(context(), Constants.ONBOARDING_SCREEN_2_PREF_KEY, "Peace at home");
        MainActivity main = startMain();
        openAccount(main);

        SettingsFragment settings = (SettingsFragment) inContainer(main, R.id.container);
        EditTextPreference intention = settings.findPreference("intention1");
        assertEquals("Peace at home", intention.getText());
        assertEquals("Peace at home", intention.getSummary().toString());
        EditTextPreference gratitude = settings.findPreference("gratitude1");
        gratitude.setText("A new friend");
        assertEquals("A new friend", Constants.getPrefsByKey(context(), "gratitude1"));

        for (Class<? extends FragmentActivity> screen : new Class[]{Day.class, Apps.class}) {
            FragmentActivity activity = start(screen, new Intent(context(), screen).putExtra("ID", 1));
            openAccount(activity);
            Fragment shown = inContainer(activity, R.id.settings);
            assertTrue(shown instanceof SettingsFragment);
            View page = shown.getView();
            // Opacity is read from the view's background drawable, which the white background set
            // in onViewCreated makes OPAQUE.
            assertEquals(PixelFormat.OPAQUE, page.getBackground().getOpacity());
            assertTrue(page.isClickable());
        }
    }
}
