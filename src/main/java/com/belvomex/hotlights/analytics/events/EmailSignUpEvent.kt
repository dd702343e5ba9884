/*
 * AuthEvent sign_up_email; success is sent as login_success 1 or 0.
 */
package com.belvomex.hotlights.analytics.events

class EmailSignUpEvent(success: Boolean) : AuthEvent("sign_up_email", success)
