/*
 * Pairs a Long value with a text; data-class equality compares both.
 */
package com.belvomex.hotlights.ordering.models

data class Quantity(val value: Long, val text: String)
