package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.a_2
import io.flutter.plugin.common.b_2
import io.flutter.plugin.common.g_2

interface OrdersAuthenticationApi {
  fun getAuthData(callback: (Result<AuthData>) -> Unit)
  companion object {
    /** The codec used by OrdersAuthenticationApi. */
    val codec: g_2<Any?> by lazy {
      // This codec is needed so AuthData results are written with their tag.
      OrdersAuthenticationApiCodec
    }
    /** Sets up an instance of `OrdersAuthenticationApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: b_2, api: OrdersAuthenticationApi?) {
      run {
        val channel = a_2(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.OrdersAuthenticationApi.getAuthData", codec)
        if (api != null) {
          // The reply is sent only when getAuthData calls back. A failure goes through wrapError,
          // and the AuthData goes through wrapResult.
          channel.e { _, reply ->
            api.getAuthData{ result: Result<AuthData> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.a(wrapError(error))
              } else {
                val data = result.getOrNull()
                reply.a(wrapResult(data))
              }
            }
          }
        } else {
          channel.e(null)
        }
      }
    }
  }
}
