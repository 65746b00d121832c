/*
 * Shows a scrollable list of app entries and a shared options menu. onCreate logs an analytics
 * event, loads the entry names, one shared string and the link array from resources, and hands
 * them with the fixed icon array to an AdapterApps attached to the RecyclerView, then installs the
 * toolbar. The menu routes to other screens, a settings fragment, the store page, a share chooser
 * or an external policy page.
 */
package com.elrimex.mary_undoer_of_knots;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrimex.mary_undoer_of_knots.tools.Utils;

public class Apps extends AppCompatActivity {

    private RecyclerView recyclerView;
    private String[] name;
    private String sole;

    /**
     * Icon resources in list order. AdapterApps receives this array together with the name and url
     * arrays, so the entries appear to correspond by position, and the string arrays should hold
     * the same 29 items in the same order.
     */
    private int[] image = {R.drawable.icon_psalms, R.drawable.icon_nodi, R.drawable.icon_ames, R.drawable.icon_carmel, R.drawable.icon_pompei, R.drawable.icon_michel,
            R.drawable.icon_lourdes, R.drawable.icon_noedus, R.drawable.icon_mercy, R.drawable.icon_sang, R.drawable.icon_jorge,
            R.drawable.icon_pio, R.drawable.icon_joseph, R.drawable.icon_jude, R.drawable.icon_antony, R.drawable.icon_rita,
            R.drawable.icon_prayer_book, R.drawable.icon_guadelupa, R.drawable.icon_sacred, R.drawable.icon_borgitta,
            R.drawable.icon_aparecida, R.drawable.icon_carols, R.drawable.icon_chapelets_catholique, R.drawable.icon_rosary_classic,
            R.drawable.icon_rosarie_classique, R.drawable.icon_terco, R.drawable.icon_holy_spirit, R.drawable.icon_perpetual, R.drawable.icon_charbel

    };
    private String[] url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);

        Utils.amplitudeEvent("Act_Apps");
        // initRv must run before setAdapter because it fills the fields the adapter is built from;
        // in the other order the adapter would receive null arrays.
        initRv();
        setAdapter();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

    }

    private void initRv() {
        name = getResources().getStringArray(R.array.name_app);
        // One string shared by every entry, not one per row.
        sole = getResources().getString(R.string.name_sole);
        url = getResources().getStringArray(R.array.url);
        recyclerView = findViewById(R.id.recyclerView);

    }

    private void setAdapter() {
        AdapterApps adapterApps = new AdapterApps(this, name, sole, url, image);
        recyclerView.setAdapter(adapterApps);
        // Without a layout manager the RecyclerView lays out no rows at all.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Starts a new copy of this same activity on top of the current one rather than
            // reusing it.
            case R.id.apps:
                startActivity(new Intent(this, Apps.class));
                return true;
            case R.id.account:
                // Needs a container with id settings in activity_apps. The fragment is not added
                // to the back stack, so Back leaves the activity instead of removing the fragment.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.settings, new SettingsFragment())
                        .commit();
                return true;
            case R.id.home:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.block_ads:
                startActivity(new Intent(this, Paywall.class));
                return true;
            case R.id.rate:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elrimex.mary_undoer_of_knots")));
                return true;
            case R.id.share:
                // The store link goes in both subject and body, so receiving apps that read only
                // one of the two fields still get it.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Android App https://play.google.com/store/apps/details?id=com.elrimex.mary_undoer_of_knots");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Android App https://play.google.com/store/apps/details?id=com.elrimex.mary_undoer_of_knots");
                startActivity(Intent.createChooser(sendIntent, "Share using"));
                return true;
            case R.id.privacy_policy:

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/")));

                return true;
        }
        // Ids not matched above go to the default handling.
        return super.onOptionsItemSelected(item);

    }

}
