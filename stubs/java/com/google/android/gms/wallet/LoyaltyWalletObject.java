// Stand-in for play-services-wallet's LoyaltyWalletObject (com.google.android.gms:play-services-wallet).
package com.google.android.gms.wallet;

/** A loyalty card to save to Google Wallet. */
public final class LoyaltyWalletObject {
    /**
     * This stub keeps eleven plain fields and is not Parcelable. The Play services class is
     * parcelable and also carries loyalty points, messages, locations, links, images and text
     * modules.
     */
    private String classId;
    private String id;
    private String issuerName;
    private String programName;
    private int state;
    private String accountId;
    private String accountName;
    private String infoModuleDataHexBackgroundColor;
    private String barcodeType;
    private String barcodeValue;
    private String barcodeAlternateText;

    private LoyaltyWalletObject() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getClassId() {
        return classId;
    }

    public String getId() {
        return id;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getProgramName() {
        return programName;
    }

    public int getState() {
        return state;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getInfoModuleDataHexBackgroundColor() {
        return infoModuleDataHexBackgroundColor;
    }

    public String getBarcodeType() {
        return barcodeType;
    }

    public String getBarcodeValue() {
        return barcodeValue;
    }

    public String getBarcodeAlternateText() {
        return barcodeAlternateText;
    }

    public static final class Builder {
        private final LoyaltyWalletObject o = new LoyaltyWalletObject();

        private Builder() {
        }

        public Builder setClassId(String classId) {
            o.classId = classId;
            return this;
        }

        public Builder setId(String id) {
            o.id = id;
            return this;
        }

        public Builder setIssuerName(String issuerName) {
            o.issuerName = issuerName;
            return this;
        }

        public Builder setProgramName(String programName) {
            o.programName = programName;
            return this;
        }

        public Builder setState(int state) {
            o.state = state;
            return this;
        }

        public Builder setAccountId(String accountId) {
            o.accountId = accountId;
            return this;
        }

        public Builder setAccountName(String accountName) {
            o.accountName = accountName;
            return this;
        }

        public Builder setInfoModuleDataHexBackgroundColor(String color) {
            o.infoModuleDataHexBackgroundColor = color;
            return this;
        }

        public Builder setBarcodeType(String barcodeType) {
            o.barcodeType = barcodeType;
            return this;
        }

        public Builder setBarcodeValue(String barcodeValue) {
            o.barcodeValue = barcodeValue;
            return this;
        }

        public Builder setBarcodeAlternateText(String barcodeAlternateText) {
            o.barcodeAlternateText = barcodeAlternateText;
            return this;
        }

        public LoyaltyWalletObject build() {
            return o;
        }
    }
}
