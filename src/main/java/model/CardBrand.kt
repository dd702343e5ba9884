package model

/**
 * A card network. value is the name sent to the app's Flutter side. Networks the app does not take
 * are Unsupported; an unrecognised number is Unknown.
 */
enum class CardBrand(val value: String) {
    Visa("visa"),
    MasterCard("mastercard"),
    AmericanExpress("amex"),
    Discover("discover"),
    Unsupported("unsupported"),
    Unknown("unknown");

    companion object {
        /**
         * From a wallet cardNetwork value such as "VISA" or "AMEX"; case is ignored.
         */
        fun fromNetwork(network: String): CardBrand = when (network.uppercase()) {
            "VISA" -> Visa
            "MASTERCARD" -> MasterCard
            "AMEX" -> AmericanExpress
            "DISCOVER" -> Discover
            "" -> Unknown
            else -> Unsupported
        }

        /**
         * From the brand the gateway library detects for a card number.
         */
        fun from(brand: com.stripe.android.model.CardBrand): CardBrand = when (brand) {
            com.stripe.android.model.CardBrand.Visa -> Visa
            com.stripe.android.model.CardBrand.MasterCard -> MasterCard
            com.stripe.android.model.CardBrand.AmericanExpress -> AmericanExpress
            com.stripe.android.model.CardBrand.Discover -> Discover
            com.stripe.android.model.CardBrand.Unknown -> Unknown
            else -> Unsupported
        }
    }
}
