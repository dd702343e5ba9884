/*
 * Event recent_orders_view_detail_cancel_order, sending the base Event's bundle without extra
 * parameters.
 */
package com.belvomex.hotlights.analytics.events

class RecentOrdersViewDetailCancelEvent : Event("recent_orders_view_detail_cancel_order")
