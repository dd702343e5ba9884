/*
 * AuthEvent sign_up_facebook; success is sent as login_success 1 or 0.
 */
package com.belvomex.hotlights.analytics.events

class FacebookSignUpEvent(success: Boolean) : AuthEvent("sign_up_facebook", success)
