// Stand-in for play-services-wallet's PaymentData (com.google.android.gms:play-services-wallet).
package com.google.android.gms.wallet;

import android.content.Intent;

/** Payment data returned by Google Pay, as its JSON text. */
public final class PaymentData implements AutoResolvableResult {
    private static final String EXTRA_JSON = "com.google.android.gms.wallet.PaymentData.json";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    /** The payment data in an activity result Intent, or null when it holds none. */
    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_JSON);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }

    @Override
    public void putIntoIntent(Intent intent) {
        intent.putExtra(EXTRA_JSON, json);
    }
}
