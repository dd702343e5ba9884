/*
 * Connects two Flutter calls to a host object; each takes a single Boolean flag. setUp registers a
 * handler per method under a channel name built from a fixed prefix, the method and an optional
 * suffix. Each handler unpacks the flag from the incoming argument list and forwards it to the
 * SignInApi implementation. goToSignIn replies when its callback runs, and goToSignUp replies when
 * it returns or throws. Passing a null api to setUp removes both handlers.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

interface SignInApi {
  /**
   * The flag arrives from Dart unchanged; the callback alone produces the reply.
   */
  fun goToSignIn(isBasketMigration: Boolean, callback: (Result<Unit>) -> Unit)
  fun goToSignUp(isBasketMigration: Boolean)
  companion object {
    /** The codec used by SignInApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `SignInApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: SignInApi?, messageChannelSuffix: String = "") {
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.SignInApi.goToSignIn$separatedMessageChannelSuffix", codec)
        if (api != null) {
          // The reply is sent only when goToSignIn runs its callback.
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // Arguments arrive as a list, here with the flag at index 0. A message that is not a
            // list, or has no Boolean there, throws before goToSignIn is reached.
            val isBasketMigrationArg = args[0] as Boolean
            api.goToSignIn(isBasketMigrationArg) { result: Result<Unit> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                // A failure given to the callback becomes an error reply; success returns no
                // value.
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
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.SignInApi.goToSignUp$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // The flag is read the same way as for goToSignIn, so a message without a Boolean at
            // index 0 throws here.
            val isBasketMigrationArg = args[0] as Boolean
            // The try covers only the goToSignUp call, so any Throwable it raises is answered with
            // an error reply rather than a success.
            val wrapped: List<Any?> = try {
              api.goToSignUp(isBasketMigrationArg)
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
