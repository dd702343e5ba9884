/*
 * Links an EditText to an IValidator. When the field loses focus it is marked touched. When it
 * gains focus, the nearest scrolling ancestor of layout is scrolled to it. Error messages from the
 * validator are shown in errorView, which is hidden when the message is blank. Nothing is wired
 * until attachTouchedListener and observeErrorMessage are called, and the first replaces any focus
 * listener already on editText.
 */
package com.belvomex.hotlights.utils

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner

import com.belvomex.hotlights.extensions.scrollDownTo
import com.belvomex.hotlights.extensions.toggleVisibility

class EditTextValidationBinding (
    private val editText: EditText,
    private val errorView: TextView,
    val validator: IValidator,
    private val layout: ViewGroup? = null,
): IValidationBinding {

    /**
     * Searched once and cached. The walk starts at layout itself and climbs parents looking for a
     * ScrollView. Only if none is found does it repeat the climb for a NestedScrollView, so a
     * ScrollView further up wins over a nearer NestedScrollView. The result is null when layout is
     * null or neither kind is found.
     */
    private val scrollView by lazy {
        var current: View? = layout

        while (current != null && current !is ScrollView) {
            current = current.parent as? View
        }
        if (current is ScrollView) return@lazy current

        //not a scroll view make sure we also check if it's a Nested Scroll View
        var current2: View? = layout

        while (current2 != null && current2 !is NestedScrollView) {
            current2 = current2.parent as? View
        }
        return@lazy when (current2) {
            is NestedScrollView -> current2
            else -> null
        }
    }

    /**
     * Attach a touched listener to determine if the Edit Text has been focused/touched
     */
    override fun attachTouchedListener() {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validator.fieldTouched()
            } else if (layout != null) {
                scrollView?.let { it.scrollDownTo(layout) }
                // The scroll is repeated 300 ms after focus, so layout changes made in that time
                // are followed by a second scroll to the same target.
                scrollView?.postDelayed({
                    scrollView?.let {
                        it.scrollDownTo(layout)
                    }
                }, 300)
            }
        }
    }

    override fun getTarget(): View = editText

    override fun isValid(): Boolean = validator.isValid()

    override fun observeErrorMessage(viewLifecycleOwner: LifecycleOwner) {
        // The observer is bound to viewLifecycleOwner, so updates stop once that lifecycle is
        // destroyed.
        validator.errorMessage.observe(viewLifecycleOwner) { message ->
            errorView.text = message
            errorView.toggleVisibility(message.isNullOrBlank().not())
        }
    }

}
