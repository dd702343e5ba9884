/*
 * Lets Dart request authentication data from native code over one message channel registered by
 * setUp. The channel uses OrdersAuthenticationApiCodec so an AuthData result can be encoded, and
 * the reply waits until the implementation invokes its callback.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

interface OrdersAuthenticationApi {
  fun getAuthData(callback: (Result<AuthData?>) -> Unit)
  companion object {
    /** The codec used by OrdersAuthenticationApi. */
    val codec: MessageCodec<Any?> by lazy {
      OrdersAuthenticationApiCodec
    }
    /** Sets up an instance of `OrdersAuthenticationApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: OrdersAuthenticationApi?) {
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.OrdersAuthenticationApi.getAuthData", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            api.getAuthData{ result: Result<AuthData?> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                // A success may carry a null AuthData, which is forwarded as a null payload rather
                // than as an error.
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
