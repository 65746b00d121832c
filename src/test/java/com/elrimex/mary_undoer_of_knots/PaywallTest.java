/*
 * Tests when the paywall opens and its two purchase outcomes. Every test starts past onboarding.
 * StoreBilling.answerPaidForTest switches the billing answer, and the @After hook sets it back to
 * unpaid so no test passes a paid answer on to the next. One test checks that MainActivity opens
 * Paywall on the first start of a day but not again that day, that it also opens from the
 * block_ads drawer item, and that it opens again once last_day holds an earlier day. The others
 * check that an unpaid answer keeps the ads and a paid one removes them.
 */
package com.elrimex.mary_undoer_of_knots;

import static com.elrimex.mary_undoer_of_knots.Screens.context;
import static com.elrimex.mary_undoer_of_knots.Screens.finishOnboarding;
import static com.elrimex.mary_undoer_of_knots.Screens.nextStarted;
import static com.elrimex.mary_undoer_of_knots.Screens.openDay;
import static com.elrimex.mary_undoer_of_knots.Screens.openPage;
import static com.elrimex.mary_undoer_of_knots.Screens.start;
import static com.elrimex.mary_undoer_of_knots.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.StoreBilling;
import com.elrimex.mary_undoer_of_knots.tools.Utils;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {

    @Before
    public void onboarded() {
        finishOnboarding();
    }

    @After
    public void billingAnswersUnpaidAgain() {
        StoreBilling.answerPaidForTest(false);
    }

    /** Starts Paywall and taps buy. */
    private static Paywall tapBuy() {
        Paywall paywall = start(Paywall.class, new Intent(context(), Paywall.class));
        paywall.findViewById(R.id.buy).performClick();
        return paywall;
    }

    @Test
    public void paywallOpensOnceADayAndFromBlockAds() {
        nextStarted(startMain(), Paywall.class);
        MainActivity again = startMain();
        // On a second start the same day, isNextDay answers false, so nothing is started.
        assertNull(shadowOf(again).getNextStartedActivity());

        shadowOf(again).clickMenuItem(R.id.block_ads);
        nextStarted(again, Paywall.class);

        // Writing an earlier day under last_day makes isNextDay treat the next start as a new day.
        Constants.savePrefsByKey(context(), "last_day", "2000-01-01");
        nextStarted(startMain(), Paywall.class);
    }

    @Test
    public void unpaidAnswerChangesNothing() {
        Paywall paywall = tapBuy();

        assertEquals("The purchase did not go through.", ShadowToast.getTextOfLatestToast());
        // An unpaid answer leaves the paywall open for another try and the flag unset, and a
        // reading page still requests its banner.
        assertFalse(paywall.isFinishing());
        assertFalse(Utils.isPayed(context()));
        AdView banner = openPage(startMain(), R.id.nav_button2).getView().findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.getRequest());
    }

    @Test
    public void paidPurchaseHidesTheAds() {
        StoreBilling.answerPaidForTest(true);
        tapBuy();
        assertTrue(Utils.isPayed(context()));

        MainActivity main = startMain();
        int shown = InterstitialAd.timesShown();
        Day day = openDay(main, R.id.button5);
        assertEquals(View.GONE, day.findViewById(R.id.adView).getVisibility());
        // With the flag set, day five shows no interstitial and hides its banner, and the reading
        // page hides both ad views and never builds an ad request.
        assertEquals(shown, InterstitialAd.timesShown());

        View page = openPage(main, R.id.nav_button2).getView();
        assertEquals(View.GONE, page.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ads_frame).getVisibility());
        assertNull(((AdView) page.findViewById(R.id.adView)).getRequest());
    }
}
