/*
 * Shows a form field label with a required indicator, set from XML attributes or in code, and
 * keeps the label's content description in step with its text. Setting labelText also writes the
 * description, adding ", required" when isRequired is true. Once accessibilityText has been set,
 * that custom text stays and labelText changes only the visible text. labelFor is forwarded to the
 * inner text view.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.WidgetFormFieldLabelBinding
import com.belvomex.hotlights.extensions.toggleVisibility

/**
 * A custom view that encapsulates a label field.
 *
 * This is used to simplify setting the label for a form field,
 * and for setting custom accessibility text for the label.
 */
class FormFieldLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    // Fields
    //region

    private val binding = WidgetFormFieldLabelBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Backing value for isRequired, read by the labelText setter when it builds the content
     * description.
     */
    private var _isRequired = false
    /**
     * Once true, nothing here sets it back to false.
     */
    private var hasOverriddenContentDescription = false

    //endregion

    // Constructor
    //region

    init {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.FormFieldLabel,
                0,
                0,
            )

            // isRequired is applied before labelText so the description built there already has
            // the suffix, e.g. required=true and labelText "Email" give "Email, required".
            isRequired = typedArray.getBoolean(R.styleable.FormFieldLabel_required, false)
            if (typedArray.hasValue(R.styleable.FormFieldLabel_labelText)) {
                labelText = typedArray.getText(R.styleable.FormFieldLabel_labelText)
            }
            if (typedArray.hasValue(R.styleable.FormFieldLabel_labelFor)) {
                labelFor = typedArray.getResourceId(R.styleable.FormFieldLabel_labelFor, 0)
            }
            // Read last, so a custom accessibility text replaces the description labelText just
            // wrote and blocks later automatic ones.
            if (typedArray.hasValue(R.styleable.FormFieldLabel_accessibilityText)) {
                accessibilityText = typedArray.getText(R.styleable.FormFieldLabel_accessibilityText)
            }
            typedArray.recycle()
        }
    }

    //endregion

    // Properties
    //region

    var accessibilityText: CharSequence?
        get() = binding.widgetFormFieldTextLabel.contentDescription
        set(value) {
            hasOverriddenContentDescription = true
            binding.widgetFormFieldTextLabel.contentDescription = value
        }

    override fun getLabelFor(): Int {
        return binding.widgetFormFieldTextLabel.labelFor
    }

    override fun setLabelFor(id: Int) {
        binding.widgetFormFieldTextLabel.labelFor = id
    }

    var labelText: CharSequence?
        get() = binding.widgetFormFieldTextLabel.text
        set(value) {
            binding.widgetFormFieldTextLabel.text = value
            if (!hasOverriddenContentDescription) {
                // The description reflects isRequired at the time of this call; changing
                // isRequired afterwards does not rewrite it.
                binding.widgetFormFieldTextLabel.contentDescription = if (isRequired) {
                    "$value, required"
                } else {
                    value
                }
            }
        }

    var isRequired: Boolean
        get() = _isRequired
        set(value) {
            _isRequired = value
            binding.widgetFormFieldTextRequiredIndicator.toggleVisibility(value)
        }

    //endregion
}
