// Stand-in for play-services-wallet's AutoResolvableVoidResult (com.google.android.gms:play-services-wallet).
package com.google.android.gms.wallet;

import android.content.Intent;

/** The result of an operation that returns no data. */
public final class AutoResolvableVoidResult implements AutoResolvableResult {
    @Override
    public void putIntoIntent(Intent intent) {
    }
}
