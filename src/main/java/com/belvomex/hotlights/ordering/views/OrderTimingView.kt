/*
 * Lets the user pick an order day, and then a time within that day, from two spinners fed by a
 * list of AvailableOrderTimes. load stores the data and fills the day spinner, then preselects a
 * day and time; each later day pick rebuilds the time spinner through fillTimes. A flag keeps the
 * selection callback that load itself triggers from rebuilding the times that load just chose.
 * isValid and getOrderTime check both spinners and show or hide the error views as a side effect.
 */
package com.belvomex.hotlights.ordering.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import com.belvomex.hotlights.R
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.models.AvailableOrderTimes
import com.belvomex.hotlights.ordering.models.OrderTime
import com.belvomex.hotlights.utils.CustomSpinnerAdapter
import com.belvomex.hotlights.utils.SimpleSpinnerAdapter
import com.belvomex.hotlights.utils.SimpleSpinnerItem
import com.belvomex.hotlights.utils.SpinnerItemType
import com.belvomex.hotlights.widgets.FormFieldLabel
import java.text.SimpleDateFormat
import java.util.Locale

class OrderTimingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Null until load runs; clear sets it to an empty list.
     */
    private var data: List<AvailableOrderTimes>? = null
    /**
     * Set by load just before its programmatic day selection, and cleared by the first day
     * callback that follows, so that this callback does not call fillTimes again and discard the
     * preselected time.
     */
    private var isInitializing = false
    /**
     * Holds the allowAsap flag from the last load call; it decides whether "Today" offers an ASAP
     * entry.
     */
    private var showAsap = false

    init {
        inflate(context, R.layout.widget_order_timing_view, this)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OrderTimingView,
            0, 0
        )

        // When the attribute is missing the prefix is empty, so the labels read " Day, required"
        // and " Time, required".
        val labelPrefix = typedArray.getString(0).orEmpty()

        findViewById<FormFieldLabel>(R.id.widgetOrderTimingDayLabel).accessibilityText = "$labelPrefix Day, required"
        findViewById<FormFieldLabel>(R.id.widgetOrderTimingTimeLabel).accessibilityText = "$labelPrefix Time, required"
        typedArray.recycle()

        addEventListeners()
    }

    private fun addEventListeners() {
        findViewById<Spinner>(R.id.widgetOrderTimingDaySpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if(isInitializing) {
                    isInitializing = false
                } else {
                    // The day label, not the position, picks the times, because fillTimes looks
                    // the day up by timeLabel.
                    val day = findViewById<Spinner>(R.id.widgetOrderTimingDaySpinner).selectedItem as SimpleSpinnerItem
                    fillTimes(day.text)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) { }
        }
        findViewById<Spinner>(R.id.widgetOrderTimingTimeSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                toggleValidation(false)
            }

            // onNothingSelected shows the errors, and any actual time selection hides them.
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                toggleValidation(true)
            }
        }
    }

    private fun fillTimes(day: String, orderTime: OrderTime? = null) {
        // An unknown day, or a day with null orderTimes, gives an empty time list.
        val times = data?.firstOrNull { availableTime ->
            availableTime.timeLabel == day
        }?.orderTimes?.map {
            OrderTime(day, it)
        } ?: listOf()

        val formatTime: (OrderTime) -> String = { time ->
            if(time.isAsap) {
                "ASAP"
            }else {
                // A 12-hour clock with an AM/PM marker in US locale, so 14:05 formats as
                // "02:05PM".
                SimpleDateFormat("hh:mma", Locale.US).format(time.date)
            }
        }

        // ASAP is placed first only when the day label is exactly "Today" and the last load
        // allowed it.
        val adapter = if(day == TODAY_LABEL && showAsap) {
            CustomSpinnerAdapter(
                context, listOf(OrderTime.asap()) + times, formatTime
            )
        } else {
            CustomSpinnerAdapter(context, times, formatTime, null, null, "Choose time")
        }
        adapter.viewDrawable = R.drawable.ic_time

        findViewById<Spinner>(R.id.widgetOrderTimingTimeSpinner).adapter = adapter

        // Only load passes an orderTime; a day picked by the user shows the list without restoring
        // a time.
        if(orderTime != null) {
            val position = adapter.getPosition(orderTime)
            findViewById<Spinner>(R.id.widgetOrderTimingTimeSpinner).setSelection(position, true)
        }
    }

    private fun getDays() : List<SimpleSpinnerItem> {
        // Days without times are dropped before indexing, so each value equals the item's spinner
        // position: for [Today (no times), Tomorrow], Tomorrow gets value 0. load depends on this
        // when it calls setSelection(day.value.toInt()).
        return data?.filter { !it.orderTimes.isNullOrEmpty() }?.mapIndexed { index, times ->
            SimpleSpinnerItem(SpinnerItemType.TYPE_SIMPLE, index.toLong(), times.timeLabel)
        } ?: listOf()
    }

    private fun isDayValid(): Boolean {
        return findViewById<Spinner>(R.id.widgetOrderTimingDaySpinner).selectedItemPosition != Spinner.INVALID_POSITION
    }

    private fun isTimeValid(): Boolean {
        return findViewById<Spinner>(R.id.widgetOrderTimingTimeSpinner).selectedItemPosition != Spinner.INVALID_POSITION &&
                findViewById<Spinner>(R.id.widgetOrderTimingTimeSpinner).selectedItem != null
    }

    /**
     * With show true, an invalid spinner gets its error shown and its label hidden; with show
     * false, the errors get false and the labels get true whatever the state.
     */
    private fun toggleValidation(show: Boolean) {
        findViewById<View>(R.id.widgetOrderTimingDayError).toggleVisibility(!isDayValid() && show)
        findViewById<FormFieldLabel>(R.id.widgetOrderTimingDayLabel).toggleVisibility(isDayValid() || !show)
        findViewById<View>(R.id.widgetOrderTimingTimeError).toggleVisibility(!isTimeValid() && show)
        findViewById<FormFieldLabel>(R.id.widgetOrderTimingTimeLabel).toggleVisibility(isTimeValid() || !show)
    }

    /**
     * Resets only the data and the adapters; showAsap and isInitializing keep their last values.
     */
    fun clear() {
        data = listOf()
        findViewById<Spinner>(R.id.widgetOrderTimingDaySpinner).adapter = SimpleSpinnerAdapter(context, listOf())
        findViewById<Spinner>(R.id.widgetOrderTimingTimeSpinner).adapter = CustomSpinnerAdapter(context, listOf<String>())
    }

    fun getOrderTime(): OrderTime? {
        // This calls isValid, so asking for the time also shows the error views when a spinner is
        // empty.
        if(!isValid()) {
            return null
        }

        val orderTime = findViewById<Spinner>(R.id.widgetOrderTimingTimeSpinner).selectedItem
        // Returns null when the selected item is not an OrderTime.
        return if(orderTime is OrderTime) orderTime else null
    }

    fun isValid() : Boolean {
        toggleValidation(true)

        return isDayValid() && isTimeValid()
    }

    /**
     * data and showAsap must be set first, because getDays and fillTimes both read them.
     */
    fun load(orderTimes: List<AvailableOrderTimes>, allowAsap: Boolean, orderTime: OrderTime) {
        data = orderTimes.toList()
        showAsap = allowAsap

        val adapter = SimpleSpinnerAdapter(context, getDays())
        adapter.viewDrawable = R.drawable.ic_calendar

        findViewById<Spinner>(R.id.widgetOrderTimingDaySpinner).adapter = adapter

        val day = getDays().firstOrNull { it.text == orderTime.day }
        // When orderTime.day matches no day that has times, nothing is preselected, the time
        // spinner keeps its old adapter, and isInitializing stays false.
        day?.let {
            isInitializing = true
            findViewById<Spinner>(R.id.widgetOrderTimingDaySpinner).setSelection(day.value.toInt(), true)

            fillTimes(orderTime.day, orderTime)
        }
    }

    companion object {
        private const val TODAY_LABEL = "Today"
    }
}
