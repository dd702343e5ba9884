/*
 * A fragment can implement this to act on a back press; the method returns a Boolean.
 */
package com.belvomex.hotlights.utils

interface FragmentBackPressHandler {
    fun handleBackPressed(): Boolean
}
