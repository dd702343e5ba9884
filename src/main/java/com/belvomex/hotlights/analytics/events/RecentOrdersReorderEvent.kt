/*
 * Parameterless analytics event; it overrides nothing, so its bundle comes from Event.
 */
package com.belvomex.hotlights.analytics.events

class RecentOrdersReorderEvent : Event("recent_orders_reorder")
