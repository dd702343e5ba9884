/*
 * Declares a single untyped callback taking an item and its source.
 */
package com.belvomex.hotlights.interfaces

interface CallBackInterfaces {
    fun onCallBack(item: Any?, fromWhere: Any?)
}
