/*
 * Connects two calls from Dart to a native implementation. setUp registers one BasicMessageChannel
 * per method on the given messenger, and the Dart side must use each channel name exactly as
 * written. The sign-in channel replies only once the implementation invokes its callback. The
 * sign-up channel replies as soon as goToSignUp returns or throws. Passing null for api clears
 * both handlers, so setUp also undoes a registration.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * goToSignIn may finish asynchronously and reports success or failure through its callback, while
 * goToSignUp reports failure only by throwing.
 */
interface HomeSignInApi {
  fun goToSignIn(callback: (Result<Unit>) -> Unit)
  fun goToSignUp()
  companion object {
    /** The codec used by HomeSignInApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `HomeSignInApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: HomeSignInApi?) {
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.HomeSignInApi.goToSignIn", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            api.goToSignIn{ result: Result<Unit> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                reply.reply(wrapResult(null))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.HomeSignInApi.goToSignUp", codec)
        if (api != null) {
          // Any Throwable from goToSignUp is caught and sent back as an error reply, so the Dart
          // caller always gets an answer.
          channel.setMessageHandler { _, reply ->
            var wrapped: List<Any?>
            try {
              api.goToSignUp()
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
