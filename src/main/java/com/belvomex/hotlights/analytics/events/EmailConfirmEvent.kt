/*
 * AuthEvent confirm_email; success is sent as login_success 1 or 0.
 */
package com.belvomex.hotlights.analytics.events

class EmailConfirmEvent(success: Boolean) : AuthEvent("confirm_email", success)
