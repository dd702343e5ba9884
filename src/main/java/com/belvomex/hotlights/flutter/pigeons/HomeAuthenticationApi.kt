package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Supplies the auth data when Flutter asks for it
 */
interface HomeAuthenticationApi {
  fun getAuthData(callback: (Result<AuthData?>) -> Unit)

  companion object {
    /** The codec used by HomeAuthenticationApi. */
    val codec: MessageCodec<Any> by lazy {
      // HomeAuthenticationApiCodec is needed so AuthData is encoded with tag 128.
      HomeAuthenticationApiCodec
    }
    /** Sets up an instance of `HomeAuthenticationApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: HomeAuthenticationApi?) {
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.HomeAuthenticationApi.getAuthData", codec)
        if (api != null) {
          // Reply happens only inside the callback, so Flutter waits until getAuthData invokes it;
          // nothing catches a throw from getAuthData itself.
          channel.setMessageHandler { _, reply ->
            api.getAuthData{ result: Result<AuthData?> ->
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
