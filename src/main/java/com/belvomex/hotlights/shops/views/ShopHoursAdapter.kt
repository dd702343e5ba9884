/*
 * Shows a shop's opening hours as a list, one row per ShopHour with its days and hours text. A
 * recycled row is reused when offered; otherwise one is inflated. Focus and the accessibility
 * description sit on the row rather than its two text views.
 */
package com.belvomex.hotlights.shops.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.belvomex.hotlights.R
import com.belvomex.hotlights.models.ShopHour

class ShopHoursAdapter(
        val context: Context,
        val hours: List<ShopHour>
) : BaseAdapter() {
    override fun getItem(pos: Int): Any {
        return hours[pos]
    }

    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    override fun getCount(): Int {
        return hours.size
    }

    override fun getView(pos: Int, view: View?, parent: ViewGroup?): View {
        // attachToRoot is false because the list attaches the returned row itself; parent is
        // passed only so layout params are resolved.
        val rowView = view ?: LayoutInflater.from(context).inflate(R.layout.shop_hours_row, parent, false)
        val hour = getItem(pos) as ShopHour

        // The child views are made non-clickable and non-focusable so they do not take focus away
        // from the row.
        val daysOfWeekView = rowView.findViewById<TextView>(R.id.shopHoursRowDaysOfWeekText).apply {
            text = hour.daysOfWeek
            isClickable = false
            isFocusable = false
        }

        val hoursView = rowView.findViewById<TextView>(R.id.shopHoursRowHoursText).apply {
            text = hour.hours
            isClickable = false
            isFocusable = false
        }

        // The whole row is read out as one item for accessibility
        rowView.apply {
            // For days "Mon-Fri" and hours "9-17" the row reads "Mon-Fri, 9-17".
            contentDescription = "${hour.daysOfWeek}, ${hour.hours}"
            isFocusable = true
        }

        return rowView
    }


}
