/*
 * Checks the main screen after onboarding: the date field and the nine day buttons are visible,
 * and the drawer menu has its fixed number of items. Share must start a chooser wrapping an
 * ACTION_SEND whose text holds the store link, rate must view that same link, and privacy policy
 * must view its page. Apps and home must start Apps and MainActivity. Last, the analytics events
 * logged along the way are checked.
 */
package com.elrimex.mary_undoer_of_knots;

import static com.elrimex.mary_undoer_of_knots.Screens.nextStarted;
import static com.elrimex.mary_undoer_of_knots.Screens.startOnboarded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.amplitude.api.Amplitude;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The same link is expected inside the share text and as the rate intent's data.
     */
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.elrimex.mary_undoer_of_knots";

    @Test
    public void mainScreenDrawerAndOptionsMenu() {
        MainActivity activity = startOnboarded();
        ShadowActivity shadow = shadowOf(activity);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvDate).getVisibility());
        for (int id : new int[]{R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
                R.id.button6, R.id.button7, R.id.button8, R.id.button9}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals(16, nav.getMenu().size());

        shadow.clickMenuItem(R.id.share);
        // getNextStartedActivity takes intents from a queue, so reading one right after each click
        // pairs every check with the click before it.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));

        shadow.clickMenuItem(R.id.rate);
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());

        shadow.clickMenuItem(R.id.privacy_policy);
        assertEquals("https://privacy-policy.example/", shadow.getNextStartedActivity().getDataString());

        shadow.clickMenuItem(R.id.apps);
        nextStarted(activity, Apps.class);
        shadow.clickMenuItem(R.id.home);
        nextStarted(activity, MainActivity.class);

        List<String> events = Amplitude.getInstance().getLoggedEvents();
        // containsAll ignores order and any extra events, and the message prints the full list
        // when the check fails.
        assertTrue(events.toString(), events.containsAll(
                List.of("Act_main", "Menu_share", "Menu_rate", "Menu_privacy_policy")));
    }
}
