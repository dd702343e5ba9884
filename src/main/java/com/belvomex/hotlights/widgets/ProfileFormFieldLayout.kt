/*
 * Wraps one EditText in an inflated text-input layout that has a label, an error message and an
 * optional endcap on the trailing edge. addView routes children by type. An EditText goes into the
 * input layout and becomes the label's target, an EditTextEndcap goes into the endcap container,
 * and anything else is added normally. Before each measure pass, updateEndcap reserves the
 * endcap's width at the end of the text and lines up heights and padding. Showing an error hides
 * the label. Both error paths resize the endcap to the EditText's height.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.WidgetProfileFormFieldTextBinding
import com.belvomex.hotlights.extensions.scrollDownTo

class ProfileFormFieldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), IFormFieldLayout {

    /**
     * Holds the endcap from the latest addView call. It stays null until one is added, and while
     * it is null updateEndcap and resizeEndcap do nothing.
     */
    private var mEndcap: View? = null
    private var mEditText: EditText? = null

    // Nearest ScrollView ancestor, otherwise the nearest NestedScrollView ancestor.
    private val scrollView: FrameLayout? by lazy<FrameLayout?> {
        var current: View? = this
        while (current != null) {
            if (current is ScrollView) {
                return@lazy current
            }

            current = current.parent as? View
        }

        current = this
        while (current != null) {
            if (current is NestedScrollView)
                return@lazy current

            current = current.parent as? View
        }

        null
    }

    private lateinit var binding: WidgetProfileFormFieldTextBinding

    override val editText: EditText? get() = mEditText

    var isErrorMessageVisible: Boolean
        get() = binding.widgetProfileFormFieldTextLayout.isErrorEnabled
        set(value) { binding.widgetProfileFormFieldTextLayout.isErrorEnabled = value }

    var labelText: CharSequence?
        get() = binding.widgetProfileFormFieldLabel.labelText
        set(value) { binding.widgetProfileFormFieldLabel.labelText = value }

    var accessibilityText: CharSequence?
        get() = binding.widgetProfileFormFieldLabel.accessibilityText
        set(value) { binding.widgetProfileFormFieldLabel.accessibilityText = value }

    var endcapVisible: Boolean
        get() = binding.widgetProfileFormFieldEndcapLayout.visibility == View.VISIBLE
        set(value) {
            val visibility = if (value) View.VISIBLE else View.GONE
            binding.widgetProfileFormFieldEndcapLayout.visibility = visibility
        }

    var errorMessage: CharSequence?
        get() = binding.widgetProfileFormFieldTextLayout.error
        set(value) { binding.widgetProfileFormFieldTextLayout.error = value }

    var isRequired: Boolean
        get() = binding.widgetProfileFormFieldLabel.isRequired
        set(value) { binding.widgetProfileFormFieldLabel.isRequired = value }

    init {
        LayoutInflater.from(context).also {
            binding = WidgetProfileFormFieldTextBinding.inflate(it, this)
        }

        attrs?.let { attributeSet ->
            val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.FormFieldLayout, 0, 0)

            isRequired = attributes.getBoolean(R.styleable.FormFieldLayout_required, false)

            if (attributes.hasValue(R.styleable.FormFieldLayout_errorMessage)) {
                errorMessage = attributes.getText(R.styleable.FormFieldLayout_errorMessage)
            }

            if (attributes.hasValue(R.styleable.FormFieldLayout_labelText)) {
                labelText = attributes.getText(R.styleable.FormFieldLayout_labelText)
            }

            if (attributes.hasValue(R.styleable.FormFieldLayout_accessibilityText)) {
                accessibilityText = attributes.getText(R.styleable.FormFieldLayout_accessibilityText)
            }

            setPasswordToggleEnabled(
                attributes.getBoolean(R.styleable.FormFieldLayout_passwordToggleEnabled, false)
            )

            attributes.recycle()
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        when (child) {
            is EditText -> {
                // A real id is needed so the label's labelFor can point at this field. The params
                // argument is not passed on for this child.
                if (child.id == View.NO_ID)
                    child.id = View.generateViewId()

                mEditText = child
                binding.widgetProfileFormFieldLabel.labelFor = child.id
                // Add the EditText instance to TextInputLayout
                binding.widgetProfileFormFieldTextLayout.addView(child)
            }
            is EditTextEndcap -> {
                // Only the first endcap turns the container visible. A later one is added to the
                // container as well and becomes the new mEndcap.
                if (mEndcap == null && child != null)
                    endcapVisible = true

                mEndcap = child
                binding.widgetProfileFormFieldEndcapLayout.addView(child)
            }
            else -> {
                super.addView(child, params)
            }
        }
    }

    fun setPasswordToggleEnabled(enabled: Boolean) {
        binding.widgetProfileFormFieldTextLayout.isPasswordVisibilityToggleEnabled = enabled
        // The toggle drawable is assigned whether or not the toggle is enabled.
        binding.widgetProfileFormFieldTextLayout.
        passwordVisibilityToggleDrawable = ContextCompat.getDrawable(context, R.drawable.password_toggle)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This runs before the children are measured, so updateEndcap reads the endcap's
        // measuredWidth from the previous pass. That width is 0 before the endcap's first measure.
        updateEndcap()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun scrollIfNeeded() {
        // Scrolls now and once more after 300 ms. With no scroll ancestor, both calls do nothing.
        scrollView?.let { it.scrollDownTo(this) }
        scrollView?.postDelayed({ scrollView?.scrollDownTo(this) }, 300)
    }

    fun hideError() {
        isErrorMessageVisible = false
        resizeEndcap()
        binding.widgetProfileFormFieldLabel.visibility = View.VISIBLE
    }

    /**
     * A null message keeps whatever errorMessage already holds.
     */
    fun showError(message: CharSequence? = null) {
        if (message != null)
            errorMessage = message

        isErrorMessageVisible = true
        resizeEndcap()
        binding.widgetProfileFormFieldLabel.visibility = View.GONE
    }

    override fun showErrorIfSet(error: CharSequence?) {
        // Null, empty or whitespace-only text such as " " hides the error. Any other text becomes
        // the shown message.
        if (error.isNullOrBlank())
            hideError()
        else
            showError(error)
    }

    fun resizeEndcap() {
        // The endcap's height follows the EditText's current laid-out height, so 144 px gives a
        // 144 px endcap. Without an EditText it falls back to WRAP_CONTENT.
        val layoutParams = mEndcap?.layoutParams?.also {
            val height = editText?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
            it.height = height
        }
        mEndcap?.layoutParams = layoutParams
        mEndcap?.requestLayout()
    }

    fun updateEndcap() {
        val editTextCopy = editText ?: return
        val endcap = mEndcap ?: return

        // Making sure the EditText is as high as the endcap.
        if (ViewCompat.getMinimumHeight(editTextCopy) <= 0)
            // A positive minimum already on the EditText is kept. Only a zero or negative one
            // takes the endcap's minimum.
            editTextCopy.minimumHeight = ViewCompat.getMinimumHeight(endcap)

        // Adding a drawable to the EditText so that its text is pushed out of the way
        // of the endcap.
        val endcapDrawable = ColorDrawable().apply {
            // ColorDrawable() is transparent by default. Its only effect is to reserve the
            // endcap's measured width at the end of the text.
            bounds = Rect(0, 0, endcap.measuredWidth, 1)
        }
        val drawables = TextViewCompat.getCompoundDrawablesRelative(editTextCopy)
        // Relative slots are start, top, end and bottom. Only the end slot is replaced, so
        // existing start, top and bottom drawables stay.
        TextViewCompat.setCompoundDrawablesRelative(
            editTextCopy,
            drawables[0],
            drawables[1],
            endcapDrawable,
            drawables[3]
        )

        // Making sure that the vertical center of the endcap is the same
        // as the vertical center of the EditText.
        endcap.setPadding(
            editTextCopy.paddingLeft,
            editTextCopy.paddingTop,
            editTextCopy.paddingRight,
            editTextCopy.paddingBottom
        )
    }
}
