package com.belvomex.hotlights.extensions

import kotlin.math.abs

/**
 * The index of the value nearest to this one; on a tie the first such index wins. For example
 * 30.indexOfNearest(0, 100) is 0. With no values it is -1.
 */
fun Int.indexOfNearest(vararg values: Int): Int =
    values.indices.minByOrNull { abs(values[it] - this) } ?: -1
