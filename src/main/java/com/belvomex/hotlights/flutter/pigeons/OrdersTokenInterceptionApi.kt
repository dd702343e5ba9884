/*
 * Handles token refresh and logout calls from Dart on two channels whose names differ from the
 * home equivalents only in the interface part, so both interfaces can be registered on one
 * messenger without replacing each other's handlers. setUp installs both handlers, or removes them
 * when api is null. Each reply is sent from inside the implementation's callback and carries the
 * Boolean for refreshToken, no value for logout, or a wrapped error if the Result failed.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

interface OrdersTokenInterceptionApi {
  fun refreshToken(callback: (Result<Boolean>) -> Unit)
  fun logout(callback: (Result<Unit>) -> Unit)
  companion object {
    /** The codec used by OrdersTokenInterceptionApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `OrdersTokenInterceptionApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: OrdersTokenInterceptionApi?) {
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.OrdersTokenInterceptionApi.refreshToken", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            api.refreshToken{ result: Result<Boolean> ->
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
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.OrdersTokenInterceptionApi.logout", codec)
        if (api != null) {
          // If logout never invokes its callback, no reply is sent and the Dart call stays
          // pending.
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
