/*
 * Event recent_orders_tab, sending the base Event's bundle with no extra parameters.
 */
package com.belvomex.hotlights.analytics.events

class RecentOrdersTabEvent: Event("recent_orders_tab")
