/*
 * Carries one wallet offer across the Flutter message channel as a positional list: toList writes
 * the six fields in a fixed order and fromList reads them back by the same indices, so both must
 * change together.
 */
package com.belvomex.hotlights.flutter.pigeons

data class Offer (
  val walletCode: Long,
  val description: String,
  val expirationDate: String,
  val name: String,
  val imageUrl: String? = null,
  val thumbnailImageUrl: String? = null

) {
  fun toList(): List<Any?> {
    return listOf(
      walletCode,
      description,
      expirationDate,
      name,
      imageUrl,
      thumbnailImageUrl,
    )
  }

  companion object {
    fun fromList(__pigeon_list: List<Any?>): Offer {
      // The codec may decode a small number as Int, so it is widened to Long; any other type fails
      // the cast.
      val walletCode = __pigeon_list[0].let { if (it is Int) it.toLong() else it as Long }
      val description = __pigeon_list[1] as String
      val expirationDate = __pigeon_list[2] as String
      val name = __pigeon_list[3] as String
      val imageUrl = __pigeon_list[4] as String?
      val thumbnailImageUrl = __pigeon_list[5] as String?
      return Offer(walletCode, description, expirationDate, name, imageUrl, thumbnailImageUrl)
    }
  }
}
