/*
 * Declares a single callback that takes an item and an origin, both untyped and nullable.
 */
package com.belvomex.hotlights.interfaces

interface ItemClickInterfaces {
    fun onItemClick(item: Any?, fromWhere: Any?)
}
