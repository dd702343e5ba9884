package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A container placed inside FormFieldLayout or ProfileFormFieldLayout next to the EditText; those
 * layouts move it into their endcap slot at the end of the field (for a button or an icon).
 */
class EditTextEndcap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
