/*
 * Spinner entry with display text and a mutable Long value; its type defaults to simple.
 */
package com.belvomex.hotlights.utils

data class SimpleSpinnerItem(val type: Int = SpinnerItemType.TYPE_SIMPLE, var value: Long, val text: String)
