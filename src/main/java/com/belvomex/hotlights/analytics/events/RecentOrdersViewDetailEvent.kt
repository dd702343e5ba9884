/*
 * Event recent_orders_view_detail, sending the base Event's bundle with no extra parameters.
 */
package com.belvomex.hotlights.analytics.events

class RecentOrdersViewDetailEvent : Event("recent_orders_view_detail")
