/*
 * A compound list row that inflates its own layout into itself and exposes title, preview and date
 * properties, each reading or writing a child TextView looked up by id, so the inflated layout
 * must contain all three ids before any property is used.
 */
package com.belvomex.hotlights.account.widgets

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvomex.hotlights.R
import org.joda.time.DateTime

class MessagesListItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    inflate(context, R.layout.widget_messages_list_item, this)
  }

  var title: CharSequence?
    get() = findViewById<TextView>(R.id.widgetMessagesListItemTitle).text
    set(value) {
      findViewById<TextView>(R.id.widgetMessagesListItemTitle).text = value
    }

  var preview: CharSequence?
    get() = findViewById<TextView>(R.id.widgetMessagesListItemPreview).text
    set(value) {
      findViewById<TextView>(R.id.widgetMessagesListItemPreview).text = value
    }

  /**
   * Kept in a backing field because the TextView holds only formatted text; null clears the view,
   * otherwise the date is shown in the device's short date format.
   */
  var date: DateTime? = null
    set(value) {
      field = value
      findViewById<TextView>(R.id.widgetMessagesListItemDate).text =
        value?.let { DateFormat.getDateFormat(context).format(it.toDate()) }
    }
}
