// Stand-in for play-services-wallet's CreateWalletObjectsRequest (com.google.android.gms:play-services-wallet).
package com.google.android.gms.wallet;

/** Asks to save a loyalty wallet object. */
public final class CreateWalletObjectsRequest {
    private final LoyaltyWalletObject loyaltyWalletObject;

    private CreateWalletObjectsRequest(LoyaltyWalletObject loyaltyWalletObject) {
        this.loyaltyWalletObject = loyaltyWalletObject;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public LoyaltyWalletObject getLoyaltyWalletObject() {
        return loyaltyWalletObject;
    }

    /**
     * Only a loyalty object can be set in this stub; the Play services builder also takes offer
     * and gift card objects.
     */
    public static final class Builder {
        private LoyaltyWalletObject loyaltyWalletObject;

        private Builder() {
        }

        public Builder setLoyaltyWalletObject(LoyaltyWalletObject loyaltyWalletObject) {
            this.loyaltyWalletObject = loyaltyWalletObject;
            return this;
        }

        public CreateWalletObjectsRequest build() {
            return new CreateWalletObjectsRequest(loyaltyWalletObject);
        }
    }
}
