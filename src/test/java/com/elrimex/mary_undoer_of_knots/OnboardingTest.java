/*
 * Walks a first start through all four onboarding screens and checks what they leave behind.
 * answer starts the screen an intent names, optionally types into its input, taps next and returns
 * the next started intent, which feeds the following call. The answers on screens 2 and 3 are
 * saved as intention1 and gratitude1. The last screen leads to MainActivity with onboarding_done
 * set, and a later start of MainActivity opens Paywall.
 */
package com.elrimex.mary_undoer_of_knots;

import static com.elrimex.mary_undoer_of_knots.Screens.context;
import static com.elrimex.mary_undoer_of_knots.Screens.nextStarted;
import static com.elrimex.mary_undoer_of_knots.Screens.start;
import static com.elrimex.mary_undoer_of_knots.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /** Shows the screen the intent names, writes the answer if one is given, taps next. */
    private static Intent answer(Intent screen, String text, Class<?> next) {
        OnboardingActivity activity = start(OnboardingActivity.class, screen);
        if (text != null) {
            ((EditText) activity.findViewById(R.id.onboarding_input)).setText(text);
        }
        activity.findViewById(R.id.onboarding_next).performClick();
        return nextStarted(activity, next);
    }

    @Test
    public void firstStartGoesThroughOnboardingOnce() {
        // Without the done flag, the first start of MainActivity must open onboarding.
        Intent screen = nextStarted(startMain(), OnboardingActivity.class);
        screen = answer(screen, null, OnboardingActivity.class);
        screen = answer(screen, "Healing for my father", OnboardingActivity.class);
        screen = answer(screen, "My children", OnboardingActivity.class);
        answer(screen, null, MainActivity.class);

        assertEquals("Healing for my father", Constants.getPrefsByKey(context(), "intention1"));
        assertEquals("My children", Constants.getPrefsByKey(context(), "gratitude1"));
        assertTrue(Constants.getBoolPrefsByKey(context(), "onboarding_done"));
        // With onboarding done, the next start goes to the once-a-day Paywall instead.
        nextStarted(startMain(), Paywall.class);
    }
}
