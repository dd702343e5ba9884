package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.a_2
import io.flutter.plugin.common.b_2
import io.flutter.plugin.common.g_2
import io.flutter.plugin.common.n_2

/**
 * Supplies the hero image when Flutter asks for it
 */
interface HeroImageApi {
  fun fetchHeroImage(callback: (Result<String>) -> Unit)

  companion object {
    /** The codec used by HeroImageApi. */
    val codec: g_2<Any> by lazy {
      n_2()
    }
    /** Sets up an instance of `HeroImageApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: b_2, api: HeroImageApi?) {
      run {
        val channel = a_2(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.HeroImageApi.fetchHeroImage", codec)
        if (api != null) {
          // The reply is sent only from inside the callback, so Flutter gets no answer unless the
          // implementation invokes it; a throw from fetchHeroImage itself is not caught here.
          channel.e { _, reply ->
            api.fetchHeroImage{ result: Result<String> ->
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
          // With no api, null replaces the handler.
          channel.e(null)
        }
      }
    }
  }
}
