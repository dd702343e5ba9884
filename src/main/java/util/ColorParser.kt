package util

import android.graphics.Color

/**
 * Reads colour strings such as "#FF0000" or "#80FF0000".
 */
object ColorParser {
    /**
     * Null for a null string or one Color.parseColor does not accept.
     */
    fun parseColor(colorHex: String?): Int? =
        colorHex?.let { runCatching { Color.parseColor(it) }.getOrNull() }
}
