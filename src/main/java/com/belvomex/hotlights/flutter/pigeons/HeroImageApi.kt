package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Supplies the hero image when Flutter asks for it
 */
interface HeroImageApi {
  fun fetchHeroImage(callback: (Result<String>) -> Unit)

  companion object {
    /** The codec used by HeroImageApi. */
    val codec: MessageCodec<Any> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `HeroImageApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: HeroImageApi?) {
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.HeroImageApi.fetchHeroImage", codec)
        if (api != null) {
          // The reply is sent only from inside the callback, so Flutter gets no answer unless the
          // implementation invokes it; a throw from fetchHeroImage itself is not caught here.
          channel.setMessageHandler { _, reply ->
            api.fetchHeroImage{ result: Result<String> ->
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
          // With no api, null replaces the handler.
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
