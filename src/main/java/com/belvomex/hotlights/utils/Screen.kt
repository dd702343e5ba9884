/*
 * Reads the system display's width and height in pixels on every access, with no caching.
 */
package com.belvomex.hotlights.utils

import android.content.res.Resources

object Screen {

    val width: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val height: Int
        get() = Resources.getSystem().displayMetrics.heightPixels


}
