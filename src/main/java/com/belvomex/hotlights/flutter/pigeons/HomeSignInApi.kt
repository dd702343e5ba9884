package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.a_2
import io.flutter.plugin.common.b_2
import io.flutter.plugin.common.g_2
import io.flutter.plugin.common.n_2

interface HomeSignInApi {
  fun goToSignIn(callback: (Result<Unit>) -> Unit)
  fun goToSignUp()
  companion object {
    /** The codec used by HomeSignInApi. */
    val codec: g_2<Any?> by lazy {
      n_2()
    }
    /** Sets up an instance of `HomeSignInApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: b_2, api: HomeSignInApi?) {
      // Each run block handles one channel name, and the name string is what the other side must
      // use to reach this method.
      run {
        val channel = a_2(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.HomeSignInApi.goToSignIn", codec)
        if (api != null) {
          // The incoming message is ignored. The reply is sent only when goToSignIn runs its
          // callback, so if it never runs, the call is never answered.
          channel.e { _, reply ->
            api.goToSignIn{ result: Result<Unit> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.a(wrapError(error))
              } else {
                // A Unit success carries no value, so null is wrapped.
                reply.a(wrapResult(null))
              }
            }
          }
        } else {
          channel.e(null)
        }
      }
      run {
        val channel = a_2(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.HomeSignInApi.goToSignUp", codec)
        if (api != null) {
          channel.e { _, reply ->
            var wrapped: List<Any?>
            // goToSignUp returns directly, so any Throwable it throws is caught here and sent
            // through wrapError instead of escaping the handler.
            try {
              api.goToSignUp()
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.a(wrapped)
          }
        } else {
          channel.e(null)
        }
      }
    }
  }
}
