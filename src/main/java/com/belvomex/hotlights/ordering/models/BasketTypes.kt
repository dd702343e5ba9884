/*
 * String values for the two basket kinds, guest and customer.
 */
package com.belvomex.hotlights.ordering.models

class BasketTypes {
    companion object {
        const val GUEST = "Guest"
        const val CUSTOMER = "Customer"
    }
}
