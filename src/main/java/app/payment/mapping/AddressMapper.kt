/*
 * Flattens an Address into a string-keyed map with one entry per address field, keeping null
 * values as they are.
 */
package app.payment.mapping

import app.payment.model.Address

fun Address.toMap(): Map<String, Any?> = mapOf(
    "postalCode" to postalCode,
    "countryCode" to countryCode,
    "address1" to address1,
    "address2" to address2,
    "address3" to address3,
    "locality" to locality,
    "administrativeArea" to administrativeArea,
    "sortingCode" to sortingCode,
)
