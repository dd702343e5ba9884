/*
 * A serializable, mutable notification that is built either empty or from an API item. The item's
 * fields are copied one to one, except the expiration date, which is wrapped in a Joda DateTime.
 * isRead derives the read state from the status text.
 */
package com.belvomex.hotlights.models

import com.belvomex.hotlights.api.model.NotificationsResponseModelItem
import java.io.Serializable
import org.joda.time.DateTime

class Notification : Serializable {

    companion object {
        const val LOG_TAG = "Notification"
    }

    var id: String? = null
    var date: DateTime? = null
    var title: String? = null
    var subtitle: String? = null
    var image: String? = null
    var message: String? = null
    var actionText: String? = null
    var actionLink: String? = null
    var status: String? = null
    var promoCode: String? = null
    var dates: String? = null
    var banner: String? = null

    constructor()

    constructor(item: NotificationsResponseModelItem) : this() {
        id = item.messageId
        // Joda's DateTime(Object) treats a null as the current time and throws on a value it
        // cannot convert.
        date = DateTime(item.expirationDate)
        title = item.title
        subtitle = item.subtitle
        image = item.messageImage
        message = item.messageBody
        actionText = item.ctaText
        actionLink = item.ctaLink
        status = item.status
        promoCode = item.promoCode
        dates = item.dates
        banner = item.banner
    }

    fun isRead(): Boolean {
        // Case-insensitive, so "read" also counts as read; a null status returns false and counts
        // as unread.
        return status.equals("READ", true)
    }
}
