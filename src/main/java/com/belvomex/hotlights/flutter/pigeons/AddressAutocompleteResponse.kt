/*
 * Carries one address autocomplete suggestion between Kotlin and Dart as a positional list; toList
 * and fromList use the same index order.
 */
package com.belvomex.hotlights.flutter.pigeons

/** AddressAutocompleteResponse item */
data class AddressAutocompleteResponse (
  val placeId: String,
  val title: String,
  val subtitle: String
) {
  fun toList(): List<Any?> {
    return listOf<Any?>(
      placeId,
      title,
      subtitle,
    )
  }

  companion object {
    /**
     * Throws on a list shorter than three or a non-String element.
     */
    fun fromList(__pigeon_list: List<Any?>): AddressAutocompleteResponse {
      val placeId = __pigeon_list[0] as String
      val title = __pigeon_list[1] as String
      val subtitle = __pigeon_list[2] as String

      return AddressAutocompleteResponse(placeId, title, subtitle)
    }
  }
}
