/*
 * Stand-in for the app store's billing service, which is not rebuilt here. Every purchase answers
 * unpaid; only a test's own call to answerPaidForTest makes it answer paid.
 */
package com.android.billingclient.api;

public final class StoreBilling {

    private static boolean answerPaid;

    private StoreBilling() {
    }

    /** For tests only: whether later purchases answer paid. */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** Buys the given product; true only when the purchase went through. */
    public static boolean purchase(String productId) {
        return answerPaid;
    }
}
