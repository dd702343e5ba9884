/*
 * Groups the product image type names as compile-time string constants.
 */
package com.belvomex.hotlights.ordering.models

object ProductImageTypes {
    const val THREE_QUARTER = "Three-Quarter"
    const val HALF = "Half"
    const val TOP = "Top"
}
