/*
 * Receives loyalty rewards data pushed from Dart and passes it to a native implementation
 * registered through setUp. The channel uses NativeLoyaltyApiCodec, so the argument arrives
 * already rebuilt as a LoyaltyProgramResponse, and the reply carries no value, only success or a
 * wrapped error.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

interface NativeLoyaltyApi {
  fun updateRewardsData(data: LoyaltyProgramResponse)
  companion object {
    /** The codec used by NativeLoyaltyApi. */
    val codec: MessageCodec<Any?> by lazy {
      NativeLoyaltyApiCodec
    }
    /** Sets up an instance of `NativeLoyaltyApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: NativeLoyaltyApi?) {
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.NativeLoyaltyApi.updateRewardsData", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val dataArg = args[0] as LoyaltyProgramResponse
            var wrapped: List<Any?>
            try {
              api.updateRewardsData(dataArg)
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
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
