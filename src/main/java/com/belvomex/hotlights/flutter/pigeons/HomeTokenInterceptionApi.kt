package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.a_2
import io.flutter.plugin.common.b_2
import io.flutter.plugin.common.g_2
import io.flutter.plugin.common.n_2

interface HomeTokenInterceptionApi {
  fun refreshToken(callback: (Result<Boolean>) -> Unit)
  fun logout(callback: (Result<Unit>) -> Unit)
  companion object {
    /** The codec used by HomeTokenInterceptionApi. */
    val codec: g_2<Any?> by lazy {
      n_2()
    }
    /** Sets up an instance of `HomeTokenInterceptionApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: b_2, api: HomeTokenInterceptionApi?) {
      run {
        val channel = a_2(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.HomeTokenInterceptionApi.refreshToken", codec)
        if (api != null) {
          // The reply waits for the refreshToken callback. The error is checked first, so a failed
          // Result never reaches wrapResult.
          channel.e { _, reply ->
            api.refreshToken{ result: Result<Boolean> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.a(wrapError(error))
              } else {
                // This is reached only without an error, so getOrNull yields the Boolean from
                // refreshToken.
                val data = result.getOrNull()
                reply.a(wrapResult(data))
              }
            }
          }
        } else {
          // With a null api, both channel names get null, and no api method is ever called.
          channel.e(null)
        }
      }
      run {
        val channel = a_2(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.HomeTokenInterceptionApi.logout", codec)
        if (api != null) {
          // logout also replies only from its callback. A Unit success is sent as
          // wrapResult(null).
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
