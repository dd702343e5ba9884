/*
 * Lets the Flutter side ask the host for two asynchronous actions. setUp registers a refreshToken
 * handler and a logout handler, each named from a fixed prefix, the method and an optional suffix.
 * Neither call has arguments. Each handler holds its reply until the implementation calls the
 * callback, then sends either the error or the result. A null api clears both handlers.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

interface TokenInterceptionApi {
  /**
   * The Boolean given to Result.success is the value Dart receives.
   */
  fun refreshToken(callback: (Result<Boolean>) -> Unit)
  fun logout(callback: (Result<Unit>) -> Unit)
  companion object {
    /** The codec used by TokenInterceptionApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `TokenInterceptionApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: TokenInterceptionApi?, messageChannelSuffix: String = "") {
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.TokenInterceptionApi.refreshToken$separatedMessageChannelSuffix", codec)
        if (api != null) {
          // The reply waits for the refreshToken callback.
          channel.setMessageHandler { _, reply ->
            api.refreshToken { result: Result<Boolean> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                // For Result.success(true), getOrNull returns true and that value is sent back;
                // the failure branch above has already handled errors.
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
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.TokenInterceptionApi.logout$separatedMessageChannelSuffix", codec)
        if (api != null) {
          // As with refreshToken, no reply is sent until logout calls its callback, and success
          // carries no value.
          channel.setMessageHandler { _, reply ->
            api.logout { result: Result<Unit> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                reply.reply(wrapResult(null))
              }
            }
          }
        } else {
          // Unregisters logout as well, so neither channel keeps a previous implementation.
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
