/*
 * Replaces the checkbox font at construction, for both XML and code-built instances.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import com.belvomex.hotlights.R

/**
 * Simple checkbox subclass to support the project's custom typeface.
 */
class CustomCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckBox(context, attrs, defStyleAttr) {
    /**
     * Runs after the superclass constructor, so this overrides any typeface from XML attributes.
     */
    init {
        typeface = ResourcesCompat.getFont(context, R.font.frutigerltcom)
    }
}
