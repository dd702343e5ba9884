package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.a_2
import io.flutter.plugin.common.b_2
import io.flutter.plugin.common.g_2
import io.flutter.plugin.common.n_2

/**
 * Receives App Tour events from Flutter
 */
interface AppTourApi {
  /**
   * The cast sits outside the try, so a non-Double argument throws rather than producing an error
   * reply.
   */
  fun tourSkipped(page: Double?)
  fun tourClosed()

  companion object {
    /** The codec used by AppTourApi. */
    val codec: g_2<Any> by lazy {
      n_2()
    }
    /** Sets up an instance of `AppTourApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: b_2, api: AppTourApi?) {
      run {
        val channel = a_2(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.AppTourApi.tourSkipped", codec)
        if (api != null) {
          channel.e { message, reply ->
            val args = message as List<Any?>
            val pageArg = args[0] as Double?
            var wrapped: List<Any?>
            // Every throwable from the implementation is caught, so each message gets one reply;
            // success is a one-element list holding null.
            try {
              api.tourSkipped(pageArg)
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.a(wrapped)
          }
        } else {
          // With no api, null replaces the handler for this channel name.
          channel.e(null)
        }
      }
      run {
        val channel = a_2(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.AppTourApi.tourClosed", codec)
        if (api != null) {
          channel.e { _, reply ->
            var wrapped: List<Any?>
            try {
              api.tourClosed()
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
