/*
 * A vertical layout that shows a label, taken from the labelText XML attribute, above a list with
 * one text row per ShopHour. The constructor inflates the widget layout into this view, sets
 * padding, reads the attribute and then looks up the inner list. bind clears and refills that
 * list, so it can be called again with new data.
 */
package com.belvomex.hotlights.shops.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.WidgetShopHoursTypeBinding
import com.belvomex.hotlights.models.ShopHour
import com.belvomex.hotlights.utils.asDp

class ShopHoursTypeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: WidgetShopHoursTypeBinding
    private val hoursList: LinearLayout

    /**
     * Setting the label also sets the same text as its content description, then asks for a redraw
     * and a new layout because the new text may change the view's size.
     */
    var labelText: CharSequence?
        get() = binding.widgetShopHoursType.text
        set(value) {
            binding.widgetShopHoursType.text = value
            binding.widgetShopHoursType.contentDescription = value
            invalidate()
            requestLayout()
        }

    init {
        binding = WidgetShopHoursTypeBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        // Left and bottom padding are 0; top 8 and right 4 are passed through asDp with the
        // current display metrics.
        setPadding(0, 8.asDp(resources.displayMetrics), 4.asDp(resources.displayMetrics), 0)

        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ShopHoursTypeView, 0, 0)
        // The label is assigned only when the attribute is present, so without it the label keeps
        // the text from the inflated layout.
        if (attributes.hasValue(R.styleable.ShopHoursTypeView_labelText)) {
            labelText = attributes.getText(R.styleable.ShopHoursTypeView_labelText)
        }
        // The typed array must be recycled once read and must not be used afterwards.
        attributes.recycle()

        // The list lives inside the inflated layout, so this lookup has to come after the inflate
        // call.
        hoursList = findViewById(R.id.widgetShopHoursTypeList)
    }

    @SuppressLint("SetTextI18n")
    fun bind(hours: List<ShopHour>) {
        // Clearing first stops repeated binds from piling up rows; an empty list leaves the
        // section with no rows.
        hoursList.removeAllViews()
        hours.forEach {
            val view =
                LayoutInflater.from(context).inflate(R.layout.widget_shop_hours_item, hoursList, false) as TextView
            // For example, daysOfWeek "Mon-Fri" and hours "9-5" give "Mon-Fri 9-5".
            view.text = "${it.daysOfWeek} ${it.hours}"
            hoursList.addView(view)
        }
    }
}
