package util

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * The colour a style gives an attribute (for example android.R.attr.textColor), or null when the
 * style does not set it.
 */
fun Context.getColorFromStyle(@StyleRes styleResId: Int, @AttrRes attr: Int): Int? {
    val styled = obtainStyledAttributes(styleResId, intArrayOf(attr))
    return try {
        if (styled.hasValue(0)) styled.getColor(0, 0) else null
    } finally {
        styled.recycle()
    }
}

// Each returns null when the attribute at index is not set.

fun TypedArray.getColorOrNull(index: Int): Int? = if (hasValue(index)) getColor(index, 0) else null

fun TypedArray.getDimensionOrNull(index: Int): Float? = if (hasValue(index)) getDimension(index, 0f) else null

fun TypedArray.getIntOrNull(index: Int): Int? = if (hasValue(index)) getInt(index, 0) else null

fun TypedArray.getResourceIdOrNull(index: Int): Int? = if (hasValue(index)) getResourceId(index, 0) else null
