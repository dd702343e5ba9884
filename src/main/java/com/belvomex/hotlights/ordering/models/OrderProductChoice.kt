/*
 * Serializable named choice on a product, whose quantity may be null.
 */
package com.belvomex.hotlights.ordering.models

import java.io.Serializable

data class OrderProductChoice(val name: String, val quantity: Int?) : Serializable
