package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** Generated interface from Pigeon that represents a handler of messages from Flutter. */
interface RewardsNativeLoyaltyApi {

  fun updateRewardsData(data: LoyaltyProgramResponse)

  companion object {
    /** The codec used by RewardsNativeLoyaltyApi. */
    val codec: MessageCodec<Any?> by lazy { RewardsNativeLoyaltyApiCodec }
    /** Sets up an instance of `RewardsNativeLoyaltyApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: RewardsNativeLoyaltyApi?) {
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.RewardsNativeLoyaltyApi.updateRewardsData", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val dataArg = args[0] as LoyaltyProgramResponse
            val wrapped: List<Any?> = try {
              api.updateRewardsData(dataArg)
              listOf(null)
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
