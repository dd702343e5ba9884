/*
 * Holds one ordered product line as a serializable value: SKU, name, quantity, category, price,
 * and a list of choices that may be null.
 */
package com.belvomex.hotlights.ordering.models

import java.io.Serializable
import java.math.BigDecimal

data class OrderProduct(val sku: String,
                        val name: String,
                        val quantity: Int,
                        val choices: List<OrderProductChoice>?,
                        val category: String,
                        val price: BigDecimal) : Serializable
