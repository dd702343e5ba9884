/*
 * Connects two Flutter calls to a host object. setUp registers one BasicMessageChannel handler per
 * interface method and turns each incoming message into a call on the given RewardsSignInApi.
 * goToSignIn replies later, through its callback. goToSignUp replies as soon as it returns or
 * throws. Calling setUp again with a null api removes both handlers.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

interface RewardsSignInApi {
  /**
   * The callback is the only thing that sends the reply, so an implementation that never calls it
   * leaves the Dart caller waiting.
   */
  fun goToSignIn(callback: (Result<Unit>) -> Unit)
  fun goToSignUp()
  companion object {
    /** The codec used by RewardsSignInApi. */
    val codec: MessageCodec<Any?> by lazy {
      // Created on first use and shared by both channels; the two calls carry no arguments.
      StandardMessageCodec()
    }
    /** Sets up an instance of `RewardsSignInApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: RewardsSignInApi?, messageChannelSuffix: String = "") {
      // A suffix "eu" becomes ".eu", giving a channel name ending in goToSignIn.eu; an empty
      // suffix leaves the base name as it is.
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.RewardsSignInApi.goToSignIn$separatedMessageChannelSuffix", codec)
        if (api != null) {
          // The reply is sent only when goToSignIn runs its callback.
          channel.setMessageHandler { _, reply ->
            api.goToSignIn { result: Result<Unit> ->
              val error = result.exceptionOrNull()
              // A failure passed to the callback goes back as an error reply; success carries no
              // value.
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                reply.reply(wrapResult(null))
              }
            }
          }
        } else {
          // Clears any handler an earlier setUp left on this name.
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.RewardsSignInApi.goToSignUp$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              api.goToSignUp()
              // A list holding one null is the success reply; any Throwable from goToSignUp is
              // caught and sent back as an error reply instead.
              listOf(null)
            } catch (exception: Throwable) {
              wrapError(exception)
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
