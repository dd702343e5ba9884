package com.belvomex.hotlights.utils

import android.content.Context
import com.belvomex.hotlights.R
import java.util.Calendar

/**
 * The copyright line of the navigation drawers: the symbol, the current year, the company and the
 * app version, e.g. "© 2026 Example Bakery Inc (2026.05.25)".
 */
fun Context.getCopyrightString(): String {
    val year = Calendar.getInstance().get(Calendar.YEAR)
    val version = packageManager.getPackageInfo(packageName, 0).versionName
    return "${getString(R.string.copyright_symbol)} $year ${getString(R.string.kkdcorp)} ($version)"
}
