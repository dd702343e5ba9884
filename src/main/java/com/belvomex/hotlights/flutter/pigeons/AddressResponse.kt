/*
 * Carries a resolved address and its coordinates between Kotlin and Dart as a six-element
 * positional list, with toList and fromList sharing the same index order.
 */
package com.belvomex.hotlights.flutter.pigeons

/** AddressResponse item */
data class AddressResponse (
  val street: String,
  val city: String,
  val state: String,
  val postalCode: String,
  val latitude: Double,
  val longitude: Double
) {
  fun toList(): List<Any?> {
    return listOf<Any?>(
      street,
      city,
      state,
      postalCode,
      latitude,
      longitude,
    )
  }

  companion object {
    fun fromList(__pigeon_list: List<Any?>): AddressResponse {
      val street = __pigeon_list[0] as String
      val city = __pigeon_list[1] as String
      val state = __pigeon_list[2] as String
      val postalCode = __pigeon_list[3] as String
      // A list shorter than six, or an element here that is not a Double, throws.
      val latitude = __pigeon_list[4] as Double
      val longitude = __pigeon_list[5] as Double

      return AddressResponse(street, city, state, postalCode, latitude, longitude)
    }
  }
}
