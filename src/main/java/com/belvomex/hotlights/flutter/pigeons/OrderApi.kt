/*
 * Binds three Dart-to-native calls to an OrderApi implementation, each on its own
 * BasicMessageChannel named after the method plus an optional suffix. setUp must run on the
 * messenger before Dart sends; passing a null api removes all three handlers. Each handler reads
 * the guest id from the first argument, calls the matching method, and replies with a one-element
 * list on success or the wrapError result on any throwable.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

interface OrderApi {
  fun showNativeCustomDozen(guestId: String?)
  fun showNativeCustomSixPack(guestId: String?)
  fun showNativeCustomThreePack(guestId: String?)

  companion object {
    /** The codec used by OrderApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `OrderApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: OrderApi?, messageChannelSuffix: String = "") {
      // A suffix of "beta" appends ".beta" to every channel name; an empty suffix appends nothing,
      // leaving the plain names.
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.OrderApi.showNativeCustomDozen$separatedMessageChannelSuffix", codec)
        if (api != null) {
          // A later setUp on the same channel replaces this handler.
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // The guest id may be null and is passed through unchanged.
            val guestIdArg = args[0] as String?
            val wrapped: List<Any?> = try {
              api.showNativeCustomDozen(guestIdArg)
              // A list holding only null tells the Dart side the void call succeeded.
              listOf(null)
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          // Clears any handler an earlier setUp registered on this channel.
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.OrderApi.showNativeCustomThreePack$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val guestIdArg = args[0] as String?
            val wrapped: List<Any?> = try {
              api.showNativeCustomThreePack(guestIdArg)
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
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.OrderApi.showNativeCustomSixPack$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val guestIdArg = args[0] as String?
            val wrapped: List<Any?> = try {
              api.showNativeCustomSixPack(guestIdArg)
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
