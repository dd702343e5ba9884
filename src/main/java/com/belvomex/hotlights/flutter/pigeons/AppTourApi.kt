/*
 * Connects an AppTourApi implementation to two message channels so the Dart side can report tour
 * events to the host. setUp registers one handler per method, and passing null for api removes
 * both handlers instead. Each handler calls its matching method and then replies exactly once: a
 * one-element list holding null on success, or the value from wrapError if the call throws.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Receives App Tour events from Flutter
 */
interface AppTourApi {
  fun tourSkipped(page: Double?)
  fun tourClosed()

  companion object {
    /** The codec used by AppTourApi. */
    val codec: MessageCodec<Any> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `AppTourApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: AppTourApi?) {
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.AppTourApi.tourSkipped", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // Arguments arrive as a list in call order; the page is its only element and may
            // itself be null.
            val pageArg = args[0] as Double?
            var wrapped: List<Any?>
            try {
              api.tourSkipped(pageArg)
              // A single null element tells the caller the call succeeded with no return value.
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          // With no api, the handler is cleared so this channel stops answering tourSkipped
          // messages.
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.AppTourApi.tourClosed", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            var wrapped: List<Any?>
            try {
              api.tourClosed()
              wrapped = listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapped = wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
