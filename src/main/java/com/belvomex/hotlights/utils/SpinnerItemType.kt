/*
 * Integer constants that tell simple spinner items from custom ones.
 */
package com.belvomex.hotlights.utils

object SpinnerItemType
{
    const val TYPE_SIMPLE = 1
    const val TYPE_CUSTOM = 2
}
