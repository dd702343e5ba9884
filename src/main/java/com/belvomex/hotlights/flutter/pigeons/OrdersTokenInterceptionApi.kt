package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.a_2
import io.flutter.plugin.common.b_2
import io.flutter.plugin.common.g_2
import io.flutter.plugin.common.n_2

interface OrdersTokenInterceptionApi {
  fun refreshToken(callback: (Result<Boolean>) -> Unit)
  fun logout(callback: (Result<Unit>) -> Unit)
  companion object {
    /** The codec used by OrdersTokenInterceptionApi. */
    val codec: g_2<Any?> by lazy {
      n_2()
    }
    /** Sets up an instance of `OrdersTokenInterceptionApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: b_2, api: OrdersTokenInterceptionApi?) {
      // This has the same layout as HomeTokenInterceptionApi, but the channel names differ, so the
      // two never share a name.
      run {
        val channel = a_2(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.OrdersTokenInterceptionApi.refreshToken", codec)
        if (api != null) {
          // The reply waits for the refreshToken callback. The error is checked first, so
          // getOrNull then yields the Boolean.
          channel.e { _, reply ->
            api.refreshToken{ result: Result<Boolean> ->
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
          // With a null api, neither channel name leads to an api method.
          channel.e(null)
        }
      }
      run {
        val channel = a_2(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.OrdersTokenInterceptionApi.logout", codec)
        if (api != null) {
          // A logout success is Unit, so null is wrapped. If the callback never runs, the call
          // stays unanswered.
          channel.e { _, reply ->
            api.logout{ result: Result<Unit> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.a(wrapError(error))
              } else {
                reply.a(wrapResult(null))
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
