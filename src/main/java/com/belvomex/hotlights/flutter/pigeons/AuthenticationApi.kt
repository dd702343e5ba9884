package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Supplies the auth data when Flutter asks for it
 */
interface AuthenticationApi {
  fun getAuthData(callback: (Result<AuthData?>) -> Unit)

  companion object {
    /** The codec used by AuthenticationApi. */
    val codec: MessageCodec<Any?> by lazy {
      // AuthenticationApiCodec is needed so AuthData is encoded with tag 128.
      AuthenticationApiCodec
    }
    /** Sets up an instance of `AuthenticationApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: AuthenticationApi?, messageChannelSuffix: String = "") {
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.AuthenticationApi.getAuthData$separatedMessageChannelSuffix", codec)
        if (api != null) {
          // The reply is sent only from the callback, so Flutter waits until getAuthData invokes it.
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
}
