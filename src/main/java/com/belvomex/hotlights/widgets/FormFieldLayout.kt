/*
 * Wraps a text input in a labelled, outlined Material text field, with an optional endcap view
 * beside it. addView sorts children given with layout params: an EditText is given an id, styled,
 * moved into the inner TextInputLayout and linked to the label, and an EditTextEndcap goes into
 * the endcap container. Before each measure pass updateEndcap reserves the endcap's width at the
 * edit text's end. showError, hideError and showErrorIfSet toggle the error, swap the border and
 * resize the endcap, and scrollIfNeeded scrolls the nearest scrolling ancestor.
 */
package com.belvomex.hotlights.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.WidgetFormFieldTextBinding
import com.belvomex.hotlights.extensions.scrollDownTo
import androidx.core.content.res.ResourcesCompat

class FormFieldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), IFormFieldLayout {
    // Fields
    //region

    private val binding = WidgetFormFieldTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set only through addView when an EditText child arrives and null until then, so the error
     * and endcap helpers all handle null.
     */
    override var editText: EditText? = null
        private set
    /**
     * The most recently added endcap; endcapVisible is switched on only when the first non-null
     * one arrives.
     */
    private var mEndcap: View? = null

    //endregion

    // Constructor
    //region

    init {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.FormFieldLayout,
                0,
                0,
            )

            // Attributes without a value keep the child views' defaults, but passwordToggleEnabled
            // is always applied, false when absent.
            isRequired = typedArray.getBoolean(R.styleable.FormFieldLayout_required, false)
            if (typedArray.hasValue(R.styleable.FormFieldLayout_errorMessage)) {
                errorMessage = typedArray.getText(R.styleable.FormFieldLayout_errorMessage)
            }
            if (typedArray.hasValue(R.styleable.FormFieldLayout_labelText)) {
                labelText = typedArray.getText(R.styleable.FormFieldLayout_labelText)
            }
            if (typedArray.hasValue(R.styleable.FormFieldLayout_accessibilityText)) {
                accessibilityText = typedArray.getText(R.styleable.FormFieldLayout_accessibilityText)
            }
            setPasswordToggleEnabled(
                typedArray.getBoolean(
                    R.styleable.FormFieldLayout_passwordToggleEnabled,
                    false,
                ),
            )
            typedArray.recycle()
        }
    }

    //endregion

    // Private
    //region

    private fun dpToPx(dp: Int): Int {
        // Uses the system display density and truncates, e.g. 8 dp at density 2.75 gives 22 px.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Replaces the cursor/caret drawable on an edit text field with a plain black one.
     * For SDK <29 the cursor drawable is cleared using reflection.
     */
    @SuppressLint("DiscouragedPrivateApi")
    private fun removeEditTextCursorDrawable(editText: EditText) {
        // Android 10 and later use the public cursor API; older versions write the hidden field by
        // reflection, and any failure there is only printed, leaving the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val cursorDrawable = androidx.core.content.ContextCompat.getDrawable(
                context,
                R.drawable.color_cursor,
            )
            val cursorColor = androidx.core.content.ContextCompat.getColor(context, R.color.black)
            cursorDrawable?.setTint(cursorColor)
            editText.setTextCursorDrawable(cursorDrawable)
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(Color.BLACK, Color.BLACK),
            )
            // This solid black one, 40 px wide and as tall as the text size in px, is shown only
            // when the themed cursor drawable is unavailable.
            drawable.setSize(40, editText.textSize.toInt())
            if (cursorDrawable == null) editText.setTextCursorDrawable(drawable)
        } else {
            try {
                val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                f.isAccessible = true
                f.set(editText, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setEditText(value: EditText?) {
        // A null value is ignored, leaving any earlier edit text in place.
        if (value == null) {
            return
        }

        editText = value

        value.typeface = ResourcesCompat.getFont(context, R.font.kk_hvd_fonts_brandon_grotesque_medium)
        // getDimension returns pixels already scaled, so dividing by scaledDensity converts back
        // to sp before setTextSize scales again, e.g. 54 px at scaledDensity 3 gives 18 sp.
        value.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            resources.getDimension(R.dimen.eighteen_sp) /
                resources.displayMetrics.scaledDensity,
        )

        value.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.text_grey))
        value.background = androidx.core.content.ContextCompat.getDrawable(
            context,
            R.drawable.edittext_border,
        )
        value.setHintTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.grey300))
        removeEditTextCursorDrawable(value)
        // Horizontal padding becomes 8 dp on each side; top and bottom keep what the view already
        // had.
        value.setPadding(dpToPx(8), value.paddingTop, dpToPx(8), value.paddingBottom)
        // Links the label to the edit text by id, which addView has made sure is set.
        binding.widgetFormFieldLabel.labelFor = value.id
        binding.widgetFormFieldTextLayout.addView(value)
        binding.widgetFormFieldTextLayout.setBoxBackgroundMode(
            TextInputLayout.BOX_BACKGROUND_OUTLINE,
        )
        binding.widgetFormFieldTextLayout.setBoxBackgroundColor(
            androidx.core.content.ContextCompat.getColor(
                context,
                R.color.red100,
            ),
        )
    }

    private fun setEndcap(child: View?) {
        if (mEndcap == null && child != null) {
            endcapVisible = true // Show the Endcap if the first one is set.
        }
        // Each endcap is added to the container without removing earlier ones; mEndcap tracks only
        // the last.
        mEndcap = child
        binding.widgetFormFieldEndcapLayout.addView(child)
    }

    /**
     * EditText and EditTextEndcap children are moved into the inner layouts instead of becoming
     * direct children; anything else is added to the ConstraintLayout as usual.
     */
    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        when (child) {
            is EditText -> {
                // A view without an id gets a generated one so the label's labelFor has a real
                // target.
                child.id = if (child.id == View.NO_ID) View.generateViewId() else child.id
                setEditText(child)
            }
            is EditTextEndcap -> {
                setEndcap(child)
            }
            else -> {
                super.addView(child, params)
            }
        }
    }

    /**
     * Walks up the view hierarchy to find the nearest ScrollView,
     * falling back to the nearest NestedScrollView.
     */
    private val scrollView: FrameLayout? by lazy {
        // Any ScrollView ancestor wins over a NestedScrollView, even a nearer one, because the
        // second walk runs only when the first finds none. The search starts at this view, and the
        // lazy result, null included, is kept after the first access.
        var view = this@FormFieldLayout as? View
        while (view != null) {
            if (view is ScrollView) {
                return@lazy view
            }
            view = view.parent as? View
        }

        view = this@FormFieldLayout as? View
        while (view != null) {
            if (view is NestedScrollView) {
                return@lazy view
            }
            view = view.parent as? View
        }

        null
    }

    //endregion

    // Public
    //region

    var accessibilityText: CharSequence?
        get() = binding.widgetFormFieldLabel.accessibilityText
        set(value) {
            binding.widgetFormFieldLabel.accessibilityText = value
        }

    /**
     * Reads as false for both GONE and INVISIBLE; the setter only uses VISIBLE or GONE.
     */
    var endcapVisible: Boolean
        get() = binding.widgetFormFieldEndcapLayout.visibility == View.VISIBLE
        set(value) {
            binding.widgetFormFieldEndcapLayout.visibility = if (value) View.VISIBLE else View.GONE
        }

    var errorMessage: CharSequence?
        get() = binding.widgetFormFieldTextLayout.error
        set(value) {
            binding.widgetFormFieldTextLayout.error = value
        }

    var labelText: CharSequence?
        get() = binding.widgetFormFieldLabel.labelText
        set(value) {
            binding.widgetFormFieldLabel.labelText = value
        }

    fun hideError() {
        isErrorMessageVisible = false
        resizeEndcap()
        binding.widgetFormFieldLabel.visibility = View.VISIBLE
        editText?.background = androidx.core.content.ContextCompat.getDrawable(
            context,
            R.drawable.edittext_border,
        )
    }

    var isErrorMessageVisible: Boolean
        get() = binding.widgetFormFieldTextLayout.isErrorEnabled
        set(value) {
            binding.widgetFormFieldTextLayout.isErrorEnabled = value
        }

    var isRequired: Boolean
        get() = binding.widgetFormFieldLabel.isRequired
        set(value) {
            binding.widgetFormFieldLabel.isRequired = value
        }

    /**
     * updateEndcap runs before measuring so the reserved end space and padding apply to this pass;
     * it reads the endcap's measuredWidth from the previous pass, which is 0 on the first.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        updateEndcap()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Sets the endcap to have the same height as the EditText
     */
    fun resizeEndcap() {
        // Copies the edit text's current height, which is 0 until it has been laid out; with no
        // edit text the height becomes WRAP_CONTENT. Nothing changes without an endcap or its
        // layout params.
        val params = mEndcap?.layoutParams
        mEndcap?.let { view ->
            params?.let {
                it.height = editText?.height ?: LayoutParams.WRAP_CONTENT
            }
        }
        mEndcap?.layoutParams = params
        mEndcap?.requestLayout()
    }

    override fun scrollIfNeeded() {
        // The second scroll, 300 ms later, is posted on the scroll view and runs against whatever
        // layout exists by then.
        scrollView?.let { it.scrollDownTo(this) }
        // Scroll once more after a short delay.
        scrollView?.postDelayed(
            {
                scrollView?.let { it.scrollDownTo(this) }
            },
            300,
        )
    }

    fun setPasswordToggleEnabled(enabled: Boolean) {
        binding.widgetFormFieldTextLayout.isPasswordVisibilityToggleEnabled = enabled
        val drawable = androidx.core.content.ContextCompat.getDrawable(
            context,
            R.drawable.password_toggle,
        )
        // The toggle drawable is set whether or not the toggle is enabled.
        binding.widgetFormFieldTextLayout.passwordVisibilityToggleDrawable = drawable
    }

    fun showError(message: CharSequence? = null) {
        // A null message keeps the previous error text and only turns the error display back on.
        message?.let {
            errorMessage = it
        }
        isErrorMessageVisible = true
        resizeEndcap()
        editText?.background = androidx.core.content.ContextCompat.getDrawable(
            context,
            R.drawable.edittext_error_border,
        )
    }

    override fun showErrorIfSet(error: CharSequence?) {
        // Null, empty and whitespace-only errors all hide the error, e.g. "  " hides it and
        // "Required" shows it.
        if (error.isNullOrBlank()) {
            hideError()
        } else {
            showError(error)
        }
    }

    /**
     * Reserves room for the endcap at the end of the EditText with an empty drawable
     * and gives the endcap the same padding as the EditText.
     */
    fun updateEndcap() {
        // Does nothing until both an edit text and an endcap exist.
        val editText = this@FormFieldLayout.editText ?: return
        val endcap = mEndcap ?: return

        // Only a missing minimum height is filled in from the endcap, so an explicit minimum on
        // the edit text is kept.
        if (ViewCompat.getMinimumHeight(editText) <= 0) {
            editText.minimumHeight = ViewCompat.getMinimumHeight(endcap)
        }

        // A transparent drawable 1 px tall and as wide as the endcap keeps the edit text's content
        // from running under the endcap.
        val bounds = Rect(0, 0, endcap.measuredWidth, 1)

        val endDrawable: Drawable = ColorDrawable()
        endDrawable.bounds = bounds

        val drawables = androidx.core.widget.TextViewCompat.getCompoundDrawablesRelative(editText)
        // Only the end slot is replaced; start, top and bottom drawables are kept, and the
        // relative slots follow layout direction.
        androidx.core.widget.TextViewCompat.setCompoundDrawablesRelative(editText, drawables[0], drawables[1], endDrawable, drawables[3])

        endcap.setPadding(
            editText.paddingLeft,
            editText.paddingTop,
            editText.paddingRight,
            editText.paddingBottom,
        )
    }

    //endregion
}
