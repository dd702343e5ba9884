package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.a_2
import io.flutter.plugin.common.b_2
import io.flutter.plugin.common.g_2

/** Generated interface from Pigeon that represents a handler of messages from Flutter. */
interface RewardsNativeLoyaltyApi {

  fun updateRewardsData(data: LoyaltyProgramResponse)

  companion object {
    /** The codec used by RewardsNativeLoyaltyApi. */
    val codec: g_2<Any?> by lazy { RewardsNativeLoyaltyApiCodec }
    /** Sets up an instance of `RewardsNativeLoyaltyApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: b_2, api: RewardsNativeLoyaltyApi?) {
      run {
        val channel = a_2(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.RewardsNativeLoyaltyApi.updateRewardsData", codec)
        if (api != null) {
          channel.e { message, reply ->
            val args = message as List<Any?>
            val dataArg = args[0] as LoyaltyProgramResponse
            val wrapped: List<Any?> = try {
              api.updateRewardsData(dataArg)
              listOf(null)
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.a(wrapped)
          }
        } else {
          channel.e(null)
        }
      }
    }
  }
}
