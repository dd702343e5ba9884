/*
 * Open base for the basket-gone exceptions, so a single catch handles both the expired and the
 * null case.
 */
package com.belvomex.hotlights.ordering.models

open class BasketGoneException(message: String) : Exception(message)
