// Stand-in for play-services-wallet's WalletConstants (com.google.android.gms:play-services-wallet).
package com.google.android.gms.wallet;

/** Environment and theme values for {@link Wallet.WalletOptions}. */
public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;
    public static final int THEME_DARK = 0;
    public static final int THEME_LIGHT = 1;

    private WalletConstants() {
    }
}
