/*
 * Parameterless analytics event; it overrides nothing, so its bundle comes from Event.
 */
package com.belvomex.hotlights.analytics.events

class CheckoutAddPaymentInfoEvent : Event("add_payment_info")
