package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.a_2
import io.flutter.plugin.common.b_2
import io.flutter.plugin.common.h_2
import io.flutter.plugin.common.o_2

class ResetOrderApi(
  private val binaryMessenger: b_2,
  private val messageChannelSuffix: String = ""
) {
  companion object {
    @OptIn(ExperimentalStdlibApi::class)
    val codec: h_2 by lazy {
      o_2()
    }
  }
  
  fun resetOrder(isBasketMigrationArg: Boolean, callback: (Result<Unit>) -> Unit) {
    // An empty suffix keeps the base name; a suffix "x" gives "...resetOrder.x".
    val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
    val channelName: String = "dev.flutter.pigeon.krispy_kreme_mobile.ResetOrderApi.resetOrder$separatedMessageChannelSuffix"
    val channel = a_2(binaryMessenger, channelName, codec)
    channel.d(listOf(isBasketMigrationArg)) {
      if (it is List<*>) {
        // A reply with more than one element carries code, message and details; a one-element
        // reply means success.
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        // Any reply that is not a list is reported as a connection error naming the channel.
        callback(Result.failure(createConnectionError(channelName)))
      } 
    }
  }
}
