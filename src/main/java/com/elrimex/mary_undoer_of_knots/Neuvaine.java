/*
 * Gives screens that extend it the shared options menu, an ad banner shown only to unpaid users,
 * and a 100 ms vibration when a roz view is tapped. A subclass sets a layout that holds adView and
 * ads_frame, calls initVibro before any roz view can be clicked, and calls adsAdmob to show or
 * hide the banner. Its layout must also provide an R.id.settings container for the settings
 * fragment. Only views whose click listener is this activity reach onClick. Unlike MainActivity,
 * it keeps no database or navigation state: every action is a new activity, a fragment replace or
 * a vibration.
 */
package com.elrimex.mary_undoer_of_knots;

import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elrimex.mary_undoer_of_knots.tools.Utils;

/**
 * Базовая активность: меню, реклама и вибрация по нажатию.
 */

public abstract class Neuvaine extends AppCompatActivity implements View.OnClickListener{

    TextView  nday, tv_text;
    AdView mAdView;
    Vibrator vibe;
    ImageView ads_frame;

    /**
     * Must run before any roz view is clicked, because onClick uses vibe with no null check.
     * Vibration also needs the VIBRATE permission in the manifest.
     */
    public void initVibro(){vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);}

    /**
     * Call this after setContentView, because both views are looked up in the current layout. Each
     * call checks Utils.isPayed again and, for unpaid users, sends a new request.
     */
    public void adsAdmob() {
        mAdView = findViewById(R.id.adView);
        ads_frame = findViewById(R.id.ads_frame);
        if (!Utils.isPayed(this)) {
            // A default request with no extra options. The banner is made visible at once, while
            // the ad is still loading.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setVisibility(View.VISIBLE);
            ads_frame.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so for paid users the banner and its frame take no
            // space, and no ad request is made.
            mAdView.setVisibility(View.GONE);
            ads_frame.setVisibility(View.GONE);
        }
    }

    /**
     * Every subclass uses the same main menu resource.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Starts a fresh MainActivity on top of this one, so its launch checks for onboarding
            // and the paywall run again.
            case R.id.home:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            // Opens the paywall whatever the current payment state is.
            case R.id.block_ads:
                startActivity(new Intent(this, Paywall.class));
                return true;
            // Replaces whatever sits in R.id.settings, so the subclass layout needs that
            // container.
            case R.id.account:
                    SettingsFragment prefFragment = new SettingsFragment();
                    androidx.fragment.app.FragmentManager fragmentManager = this.getSupportFragmentManager();
                    // No back stack entry is added, so Back leaves the activity instead of
                    // removing the fragment.
                    fragmentManager.beginTransaction().replace(R.id.settings, prefFragment).commit();
                return true;
            case R.id.apps:
                startActivity(new Intent(this, Apps.class));
                return true;
            // The subject and the text carry the same store link, and the chooser lets the user
            // pick the target app.
            case R.id.share:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Android App https://play.google.com/store/apps/details?id=com.elrimex.mary_undoer_of_knots";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Android App https://play.google.com/store/apps/details?id=com.elrimex.mary_undoer_of_knots");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                Utils.amplitudeEvent("Menu_share");
                return true;
            // Opens the store page through ACTION_VIEW in whatever app handles the link.
            case R.id.rate:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.elrimex.mary_undoer_of_knots"));
                startActivity(i);
                Utils.amplitudeEvent("Menu_rate");
                return true;
            // Opens the policy page in a browser, then records the menu event.
            case R.id.privacy_policy:
                Intent t = new Intent(Intent.ACTION_VIEW);
                t.setData(Uri.parse("https://privacy-policy.example/"));
                startActivity(t);
                Utils.amplitudeEvent("Menu_privacy_policy");
                return true;
        }

        // Anything else, including the Up arrow, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v){
        // Every listed roz id, whether from roz_1..roz_6, roz1..roz5 or roz11..roz60, gives the
        // same pulse; other ids do nothing.
        switch (v.getId()) {
            case R.id.roz_1:
                // The duration is in milliseconds, and this single-argument call uses the device's
                // default strength.
                vibe.vibrate(100);
                break;
            case R.id.roz_2:
                vibe.vibrate(100);
                break;
            case R.id.roz_3:
                vibe.vibrate(100);
                break;
            case R.id.roz_4:
                vibe.vibrate(100);
                break;
            case R.id.roz_5:
                vibe.vibrate(100);
                break;
            case R.id.roz_6:
                vibe.vibrate(100);
                break;
            case R.id.roz1:
                vibe.vibrate(100);
                break;
            case R.id.roz2:
                vibe.vibrate(100);
                break;
            case R.id.roz3:
                vibe.vibrate(100);
                break;
            case R.id.roz4:
                vibe.vibrate(100);
                break;
            case R.id.roz5:
                vibe.vibrate(100);
                break;
            case R.id.roz11:
                vibe.vibrate(100);
                break;
            case R.id.roz12:
                vibe.vibrate(100);
                break;
            case R.id.roz13:
                vibe.vibrate(100);
                break;
            case R.id.roz14:
                vibe.vibrate(100);
                break;
            case R.id.roz15:
                vibe.vibrate(100);
                break;
            case R.id.roz16:
                vibe.vibrate(100);
                break;
            case R.id.roz17:
                vibe.vibrate(100);
                break;
            case R.id.roz18:
                vibe.vibrate(100);
                break;
            case R.id.roz19:
                vibe.vibrate(100);
                break;
            case R.id.roz20:
                vibe.vibrate(100);
                break;
            case R.id.roz21:
                vibe.vibrate(100);
                break;
            case R.id.roz22:
                vibe.vibrate(100);
                break;
            case R.id.roz23:
                vibe.vibrate(100);
                break;
            case R.id.roz24:
                vibe.vibrate(100);
                break;
            case R.id.roz25:
                vibe.vibrate(100);
                break;
            case R.id.roz26:
                vibe.vibrate(100);
                break;
            case R.id.roz27:
                vibe.vibrate(100);
                break;
            case R.id.roz28:
                vibe.vibrate(100);
                break;
            case R.id.roz29:
                vibe.vibrate(100);
                break;
            case R.id.roz30:
                vibe.vibrate(100);
                break;
            case R.id.roz31:
                vibe.vibrate(100);
                break;
            case R.id.roz32:
                vibe.vibrate(100);
                break;
            case R.id.roz33:
                vibe.vibrate(100);
                break;
            case R.id.roz34:
                vibe.vibrate(100);
                break;
            case R.id.roz35:
                vibe.vibrate(100);
                break;
            case R.id.roz36:
                vibe.vibrate(100);
                break;
            case R.id.roz37:
                vibe.vibrate(100);
                break;
            case R.id.roz38:
                vibe.vibrate(100);
                break;
            case R.id.roz39:
                vibe.vibrate(100);
                break;
            case R.id.roz40:
                vibe.vibrate(100);
                break;
            case R.id.roz41:
                vibe.vibrate(100);
                break;
            case R.id.roz42:
                vibe.vibrate(100);
                break;
            case R.id.roz43:
                vibe.vibrate(100);
                break;
            case R.id.roz44:
                vibe.vibrate(100);
                break;
            case R.id.roz45:
                vibe.vibrate(100);
                break;
            case R.id.roz46:
                vibe.vibrate(100);
                break;
            case R.id.roz47:
                vibe.vibrate(100);
                break;
            case R.id.roz48:
                vibe.vibrate(100);
                break;
            case R.id.roz49:
                vibe.vibrate(100);
                break;
            case R.id.roz50:
                vibe.vibrate(100);
                break;
            case R.id.roz51:
                vibe.vibrate(100);
                break;
            case R.id.roz52:
                vibe.vibrate(100);
                break;
            case R.id.roz53:
                vibe.vibrate(100);
                break;
            case R.id.roz54:
                vibe.vibrate(100);
                break;
            case R.id.roz55:
                vibe.vibrate(100);
                break;
            case R.id.roz56:
                vibe.vibrate(100);
                break;
            case R.id.roz57:
                vibe.vibrate(100);
                break;
            case R.id.roz58:
                vibe.vibrate(100);
                break;
            case R.id.roz59:
                vibe.vibrate(100);
                break;
            case R.id.roz60:
                vibe.vibrate(100);
                // All cases share one action, so a new roz id only needs its own case here to
                // vibrate.
                break;

        }
    }
}
