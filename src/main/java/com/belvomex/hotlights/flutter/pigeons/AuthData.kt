package com.belvomex.hotlights.flutter.pigeons

/** The signed-in user's data that Flutter asks native for. */
data class AuthData (
  val isNotSignedIn: Boolean,
  val firstName: String,
  val lastName: String,
  val loyaltyCardNumber: String,
  val loyaltyToken: String,
  val accessToken: String,
  val favoriteShopId: String? = null,
  val customerId: String,
  val voicePhone: String
) {
  /**
   * Nine entries in constructor order; fromList reads them back by the same indices.
   */
  fun toList(): List<Any?> {
    return listOf(
      isNotSignedIn,
      firstName,
      lastName,
      loyaltyCardNumber,
      loyaltyToken,
      accessToken,
      favoriteShopId,
      customerId,
      voicePhone,
    )
  }

  companion object {
    fun fromList(__pigeon_list: List<Any?>): AuthData {
      val isNotSignedIn = __pigeon_list[0] as Boolean
      val firstName = __pigeon_list[1] as String
      val lastName = __pigeon_list[2] as String
      val loyaltyCardNumber = __pigeon_list[3] as String
      val loyaltyToken = __pigeon_list[4] as String
      val accessToken = __pigeon_list[5] as String
      // The only nullable field; a null stays null.
      val favoriteShopId = __pigeon_list[6] as String?
      val customerId = __pigeon_list[7] as String
      val voicePhone = __pigeon_list[8] as String
      return AuthData(isNotSignedIn, firstName, lastName, loyaltyCardNumber, loyaltyToken, accessToken, favoriteShopId, customerId, voicePhone)
    }
  }
}
