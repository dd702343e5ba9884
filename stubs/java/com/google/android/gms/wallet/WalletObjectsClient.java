// Stand-in for play-services-wallet's WalletObjectsClient (com.google.android.gms:play-services-wallet).
package com.google.android.gms.wallet;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Saves wallet objects (loyalty cards) to Google Wallet. The device's wallet is not set up (Google's
 * wallet service is not available in this build): every call returns a task failed with an
 * ApiException whose status is {@link CommonStatusCodes#API_NOT_CONNECTED}; nothing is saved.
 */
public class WalletObjectsClient {
    private final Context context;
    private final Wallet.WalletOptions options;

    WalletObjectsClient(Context context, Wallet.WalletOptions options) {
        this.context = context;
        this.options = options;
    }

    public Task<AutoResolvableVoidResult> createWalletObjects(CreateWalletObjectsRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "Google Wallet is not set up on this device")));
    }
}
