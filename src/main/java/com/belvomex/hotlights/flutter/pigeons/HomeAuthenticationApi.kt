package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.a_2
import io.flutter.plugin.common.b_2
import io.flutter.plugin.common.g_2

/**
 * Supplies the auth data when Flutter asks for it
 */
interface HomeAuthenticationApi {
  fun getAuthData(callback: (Result<AuthData>) -> Unit)

  companion object {
    /** The codec used by HomeAuthenticationApi. */
    val codec: g_2<Any> by lazy {
      // HomeAuthenticationApiCodec is needed so AuthData is encoded with tag 128.
      HomeAuthenticationApiCodec
    }
    /** Sets up an instance of `HomeAuthenticationApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: b_2, api: HomeAuthenticationApi?) {
      run {
        val channel = a_2(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.HomeAuthenticationApi.getAuthData", codec)
        if (api != null) {
          // Reply happens only inside the callback, so Flutter waits until getAuthData invokes it;
          // nothing catches a throw from getAuthData itself.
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
