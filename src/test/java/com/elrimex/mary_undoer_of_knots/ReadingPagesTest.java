/*
 * Drives the drawer's reading pages in MainActivity. The first test opens each drawer item through
 * openPage and checks the fragment class in the container, that the activity title equals the menu
 * item's title, and, except on Fragment12, that the page has a visible banner with a request;
 * nav_button1 instead starts MainActivity. The second test taps every rosary bead on the five
 * rosary pages. The third checks that the place button opens a geo intent only when some app can
 * handle it.
 */
package com.elrimex.mary_undoer_of_knots;

import static com.elrimex.mary_undoer_of_knots.Screens.nextStarted;
import static com.elrimex.mary_undoer_of_knots.Screens.openPage;
import static com.elrimex.mary_undoer_of_knots.Screens.startOnboarded;
import static com.elrimex.mary_undoer_of_knots.Screens.tapBead;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadingPagesTest {

    private final MainActivity main = startOnboarded();


    @Test
    public void eachDrawerItemShowsItsPageAndTitle() {
        // Pairs of drawer id and the fragment that id must show; the numbers in the ids and the
        // class names do not line up, so this table is the mapping.
        Object[][] pages = {
                {R.id.nav_button2, Fragment1.class}, {R.id.nav_button3, Fragment2.class},
                {R.id.nav_button4, Fragment3.class}, {R.id.nav_button5, Fragment4.class},
                {R.id.nav_button6, Fragment5.class}, {R.id.nav_button61, Fragment14.class},
                {R.id.nav_button63, Fragment16.class}, {R.id.nav_button7, Fragment6.class},
                {R.id.nav_button8, Fragment7.class}, {R.id.nav_button9, Fragment8.class},
                {R.id.nav_button10, Fragment9.class}, {R.id.nav_button11, Fragment10.class},
                {R.id.nav_button12, Fragment11.class}, {R.id.nav_button13, Fragment12.class},
                {R.id.nav_button14, Fragment13.class}};
        NavigationView nav = main.findViewById(R.id.nav_view);
        for (Object[] page : pages) {
            int navId = (Integer) page[0];
            Fragment shown = openPage(main, navId);
            assertEquals(page[1], shown.getClass());
            assertEquals(nav.getMenu().findItem(navId).getTitle(), main.getTitle());
            AdView banner = shown.getView().findViewById(R.id.adView);
            // Fragment12 is left out of the banner check.
            if (shown.getClass() != Fragment12.class) {
                assertEquals(View.VISIBLE, banner.getVisibility());
                assertNotNull(banner.getRequest());
            }
        }
        openPage(main, R.id.nav_button1);
        nextStarted(main, MainActivity.class);
    }

    @Test
    public void rosaryBeadsTickAndVibrate() {
        List<String> beads = new ArrayList<>();
        // Bead ids run roz1 to roz5, then jump to roz11 and run to roz60, then roz_1 to roz_5,
        // which makes 5 + 50 + 5 = 60 beads per page.
        for (int n = 1; n <= 60; n = n == 5 ? 11 : n + 1) {
            beads.add("roz" + n);
        }
        for (int n = 1; n <= 5; n++) {
            beads.add("roz_" + n);
        }
        for (int navId : new int[]{R.id.nav_button7, R.id.nav_button9, R.id.nav_button10,
                R.id.nav_button11, R.id.nav_button12}) {
            View page = openPage(main, navId).getView();
            for (String bead : beads) {
                // Ids are looked up by name at run time because the bead list is built from
                // strings.
                tapBead(page.findViewById(main.getResources().getIdentifier(bead, "id", main.getPackageName())));
            }
        }
        // Tapping beads must not start any activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void placeButtonOpensTheMap() {
        View place = openPage(main, R.id.nav_button14).getView().findViewById(R.id.place_btn);
        // checkActivities(true) makes Robolectric refuse intents that no app resolves, so the
        // first tap checks the path with no map app. Registering a resolver for the same geo
        // intent then lets the second tap start it.
        shadowOf(main.getApplication()).checkActivities(true);
        place.performClick();
        assertNull("no map app: nothing opens", shadowOf(main).getNextStartedActivity());
        ResolveInfo mapApp = new ResolveInfo();
        mapApp.activityInfo = new ActivityInfo();
        mapApp.activityInfo.packageName = "maps.app";
        mapApp.activityInfo.name = "maps.app.Map";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("geo:48.369144,10.898455")), mapApp);
        place.performClick();
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:48.369144,10.898455", map.getDataString());
    }
}
