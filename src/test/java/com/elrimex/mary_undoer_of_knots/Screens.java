/*
 * Shared helpers for the Robolectric tests. Activities are built with setup, and the main looper
 * is idled after each action, so callbacks posted by clicks have run before a test checks
 * anything. nextStarted both takes the next started intent and asserts its target class; its
 * result is passed to start to follow the app from one screen to the next. finishOnboarding sets
 * the flag that lets MainActivity skip onboarding.
 */
package com.elrimex.mary_undoer_of_knots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;

/** Test helper: reaches the app's screens the way a user does. */
final class Screens {

    /**
     * The class holds only static helpers and is never instantiated.
     */
    private Screens() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void finishOnboarding() {
        Constants.saveBoolPrefsByKey(context(), Constants.ONBOARDING_DONE, true);
    }

    /** Starts MainActivity from the launcher intent. */
    static MainActivity startMain() {
        // Starting from the launcher intent goes through the same entry a user's tap on the app
        // icon does.
        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return start(MainActivity.class, launcher);
    }

    /** Starts MainActivity after onboarding, past the activities its start opened. */
    static MainActivity startOnboarded() {
        finishOnboarding();
        MainActivity main = startMain();
        // Clearing drops whatever the start opened, such as the daily Paywall, so tests read only
        // the intents they cause.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Robolectric's setup moves the activity through create, start, post-create, resume and
        // visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started, checked to be of the given class. */
    static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Selects a drawer item as a tap does and returns the page the container shows. */
    static Fragment openPage(MainActivity activity, int navId) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the same selection path as a tap on the item, and idling
        // lets the fragment transaction commit before the container is read.
        nav.getMenu().performIdentifierAction(navId, 0);
        idle();
        return inContainer(activity, R.id.container);
    }

    static Fragment inContainer(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Taps a novena day's button on the main screen and starts the Day it opens. */
    static Day openDay(MainActivity main, int button) {
        main.findViewById(button).performClick();
        return start(Day.class, nextStarted(main, Day.class));
    }

    /** Taps a rosary bead once the last vibration is over: it must tick and vibrate 100 ms. */
    static void tapBead(CheckBox bead) {
        String name = bead.getResources().getResourceEntryName(bead.getId());
        ShadowVibrator vibrator = shadowOf((Vibrator) bead.getContext().getSystemService(Context.VIBRATOR_SERVICE));
        // Waiting 200 ms goes past the 100 ms vibration of the previous tap, so the not-vibrating
        // check holds for the bead about to be tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(name, vibrator.isVibrating());
        bead.performClick();
        assertTrue(name, bead.isChecked());
        assertTrue(name, vibrator.isVibrating());
        assertEquals(name, 100, vibrator.getMilliseconds());
    }
}
