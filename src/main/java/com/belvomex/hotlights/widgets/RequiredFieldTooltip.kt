/*
 * Shows a field name and a field description in an inflated layout. Both are read from XML
 * attributes when the view is built, and both can be changed later through the two properties.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.WidgetRequiredFieldTooltipBinding

class RequiredFieldTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: WidgetRequiredFieldTooltipBinding

    var fieldName: CharSequence?
        get() = binding.widgetRequiredFieldTooltipFieldNameText.text
        set(value) { binding.widgetRequiredFieldTooltipFieldNameText.text = value }

    var fieldDescription: CharSequence?
        get() = binding.widgetRequiredFieldTooltipFieldDescriptionText.text
        set(value) { binding.widgetRequiredFieldTooltipFieldDescriptionText.text = value }

    init {
        LayoutInflater.from(context).also {
            binding = WidgetRequiredFieldTooltipBinding.inflate(it, this)
        }

        // attrs may be null here and there is no hasValue check, so both properties are always
        // assigned. An absent attribute passes getText's null result on to the text view.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.RequiredFieldTooltip, 0, 0)
        attributes.apply {
            fieldName = getText(R.styleable.RequiredFieldTooltip_fieldName)
            fieldDescription = getText(R.styleable.RequiredFieldTooltip_fieldDescription)
        }
        // The TypedArray is released only after the last getText call, which is the order needed,
        // because it must not be read after recycle.
        attributes.recycle()
    }
}
