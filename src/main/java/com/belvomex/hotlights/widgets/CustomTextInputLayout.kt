/*
 * Extends the Material text input layout so that whenever an error is set, the view holding the
 * error text loses its left and right padding while keeping its top and bottom padding.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout

open class CustomTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        // Runs after super.setError, so it acts on whatever that call leaves in place. If no error
        // view or ViewGroup parent is found, nothing changes.
        findViewById<View>(R.id.textinput_error)?.parent?.let { parentView ->
            (parentView as? ViewGroup)?.let { frameLayoutView ->
                frameLayoutView.setPadding(
                    0,
                    frameLayoutView.paddingTop,
                    0,
                    frameLayoutView.paddingBottom
                )
            }
        }
    }
}
