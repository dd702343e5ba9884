package com.belvomex.hotlights.analytics.events

/**
 * Indicates the type of user logging in to the app.
 */
enum class LoginType(val value: String) {
    /**
     * value is the string sent as login_type by SignInEvent.
     */
    EMAIL("email"),
    FACEBOOK("facebook"),
    GUEST("guest")
}
