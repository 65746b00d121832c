/*
 * Runs a chain of four onboarding screens. Each screen is a fresh OnboardingActivity that reads
 * its screen name from the intent and shows the matching entry of the onboarding_text array; on
 * next it starts the following screen and finishes itself. Screens 2 and 3 show an input and save
 * its text under a key that Constants derives from the input and the screen name. The last screen
 * sets ONBOARDING_DONE and opens MainActivity.
 */
package com.elrimex.mary_undoer_of_knots;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

/**
 * One onboarding screen; the screen is named in the intent under Constants.ONBOARDING_TYPE_KEY.
 * screen_2 and screen_3 save what the user writes, the last screen marks onboarding done.
 */
public class OnboardingActivity extends AppCompatActivity {

    /**
     * The order of this list is the order of the screens and also the index into
     * R.array.onboarding_text, so the two must stay aligned.
     */
    private static final List<String> SCREENS = Arrays.asList(Constants.ONBOARDING_SCREEN_1,
            Constants.ONBOARDING_SCREEN_2, Constants.ONBOARDING_SCREEN_3, Constants.ONBOARDING_SCREEN_4);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        String type = getIntent().getStringExtra(Constants.ONBOARDING_TYPE_KEY);
        // An intent with no extra shows the first screen.
        int screen = type == null ? 0 : SCREENS.indexOf(type);
        final String currentType = SCREENS.get(screen);

        TextView text = findViewById(R.id.onboarding_text);
        text.setText(getResources().getStringArray(R.array.onboarding_text)[screen]);

        final EditText input = findViewById(R.id.onboarding_input);
        final boolean asks = currentType.equals(Constants.ONBOARDING_SCREEN_2)
                || currentType.equals(Constants.ONBOARDING_SCREEN_3);
        input.setVisibility(asks ? View.VISIBLE : View.GONE);

        findViewById(R.id.onboarding_next).setOnClickListener(v -> {
            if (asks) {
                Constants.savePrefsByKey(this, Constants.getKeyByTag(input, currentType),
                        input.getText().toString());
            }
            if (screen == SCREENS.size() - 1) {
                Constants.saveBoolPrefsByKey(this, Constants.ONBOARDING_DONE, true);
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, OnboardingActivity.class)
                        .putExtra(Constants.ONBOARDING_TYPE_KEY, SCREENS.get(screen + 1)));
            }
            // Finishing after each start leaves only the newest onboarding screen on the back
            // stack.
            finish();
        });
    }
}
