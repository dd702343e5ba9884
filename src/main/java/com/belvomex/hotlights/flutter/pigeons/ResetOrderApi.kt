/*
 * Sends a reset request carrying one boolean from Kotlin to the Dart side over a named message
 * channel, and reports the outcome through the callback. The reply decides the result: a list with
 * more than one element is a failure, a shorter list is a success, and a reply that is not a list
 * is reported as a failure built from the channel name.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class ResetOrderApi(
  private val binaryMessenger: BinaryMessenger,
  private val messageChannelSuffix: String = ""
) {
  companion object {
    @OptIn(ExperimentalStdlibApi::class)
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
  }
  
  fun resetOrder(isBasketMigrationArg: Boolean, callback: (Result<Unit>) -> Unit) {
    // With suffix "a" the name ends in ".a"; an empty suffix adds nothing.
    val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
    val channelName: String = "dev.flutter.pigeon.krispy_kreme_mobile.ResetOrderApi.resetOrder$separatedMessageChannelSuffix"
    val channel = BasicMessageChannel(binaryMessenger, channelName, codec)
    channel.send(listOf(isBasketMigrationArg)) {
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
