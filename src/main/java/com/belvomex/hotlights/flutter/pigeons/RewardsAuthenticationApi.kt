/*
 * Lets Kotlin code answer requests for authentication data that come from the Dart side. setUp
 * binds one channel to an implementation, and each incoming message calls getAuthData. The
 * callback's result is sent back as a wrapped value, or as a wrapped error if it failed. Passing a
 * null api removes the handler.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

interface RewardsAuthenticationApi {
  fun getAuthData(callback: (Result<AuthData?>) -> Unit)

  companion object {
    @OptIn(ExperimentalStdlibApi::class)
    val codec: MessageCodec<Any?> by lazy {
      RewardsAuthenticationApiCodec
    }
    /** Sets up an instance of `RewardsAuthenticationApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: RewardsAuthenticationApi?, messageChannelSuffix: String = "") {
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.RewardsAuthenticationApi.getAuthData$separatedMessageChannelSuffix", codec)
      if (api != null) {
        // The incoming message is ignored because the request takes no arguments.
        channel.setMessageHandler { _, reply ->
          api.getAuthData { result: Result<AuthData?> ->
            val error = result.exceptionOrNull()
            if (error != null) {
              reply.reply(wrapError(error))
            } else {
              val data = result.getOrNull()
              reply.reply(wrapResult(data))
            }
          }
        }
      } else {
        channel.setMessageHandler(null)
      }
    }
  }
}
