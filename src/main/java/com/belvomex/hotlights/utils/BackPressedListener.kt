/*
 * Single-method contract for handling a back press, taking an optional callback.
 */
package com.belvomex.hotlights.utils

interface BackPressedListener {

    fun onBackButtonPressed(callback: (() -> Unit)? = null)


}
