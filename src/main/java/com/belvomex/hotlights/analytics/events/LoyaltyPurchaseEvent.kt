/*
 * Parameterless analytics event; it overrides nothing, so its bundle comes from Event.
 */
package com.belvomex.hotlights.analytics.events

class LoyaltyPurchaseEvent : Event("loyalty_purchase")
