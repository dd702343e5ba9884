/*
 * Calls the Dart side to refresh order authentication with two flags, building a fresh channel per
 * call and reporting the outcome through a Result callback.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class RefreshOrderAuthApi(private val binaryMessenger: BinaryMessenger, private val messageChannelSuffix: String = "") {
  companion object {
    /** The codec used by RefreshOrderAuthApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
  }
  fun refreshOrdersAuth(softRefreshArg: Boolean, isBasketMigrationArg: Boolean, callback: (Result<Unit>) -> Unit) {
    val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
    val channelName = "dev.flutter.pigeon.krispy_kreme_mobile.RefreshOrderAuthApi.refreshOrdersAuth$separatedMessageChannelSuffix"
    val channel = BasicMessageChannel(binaryMessenger, channelName, codec)
    // The flags go as a two-element list in this order, which the Dart side reads by position.
    channel.send(listOf(softRefreshArg, isBasketMigrationArg)) {
      if (it is List<*>) {
        // Two or more elements mean an error of code, message and optional details; one element
        // means success; a non-list reply, including null when nothing is listening, becomes a
        // connection error.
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
