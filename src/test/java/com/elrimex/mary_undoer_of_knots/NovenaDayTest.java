/*
 * Covers the novena start date and the Day screen. chooseStartDate taps the date field, sets the
 * DatePickerDialog and confirms; after that MainActivity shows the start and MainActivity.db holds
 * nine consecutive dates, and a second choice overwrites the same nine rows. The Day tests open a
 * day from its main-screen button and check its date, title, text and banner ad, and that an
 * interstitial is shown for day five only.
 */
package com.elrimex.mary_undoer_of_knots;

import static com.elrimex.mary_undoer_of_knots.Screens.idle;
import static com.elrimex.mary_undoer_of_knots.Screens.openDay;
import static com.elrimex.mary_undoer_of_knots.Screens.startOnboarded;
import static com.elrimex.mary_undoer_of_knots.Screens.startMain;
import static com.elrimex.mary_undoer_of_knots.Screens.tapBead;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NovenaDayTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own onboarded MainActivity.
     */
    private final MainActivity main = startOnboarded();


    private void chooseStartDate(int year, int month, int day) {
        main.findViewById(R.id.tvDate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the date callback posted before the checks read the
        // screen or the database.
        idle();
    }

    private static String startText(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvDate)).getText().toString();
    }

    @Test
    public void startDateStoresNineDaysAndIsRewritten() {
        chooseStartDate(2026, Calendar.JANUARY, 28);
        assertEquals("Novena start: 28/01/2026", startText(main));
        // Dates are dd/MM/yyyy and roll over the end of the month: starting on the 28th of a
        // 31-day month, days 1 to 4 fall on the 28th to the 31st and day 5 falls on the 1st.
        String[] expected = {"28/01/2026", "29/01/2026", "30/01/2026", "31/01/2026", "01/02/2026",
                "02/02/2026", "03/02/2026", "04/02/2026", "05/02/2026"};
        for (int day = 1; day <= 9; day++) {
            assertEquals(expected[day - 1], MainActivity.db.getDateById(day));
        }

        // A start close to the year's end checks the roll into the next year, and a null for id 10
        // shows that the rewrite updated the rows instead of adding new ones.
        chooseStartDate(2027, Calendar.DECEMBER, 30);
        assertEquals("Novena start: 30/12/2027", startText(main));
        assertEquals("30/12/2027", MainActivity.db.getDateById(1));
        assertEquals("07/01/2028", MainActivity.db.getDateById(9));
        assertNull(MainActivity.db.getDateById(10));

        // A fresh MainActivity must read the start date back from the database, not from the
        // earlier screen.
        assertEquals("Novena start: 30/12/2027", startText(startMain()));
    }

    @Test
    public void dayFiveShowsItsDateTextBannerAndInterstitial() {
        chooseStartDate(2026, Calendar.MARCH, 1);
        int shown = InterstitialAd.timesShown();
        Day day = openDay(main, R.id.button5);

        assertEquals("05/03/2026", ((TextView) day.findViewById(R.id.text)).getText().toString());
        assertEquals("Day 5", ((TextView) day.findViewById(R.id.nday)).getText().toString());
        // Day n shows entry n-1 of R.array.day_text, so day 5 reads index 4.
        assertEquals(day.getResources().getStringArray(R.array.day_text)[4],
                ((TextView) day.findViewById(R.id.tv_text)).getText().toString());
        AdView banner = day.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.getRequest());
        // Comparing with the count read before the day opened checks that this screen showed
        // exactly one interstitial.
        assertEquals(shown + 1, InterstitialAd.timesShown());
    }

    @Test
    public void otherDaysShowNoInterstitial() {
        int shown = InterstitialAd.timesShown();
        openDay(main, R.id.button3);
        assertEquals(shown, InterstitialAd.timesShown());
    }

    @Test
    public void dayBeadsTickAndVibrate() {
        Day day = openDay(main, R.id.button1);
        tapBead(day.findViewById(R.id.roz1));
        tapBead(day.findViewById(R.id.roz60));
    }
}
