/*
 * Shows the ad-free offer with buy and close buttons. A buy tap asks StoreBilling to purchase
 * AD_FREE_PLAN. On a true answer it stores PAYED_KEY in preferences, thanks the user and closes;
 * otherwise it shows a failure toast and stays open, so the user can try again or close.
 */
package com.elrimex.mary_undoer_of_knots;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.StoreBilling;
import com.elrimex.mary_undoer_of_knots.tools.Utils;

/**
 * Offers the ad-free plan. Only a purchase that the store's billing answers as paid records the
 * plan, which Utils.isPayed then reports.
 */
public class Paywall extends AppCompatActivity {

    /**
     * The plan id passed to the store's billing.
     */
    static final String AD_FREE_PLAN = "ad_free";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paywall);

        findViewById(R.id.buy).setOnClickListener(v -> {
            if (StoreBilling.purchase(AD_FREE_PLAN)) {
                Constants.saveBoolPrefsByKey(this, Utils.PAYED_KEY, true);
                Toast.makeText(this, "Thank you! Ads are removed.", Toast.LENGTH_LONG).show();
                finish();
            } else {
                Toast.makeText(this, "The purchase did not go through.", Toast.LENGTH_LONG).show();
            }
        });
        findViewById(R.id.close).setOnClickListener(v -> finish());
    }
}
