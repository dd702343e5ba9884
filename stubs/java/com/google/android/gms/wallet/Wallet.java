// Stand-in for play-services-wallet's Wallet entry point (com.google.android.gms:play-services-wallet).
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Context;

/**
 * Entry point for wallet clients. Google's wallet service cannot be reached from this build: the
 * wallet answers as one that is not set up (see {@link WalletObjectsClient}).
 */
public final class Wallet {
    private Wallet() {
    }

    public static WalletObjectsClient getWalletObjectsClient(Activity activity, WalletOptions options) {
        return new WalletObjectsClient(activity, options);
    }

    public static WalletObjectsClient getWalletObjectsClient(Context context, WalletOptions options) {
        return new WalletObjectsClient(context, options);
    }

    /** Environment and theme of a wallet client. */
    public static final class WalletOptions {
        private final int environment;
        private final int theme;

        private WalletOptions(Builder b) {
            this.environment = b.environment;
            this.theme = b.theme;
        }

        public int getEnvironment() {
            return environment;
        }

        public int getTheme() {
            return theme;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_TEST;
            private int theme = WalletConstants.THEME_DARK;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public Builder setTheme(int theme) {
                this.theme = theme;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
