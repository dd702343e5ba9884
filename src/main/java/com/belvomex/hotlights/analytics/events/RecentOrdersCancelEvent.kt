/*
 * Event recent_orders_cancel, sending the base Event's bundle with no extra parameters.
 */
package com.belvomex.hotlights.analytics.events

class RecentOrdersCancelEvent : Event("recent_orders_cancel")
