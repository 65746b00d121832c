/*
 * Shows the text and number of one day, chosen by the ID extra, with its date taken from the
 * database held on MainActivity. It sets up vibration, the banner ad and a context menu through
 * inherited members. On days 5 and 9 it also requests a full-screen ad for unpaid users and shows
 * it as soon as it loads.
 */
package com.elrimex.mary_undoer_of_knots;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.elrimex.mary_undoer_of_knots.tools.Utils;

public class Day extends Neuvaine {

    private InterstitialAd interstitial;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Создаем окно
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initVibro();

        Bundle arguments = getIntent().getExtras();
        // Default used when the activity is started with no extras at all.
        int id = 1;

        if (arguments != null) {
            id = arguments.getInt("ID");
        }

        TextView textdate = findViewById(R.id.text);
        textdate.setText(MainActivity.db.getDateById(id));


        tv_text = findViewById(R.id.tv_text);
        nday = findViewById(R.id.nday);
        String[] day = getResources().getStringArray(R.array.day_text);
        String[] day_n = getResources().getStringArray(R.array.day_number);

        // ids start at 1 while arrays start at 0, so ID 1 shows day[0] and ID 9 shows day[8]. Both
        // arrays must hold at least as many items as the highest id.
        tv_text.setText(day[id - 1]);
        nday.setText(day_n[id - 1]);


        registerForContextMenu(tv_text);

        adsAdmob();
       if (id == 5 || id == 9) {
       adsAdmobInter();
       }

    }

    private void adsAdmobInter() {

        if (!Utils.isPayed(this)) {


            AdRequest adRequest = new AdRequest.Builder().build();

            interstitial = new InterstitialAd(this);

            interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
            interstitial.loadAd(adRequest);

            // Set the AdListener.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shows the ad the moment it finishes loading, so it appears over the page
                    // without any user action.
                    displayInterstitial();
                }
            });
        }
    }

    public void displayInterstitial() {

        // Guards against showing before the load has completed.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
