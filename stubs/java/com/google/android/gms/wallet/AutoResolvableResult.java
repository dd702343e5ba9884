// Stand-in for play-services-wallet's AutoResolvableResult (com.google.android.gms:play-services-wallet).
package com.google.android.gms.wallet;

import android.content.Intent;

/** A task result that {@link AutoResolveHelper} can hand back to an activity in an Intent. */
public interface AutoResolvableResult {
    void putIntoIntent(Intent intent);
}
