/*
 * Enumerates the two order types, Delivery and Pickup.
 */
package com.belvomex.hotlights.ordering.models

enum class OrderType {
    Delivery, Pickup
}
