package util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.card.MaterialCardView

/**
 * Focus, keyboard and background helpers for the payment form's views.
 */
object ViewStyler {
    /**
     * Moves focus to view, and shows the keyboard for it if asked.
     */
    fun focus(view: View, showKeyboard: Boolean) {
        view.requestFocus()
        if (showKeyboard) {
            inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideKeyboard(view: View) {
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Gives view a background of the given colour, border and corner radius. A card view keeps its
     * own card drawing and takes the values as card colour, stroke and radius. Null values are
     * left as they are on a card, and as none on other views.
     */
    fun applyStyle(view: View, backgroundColor: Int?, borderColor: Int?, borderWidthPx: Float?, borderRadiusPx: Float?) {
        if (view is MaterialCardView) {
            backgroundColor?.let { view.setCardBackgroundColor(it) }
            borderColor?.let { view.strokeColor = it }
            borderWidthPx?.let { view.strokeWidth = it.toInt() }
            borderRadiusPx?.let { view.radius = it }
            return
        }
        view.background = GradientDrawable().apply {
            backgroundColor?.let { setColor(it) }
            if (borderColor != null && borderWidthPx != null) {
                setStroke(borderWidthPx.toInt(), borderColor)
            }
            borderRadiusPx?.let { cornerRadius = it }
        }
    }

    private fun inputMethodManager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
