/*
 * Reports opening a message as "message_select"; toBundle stores the title and passes the Joda
 * DateTime to putFirebaseDateTime under message_date.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle
import com.belvomex.hotlights.extensions.putFirebaseDateTime
import org.joda.time.DateTime

class ViewMessageEvent(
    val date: DateTime,
    val title: String
) : Event("message_select") {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putFirebaseDateTime("message_date", date)
            putString("message_title", title)
        }
    }
}
