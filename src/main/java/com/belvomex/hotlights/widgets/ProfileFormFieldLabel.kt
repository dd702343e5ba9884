/*
 * Builds a form label whose spoken description follows its visible text. The label text, label
 * target and content description all live on one inner text view, and the required flag also
 * drives a separate indicator view. labelText rebuilds the description only until
 * accessibilityText is set; from then on a shared flag stops labelText from changing it. Every
 * accessor reads the lateinit binding, so inflation has to come first in init.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.WidgetProfileFormFieldLabelBinding
import com.belvomex.hotlights.extensions.toggleVisibility

class ProfileFormFieldLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: WidgetProfileFormFieldLabelBinding

    /**
     * Label association is handed to the inner text view, so labelFor reads and writes that view's
     * target rather than this layout's.
     */
    override fun getLabelFor(): Int = binding.widgetProfileFormFieldTextLabel.labelFor

    override fun setLabelFor(id: Int) = binding.widgetProfileFormFieldTextLabel.setLabelFor(id)

    var labelText: CharSequence?
        get() = binding.widgetProfileFormFieldTextLabel.text
        set(value) {
            binding.widgetProfileFormFieldTextLabel.text = value
            if (!hasOverriddenContentDescription)
                // isRequired is read only at this moment. For example, "Email" with isRequired
                // true becomes "Email, required".
                binding.widgetProfileFormFieldTextLabel.contentDescription = if (isRequired) "$value, required" else value
        }

    var accessibilityText: CharSequence?
        get() = binding.widgetProfileFormFieldTextLabel.contentDescription
        set(value) {
            hasOverriddenContentDescription = true
            binding.widgetProfileFormFieldTextLabel.contentDescription = value
        }

    var isRequired = false
        set(value) {
            field = value
            binding.widgetProfileFormFieldTextRequiredIndicator.toggleVisibility(value)
        }

    /**
     * Nothing in this class sets it back to false.
     */
    private var hasOverriddenContentDescription = false

    init {
        LayoutInflater.from(context).also {
            binding = WidgetProfileFormFieldLabelBinding.inflate(it, this)
        }

        attrs?.let { attributeSet ->
            val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.FormFieldLabel, 0, 0)

            // The required flag is applied before labelText so that the generated description can
            // include the required suffix.
            isRequired = attributes.getBoolean(R.styleable.FormFieldLabel_required, false)

            if (attributes.hasValue(R.styleable.FormFieldLabel_labelText)) {
                labelText = attributes.getText(R.styleable.FormFieldLabel_labelText)
            }

            if (attributes.hasValue(R.styleable.FormFieldLabel_labelFor))
                labelFor = attributes.getResourceId(R.styleable.FormFieldLabel_labelFor, 0)

            if (attributes.hasValue(R.styleable.FormFieldLabel_accessibilityText)) {
                accessibilityText = attributes.getText(R.styleable.FormFieldLabel_accessibilityText)
            }

            attributes.recycle()
        }
    }
}
