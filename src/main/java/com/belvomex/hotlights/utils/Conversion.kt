/*
 * Converts kilometres to miles; for example, 10 km gives 6.2137.
 */
package com.belvomex.hotlights.utils

fun convertKilometersToMiles(km: Double): Double {
    return (km * .62137)
}
