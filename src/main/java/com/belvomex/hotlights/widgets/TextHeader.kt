/*
 * A header bar built on ConstraintLayout with a back button, a title and a right image button,
 * inflated from a binding. Property setters push their values straight into the bound views. The
 * init block applies the TextHeader styleable attributes through those same setters, then wires
 * both buttons. Back calls onBackListener when one is set, otherwise the host activity's
 * onBackPressed. The right button calls onRightButtonClicked when set, otherwise finishes the
 * activity.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.WidgetTextHeaderBinding
import com.belvomex.hotlights.extensions.activity

class TextHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetTextHeaderBinding.inflate(LayoutInflater.from(context), this)
    var onBackListener: OnBackListener? = null
    var onRightButtonClicked: (() -> Unit)? = null

    var showBackButton: Boolean = true
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the button's space, so the title does not shift.
            binding.widgetTextHeaderBackBtn.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    var text: String? = null
        set(value) {
            field = value
            binding.widgetTextHeaderText.text = value
        }

    var rightButtonDrawable: Int? = null
        set(value) {
            field = value
            // A null resource id leaves the current image in place rather than clearing it.
            value?.let {
                binding.widgetTextHeaderRightButton.setImageDrawable(ContextCompat.getDrawable(context, value))
            }
        }

    /**
     * Has no backing field; it reads and writes the button's content description directly.
     */
    var rightButtonContentDescription: CharSequence?
        get() {
            return binding.widgetTextHeaderRightButton.contentDescription
        }
        set(value) {
            binding.widgetTextHeaderRightButton.contentDescription = value
        }

    var rightButtonVisible: Boolean
        get() = binding.widgetTextHeaderRightButton.visibility == View.VISIBLE
        set(value) {
            binding.widgetTextHeaderRightButton.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    var textColor: Int? = null
        set(value) {
            field = value
            value?.let {
                binding.widgetTextHeaderText.setTextColor(value)
            }
        }

    var textSizeSp: Float? = null
        set(value) {
            field = value
            value?.let {
                binding.widgetTextHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
            }
        }

    var textVisible: Boolean
        get() = binding.widgetTextHeaderText.visibility == View.VISIBLE
        set(value) {
            binding.widgetTextHeaderText.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    val widgetTextHeaderText: TextView = binding.widgetTextHeaderText

    init {
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Attributes are read only when an AttributeSet is given; a header created in code keeps
        // the property defaults.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TextHeader, 0, 0)
            showBackButton = typedArray.getBoolean(R.styleable.TextHeader_showBackButton, true)

            if (typedArray.hasValue(R.styleable.TextHeader_backButton))
                binding.widgetTextHeaderBackBtn.setImageDrawable(typedArray.getDrawable(R.styleable.TextHeader_backButton))

            text = typedArray.getString(R.styleable.TextHeader_text)
            // With no textColor attribute, the color falls back to brandGreen.
            textColor = typedArray.getColor(R.styleable.TextHeader_textColor, ContextCompat.getColor(context, R.color.brandGreen))
            textVisible = typedArray.getBoolean(R.styleable.TextHeader_textVisible, true)
            // The size arrives in pixels and is turned back into sp by dividing by scaledDensity.
            // The default is 18 sp: at scaledDensity 2.0 that is 36 px, which becomes 18f.
            textSizeSp =
                typedArray.getDimensionPixelSize(
                    R.styleable.TextHeader_textSize,
                    (resources.displayMetrics.scaledDensity * 18).toInt()
                ) / resources.displayMetrics.scaledDensity
            rightButtonContentDescription = typedArray.getText(R.styleable.TextHeader_rightButtonContentDescription)
            rightButtonVisible = typedArray.getBoolean(R.styleable.TextHeader_rightButtonVisible, false)

            if (typedArray.hasValue(R.styleable.TextHeader_rightButtonDrawable)) {
                binding.widgetTextHeaderRightButton.setImageDrawable(typedArray.getDrawable(R.styleable.TextHeader_rightButtonDrawable))
            }
            // The typed array is recycled after the last read, so it must not be touched
            // afterwards.
            typedArray.recycle()
        }

        binding.widgetTextHeaderBackBtn.setOnClickListener {
            // onBack returns Unit, so the activity fallback runs only when onBackListener is null.
            onBackListener?.onBack(this) ?: activity?.onBackPressed()
        }

        binding.widgetTextHeaderRightButton.setOnClickListener {
            // Likewise, finish runs only when no right-button callback is set.
            onRightButtonClicked?.invoke() ?: activity?.finish()
        }
    }

    /**
     * The wrapper passes this header to the lambda, not the view argument that onBack receives.
     */
    fun setOnBackListener(listener: (View) -> Unit) {
        onBackListener = object : OnBackListener {
            override fun onBack(view: View) {
                listener(this@TextHeader)
            }
        }
    }

    interface OnBackListener {
        fun onBack(view: View)
    }
}
