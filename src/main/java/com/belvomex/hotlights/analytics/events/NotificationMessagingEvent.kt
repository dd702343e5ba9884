/*
 * Event whose name is passed in; the companion lists the two notification names.
 */
package com.belvomex.hotlights.analytics.events

class NotificationMessagingEvent(name: String) : Event(name) {

    companion object {
        const val ITEM_NOTIFICATION_RECEIVE = "notification_receive"
        const val ITEM_NOTIFICATION_OPEN = "notification_open"
    }

}
