/*
 * A two-line row that inflates its own layout into itself and exposes the address and city-state
 * texts as getter and setter pairs.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.belvomex.hotlights.R

class AutocompletePredictionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.widget_autocomplete_prediction, this)
    }

    /**
     * Each accessor looks the text view up again by id rather than caching it, and a null value
     * clears the text.
     */
    fun getAddress() = findViewById<TextView>(R.id.widgetAutocompletePredictionAddress).text
    fun setAddress(address: CharSequence?) {
        findViewById<TextView>(R.id.widgetAutocompletePredictionAddress).text = address
    }

    fun getCityState() = findViewById<TextView>(R.id.widgetAutocompletePredictionCityState).text
    fun setCityState(cityState: CharSequence?) {
        findViewById<TextView>(R.id.widgetAutocompletePredictionCityState).text = cityState
    }
}
