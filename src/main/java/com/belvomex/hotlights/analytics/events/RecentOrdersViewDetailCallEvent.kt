/*
 * Event recent_orders_view_detail_call, sending the base Event's bundle without extra parameters.
 */
package com.belvomex.hotlights.analytics.events

class RecentOrdersViewDetailCallEvent : Event("recent_orders_view_detail_call")
