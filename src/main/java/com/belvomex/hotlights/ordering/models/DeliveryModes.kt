/*
 * Classifies order mode strings: isDelivery is true for "Delivery" or "dispatch" in any case and
 * false for null, and toMenuType maps both to "Delivery"; for example, "DISPATCH" becomes
 * "Delivery" while "pickup" is returned unchanged.
 */
package com.belvomex.hotlights.ordering.models

class DeliveryModes {
    companion object {
        private const val DISPATCH = "dispatch"
        const val PICKUP = "Pickup"
        const val DELIVERY = "Delivery"

        fun isDelivery(mode: String?): Boolean {
            return mode.equals(DELIVERY, true) || mode.equals(DISPATCH, true)
        }

        fun toMenuType(mode: String): String {
            return if (isDelivery(mode)) DELIVERY else mode
        }
    }
}
