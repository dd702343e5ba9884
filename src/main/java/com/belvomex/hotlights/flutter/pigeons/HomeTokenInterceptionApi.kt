/*
 * Routes token refresh and logout requests from Dart to a native implementation, with one message
 * channel per method, both registered by setUp. Each handler ignores the incoming message body and
 * holds its reply until the implementation calls back, so the Dart caller waits as long as the
 * work takes. A failed Result becomes an error reply through wrapError, and a successful one goes
 * through wrapResult. Calling setUp with a null api removes both handlers.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

interface HomeTokenInterceptionApi {
  fun refreshToken(callback: (Result<Boolean>) -> Unit)
  fun logout(callback: (Result<Unit>) -> Unit)
  companion object {
    /** The codec used by HomeTokenInterceptionApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `HomeTokenInterceptionApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: HomeTokenInterceptionApi?) {
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.HomeTokenInterceptionApi.refreshToken", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            api.refreshToken{ result: Result<Boolean> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                // On success, getOrNull yields the Boolean the implementation supplied;
                // Result.success(false), for example, is forwarded as false, not as an error.
                val data = result.getOrNull()
                reply.reply(wrapResult(data))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.HomeTokenInterceptionApi.logout", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            api.logout{ result: Result<Unit> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                reply.reply(wrapResult(null))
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
