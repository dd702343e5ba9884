/*
 * Sends an index and an optional reward id from Kotlin to Flutter over a basic message channel,
 * and reports the outcome through a Result callback.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/** Generated class from Pigeon that represents Flutter messages that can be called from Kotlin. */
class SetupOrderTab(private val binaryMessenger: BinaryMessenger) {
  companion object {
    /** The codec used by SetupOrderTab. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
  }
  fun setupOrderTab(indexArg: Long, rewardIdArg: Long?, callback: (Result<Unit>) -> Unit) {
    val channelName = "dev.flutter.pigeon.krispy_kreme_mobile.SetupOrderTab.setupOrderTab"
    val channel = BasicMessageChannel(binaryMessenger, channelName, codec)
    // The arguments go as a two-element list in this order: the index first, then the reward id,
    // which may be null.
    channel.send(listOf(indexArg, rewardIdArg)) {
      // A one-element list reply means success. A longer list is read as error code, message and
      // details. Any non-list reply becomes a channel-error failure.
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(FlutterError("channel-error",  "Unable to establish connection on channel.", "")))
      }
    }
  }
}
