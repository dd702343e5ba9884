/*
 * Names each feature flag; FeatureFlagProvider.isFlagActive(FlagKey) looks flags up by the value
 * string.
 */
package com.belvomex.hotlights.appconfiguration

enum class FlagKey(val value: String) {
    PAYTRONIX_REGISTRATION("paytronixRegistration"),
    REGISTERED_USER_TAB_NAV("registeredUserTabNav"),
    ENHANCED_REGISTERED_HOME("enhancedRegisteredHome"),
    PAYTRONIX_LOYALTY_VIEW("paytronixLoyaltyView"),
    PAYTRONIX_SWEETER_MODAL("paytronixSweeterModal"),
    /**
     * Lookups match the value string, which here differs from the constant's name.
     */
    ENHANCE_HOME_PAGE("enhancedHomePage"),
    PAYTRONIX_APP_TOUR("paytronixAppTour"),
    PAYTRONIX_CHECKOUT("paytronixCheckOut"),
    PAYTRONIX_LOYALTY_SCAN("paytronixLoyaltyScan"),
    PAYTRONIX_MESSAGING("paytronixMessaging"),
    PAYTRONIX_NOTIFICATIONS("paytronixNotifications")
}
