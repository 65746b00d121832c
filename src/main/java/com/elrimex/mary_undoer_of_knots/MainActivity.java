/*
 * Builds the start screen for a nine-day novena. A navigation drawer swaps content fragments into
 * R.id.container, nine day buttons open the Day activity with their day number, and tapping tvDate
 * opens a date picker. A picked start date becomes nine consecutive dates stored through the
 * shared DataBaseDate in db, either as new records or as overwrites of records 1 to 9, and tvDate
 * then shows record 1. Each launch also chooses between onboarding and the paywall, and most user
 * actions are reported through Utils.amplitudeEvent.
 */
package com.elrimex.mary_undoer_of_knots;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.elrimex.mary_undoer_of_knots.database.DataBaseDate;
import com.elrimex.mary_undoer_of_knots.tools.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the listener for both drawer items (onNavigationItemSelected) and plain view clicks
 * (onClick), so both callbacks route by the id of what was tapped.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,View.OnClickListener{

    private TextView tvDate;
    /**
     * fragment and fragmentClass keep their values between drawer selections, so a selection that
     * sets no new class reuses the previous one.
     */
    Fragment fragment = null;
    Class fragmentClass = null;
    /**
     * The length of this array is the number of novena days: writeToDb and rewriteDb loop over it,
     * so adding a day button also adds a stored date.
     */
    TextView[] buttons;
    TextView button1, button2, button3, button4, button5, button6, button7, button8, button9;
    /**
     * Static so other screens can reach the same database helper; every run of onCreate replaces
     * it with a new instance.
     */
    public static DataBaseDate db;
    Date date;
    /**
     * Request code passed to showDialog and matched in onCreateDialog.
     */
    int DIALOG_DATE = 1;
    /**
     * Holds the picked year, already shifted by 1900, before it is passed to writeToDb or
     * rewriteDb.
     */
    int mYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        Utils.amplitudeEvent("Act_main");

        // Must exist before setTextActivity and before any date callback, because both read it.
        db = new DataBaseDate(this);

        // tvDate must be found before setTextActivity(1) runs, because that method calls setText
        // on it.
        initButton();
        tvDate = findViewById(R.id.tvDate);
        tvDate.setOnClickListener(this);

        // Shows the stored start date (record 1) as soon as the screen appears; with nothing
        // stored, tvDate keeps its layout text.
        setTextActivity(1);

        for(int i = 0; i < buttons.length; i++) {

        }
        // Onboarding runs until the ONBOARDING_DONE preference is true. Only after that can the
        // paywall appear, and then only for unpaid users when Utils.isNextDay allows it.
        if (!Constants.getBoolPrefsByKey(this, Constants.ONBOARDING_DONE)) {
            // This activity is not finished here, so it stays behind onboarding.
            Intent intent = new Intent(this, OnboardingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            //рекламу не надо показывать если купил плен
            if (!Utils.isPayed(this) && Utils.isNextDay(this)) {
                startActivity(new Intent(this, Paywall.class));
            }
        }
    }

    //диалоговое окно для выбора даты старта новены
    @Override
    protected Dialog onCreateDialog(int id) {
        // Reached through showDialog(DIALOG_DATE) from onClick; any other id gets the framework
        // default.
        if (id == DIALOG_DATE) {
            // The picker opens on today's date. These locals shadow the mYear field, which is set
            // only once the user confirms.
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            return new DatePickerDialog(this, myCallBack, mYear, mMonth, mDay);
        }
        return super.onCreateDialog(id);
    }

    //слушатель диалога
    DatePickerDialog.OnDateSetListener myCallBack = new DatePickerDialog.OnDateSetListener() {

        // Runs when the user confirms a date. DatePickerDialog delivers monthOfYear zero-based,
        // which is what the Date constructor expects, so it passes through unchanged.
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            mYear = year - 1900; // конструктор Date считает годы от 1900
            // Only db.chekDb() decides the branch. Both paths store nine dates starting at the
            // picked day and then refresh tvDate from record 1.
            if (db.chekDb() == true) {
                writeToDb(mYear, monthOfYear, dayOfMonth);
                setTextActivity(1);
            } else {
                rewriteDb(mYear, monthOfYear, dayOfMonth);
                setTextActivity(1);
            }
        }
    };

    //записываем даты новены в бд
    public void writeToDb(int mYear, int monthOfYear, int dayOfMonth) {
        // Appends one formatted date per day button, in order, so the first write is the start
        // date and the ninth is eight days later.
        for (int i = 0; i < buttons.length; i++) {
            // Date rolls an overflowing day into the next month. Starting on day 28 of a 30-day
            // month, i = 3 gives day 31, which is stored as day 1 of the next month.
            date = new Date(mYear, monthOfYear, dayOfMonth + i); //Устанавливаем в date выбранную дату
            db.writeToDB(dateConverter(date.getTime()));
            date = null;
        }
    }

    //перезаписываем даты новены в бд по номеру дня
    public void rewriteDb(int mYear, int monthOfYear, int dayOfMonth) {
        // Day number i runs from 1 to 9 and is the single selection argument, so record i gets the
        // date i - 1 days after the start.
        for (int i = 1; i <= buttons.length; i++) {
            date = new Date(mYear, monthOfYear, dayOfMonth + i - 1);
            // Wrapped in a String array because rewriteDb takes its selection arguments in that
            // form.
            String[] args = {i + ""};
            db.rewriteDb(args, dateConverter(date.getTime()));
            date = null;
        }
    }

    /**
     * Turns the milliseconds back into a Date and formats it as two-digit day, two-digit month and
     * four-digit year, using the default locale.
     */
    private String dateConverter(Long longDate) {
        Date date = new Date(longDate);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        return format.format(date);
    }

    //текст на начальном экране из бд, если он есть, устанавливаем
    private void setTextActivity(int idRec) {
        // getDateById is called twice, once to test for null and once for the text. The label is
        // the R.string.start text, a space, then the stored date.
        if (db.getDateById(idRec) != null) {
            tvDate.setText(this.getResources().getText(R.string.start) + " " + db.getDateById(idRec));
        }
    }

    //текст на кнопке из бд, если он есть, устанавливаем
    private void setTextBtn(Button b, int i) {
        // When record i has a date, the button reads "day ", the number, a space, then the date;
        // otherwise its text is left as it is.
        if (db.getDateById(i) != null) b.setText("day " + i + " " + db.getDateById(i));
    }

    //собираем кнопки дней новены
    private void initButton() {
        // The array starts out holding the unset fields button1..button9, and each slot is then
        // replaced by the view found in the layout. The fields themselves stay unset, so the views
        // must be reached through buttons.
        buttons = new TextView[]{button1, button2, button3, button4, button5, button6, button7, button8, button9};
        buttons[0] = findViewById(R.id.button1);
        buttons[1] = findViewById(R.id.button2);
        buttons[2] = findViewById(R.id.button3);
        buttons[3] = findViewById(R.id.button4);
        buttons[4] = findViewById(R.id.button5);
        buttons[5] = findViewById(R.id.button6);
        buttons[6] = findViewById(R.id.button7);
        buttons[7] = findViewById(R.id.button8);
        buttons[8] = findViewById(R.id.button9);
        // All nine buttons share this activity's onClick, which tells them apart by view id.
        buttons[0].setOnClickListener(this);
        buttons[1].setOnClickListener(this);
        buttons[2].setOnClickListener(this);
        buttons[3].setOnClickListener(this);
        buttons[4].setOnClickListener(this);
        buttons[5].setOnClickListener(this);
        buttons[6].setOnClickListener(this);
        buttons[7].setOnClickListener(this);
        buttons[8].setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and leaves the screen only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else
            {super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same menu handling as in Neuvaine, except that here the settings fragment goes into
        // R.id.container.
        switch (item.getItemId()){
            case R.id.home:
                // Starts another MainActivity on top of this one, so onCreate runs again,
                // including the onboarding and paywall check.
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.block_ads:
                startActivity(new Intent(this, Paywall.class));
                return true;
            case R.id.account:
                    SettingsFragment prefFragment = new SettingsFragment();
                    androidx.fragment.app.FragmentManager fragmentManager = this.getSupportFragmentManager();
                    // The fragment is added without a back stack entry, so Back leaves the
                    // activity instead of removing it.
                    fragmentManager.beginTransaction().replace(R.id.container, prefFragment).commit();
                return true;
            case R.id.apps:
                startActivity(new Intent(this, Apps.class));
                return true;
            case R.id.share:
                // The subject and the text carry the same store link, and a chooser lets the user
                // pick the target app.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Android App https://play.google.com/store/apps/details?id=com.elrimex.mary_undoer_of_knots";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Android App https://play.google.com/store/apps/details?id=com.elrimex.mary_undoer_of_knots");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                Utils.amplitudeEvent("Menu_share");
                return true;
            case R.id.rate:
                // Opens the store page through ACTION_VIEW in whatever app handles the link.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.elrimex.mary_undoer_of_knots"));
                startActivity(i);
                Utils.amplitudeEvent("Menu_rate");
                return true;
            case R.id.privacy_policy:
                Intent t = new Intent(Intent.ACTION_VIEW);
                t.setData(Uri.parse("https://privacy-policy.example/"));
                startActivity(t);
                Utils.amplitudeEvent("Menu_privacy_policy");
                return true;
        }
        // Ids not handled above, such as the drawer toggle, go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // The first entry restarts the start screen and clears both fields. The newInstance call
        // below then throws, the exception is caught, fragment stays null, and no transaction
        // runs.
        if (id == R.id.nav_button1) {
            startActivity(new Intent(this, MainActivity.class));
            fragmentClass = null;
            fragment = null;
        }else if (id == R.id.nav_button2) {
            Utils.amplitudeEvent("click_What is Knots");
            fragmentClass = Fragment1.class;
        } else if (id == R.id.nav_button3) {
            Utils.amplitudeEvent("click_How to pray Novena");
            fragmentClass = Fragment2.class;
        } else if (id == R.id.nav_button4) {
            Utils.amplitudeEvent("click_Prayer");
            fragmentClass = Fragment3.class;
        } else if (id == R.id.nav_button5) {
            // The entries from nav_button4 to nav_button63 all report the same event name.
            Utils.amplitudeEvent("click_Prayer");
            fragmentClass = Fragment4.class;
        } else if (id == R.id.nav_button6) {
            Utils.amplitudeEvent("click_Prayer");
            fragmentClass = Fragment5.class;
        } else if (id == R.id.nav_button61) {
            Utils.amplitudeEvent("click_Prayer");
            fragmentClass = Fragment14.class;
        } else if (id == R.id.nav_button63) {
            Utils.amplitudeEvent("click_Prayer");
            fragmentClass = Fragment16.class;
        } else if (id == R.id.nav_button7) {
            Utils.amplitudeEvent("click_How to pray Rosary");
            fragmentClass = Fragment6.class;
        } else if (id == R.id.nav_button8) {
            Utils.amplitudeEvent("click_Rosary prayers");
            fragmentClass = Fragment7.class;
        } else if (id == R.id.nav_button9) {
            Utils.amplitudeEvent("click_Joyful mystery");
            fragmentClass = Fragment8.class;
        } else if (id == R.id.nav_button10) {
            Utils.amplitudeEvent("click_Sorrowful mystery");
            fragmentClass = Fragment9.class;
        } else if (id == R.id.nav_button11) {
            Utils.amplitudeEvent("click_Glorious mystery");
            fragmentClass = Fragment10.class;
        } else if (id == R.id.nav_button12) {
            Utils.amplitudeEvent("click_Light mystery");
            fragmentClass = Fragment11.class;
        } else if (id == R.id.nav_button13) {
            Utils.amplitudeEvent("click_Icon");
            fragmentClass = Fragment12.class;
        } else if (id == R.id.nav_button14) {
            Utils.amplitudeEvent("click_Icon description");
            fragmentClass = Fragment13.class;
        }

        try {
            // Reflection needs each fragment class to have a public no-argument constructor. A
            // failure is only printed, and fragment keeps whatever it held before.
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // фрагмента нет, если до этого не выбирали ни одного раздела
        if (fragment != null) {
            androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
        }

        // Marks the tapped item and uses its title for the toolbar even when no fragment was
        // shown.
        item.setChecked(true);
        setTitle(item.getTitle());

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onClick(View v) {
        int i = 0;
        // Maps each day button to its day number, 1 to 9; tvDate opens the date picker instead.
        switch (v.getId()) {
            case R.id.button1:
                i = 1;
                break;
            case R.id.button2:
                i = 2;
                break;
            case R.id.button3:
                i = 3;
                break;
            case R.id.button4:
                i = 4;
                break;
            case R.id.button5:
                i = 5;
                break;
            case R.id.button6:
                i = 6;
                break;
            case R.id.button7:
                i = 7;
                break;
            case R.id.button8:
                i = 8;
                break;
            case R.id.button9:
                i = 9;
                break;
            case R.id.tvDate:
                showDialog(DIALOG_DATE);
                Utils.amplitudeEvent("click_button_set_date");
                break;
        }

        // Every click except one on tvDate launches Day with the number under the "ID" extra and
        // logs an event ending in that number.
        if (v.getId() != R.id.tvDate) {
            Intent dayIntent = new Intent(this, Day.class);
            dayIntent.putExtra("ID", i);
            Utils.amplitudeEvent("click_button_day_" + i);
            startActivity(dayIntent);
        }
    }
}
