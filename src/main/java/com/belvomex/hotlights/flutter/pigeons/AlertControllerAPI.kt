/*
 * Binds the Dart-side showNativeAlert call to a Kotlin implementation over a pigeon message
 * channel. setUp registers a handler on that channel, which unpacks three strings, calls the api
 * and replies. The reply is a one-element list holding null on success, or the wrapError result on
 * failure. Passing a null api clears the handler.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/** Pigeon interface for knowing how a native alert should be displayed. */
interface AlertControllerAPI {
  fun showNativeAlert(title: String, message: String, buttonText: String)

  companion object {
    /** The codec used by AlertControllerAPI. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `AlertControllerAPI` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: AlertControllerAPI?, messageChannelSuffix: String = "") {
      // An empty suffix leaves the base channel name; a suffix "x" appends ".x", letting several
      // instances register separately.
      val channelSuffix = if (messageChannelSuffix.length > 0) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.krispy_kreme_mobile.AlertControllerAPI.showNativeAlert$channelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // Arguments arrive positionally in Dart's order: title, message, then button text.
            val titleArg = args[0] as String
            val messageArg = args[1] as String
            val buttonTextArg = args[2] as String
            var wrapped: List<Any?>
            // Any Throwable from the api is caught, so Dart gets an error reply instead of the
            // handler failing.
            try {
              api.showNativeAlert(titleArg, messageArg, buttonTextArg)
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
