/*
 * Sends a message with no arguments from Kotlin to the Dart side over a named channel, and reports
 * the outcome through the callback. An optional suffix, added after a dot, picks a separate
 * channel for each instance.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class ResetOrderNavShell(
  private val binaryMessenger: BinaryMessenger,
  private val messageChannelSuffix: String = ""
) {
  companion object {
    @OptIn(ExperimentalStdlibApi::class)
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
  }
  
  fun resetOrderNavShell(callback: (Result<Unit>) -> Unit) {
    val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
    val channelName: String = "dev.flutter.pigeon.krispy_kreme_mobile.ResetOrderNavShell.resetOrderNavShell$separatedMessageChannelSuffix"
    val channel = BasicMessageChannel(binaryMessenger, channelName, codec)
    // The payload is null because this call has no parameters. The reply is still read as a list,
    // where more than one element carries error fields.
    channel.send(null) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(createConnectionError(channelName)))
      } 
    }
  }
}
