/*
 * Calls the Dart side to refresh home authentication and reports the outcome to the caller through
 * a Result callback.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class RefreshHomeAuthApi(private val binaryMessenger: BinaryMessenger, private val messageChannelSuffix: String = "") {
  companion object {
    /** The codec used by RefreshHomeAuthApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
  }
  fun refreshHomeAuth(callback: (Result<Unit>) -> Unit) {
    val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
    // The name must match the one the Dart side listens on, including any ".suffix" ending.
    val channelName = "dev.flutter.pigeon.krispy_kreme_mobile.RefreshHomeAuthApi.refreshHomeAuth$separatedMessageChannelSuffix"
    val channel = BasicMessageChannel(binaryMessenger, channelName, codec)
    // A list reply longer than one element holds error code, message and details; a shorter list
    // means success; any other reply, such as null when no Dart handler answers, becomes a
    // connection error.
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
