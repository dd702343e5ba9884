package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.a_2
import io.flutter.plugin.common.b_2
import io.flutter.plugin.common.h_2
import io.flutter.plugin.common.o_2

class ResetOrderNavShell(
  private val binaryMessenger: b_2,
  private val messageChannelSuffix: String = ""
) {
  companion object {
    @OptIn(ExperimentalStdlibApi::class)
    val codec: h_2 by lazy {
      o_2()
    }
  }
  
  fun resetOrderNavShell(callback: (Result<Unit>) -> Unit) {
    // An empty suffix keeps the base name; otherwise it is joined with a dot.
    val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
    val channelName: String = "dev.flutter.pigeon.krispy_kreme_mobile.ResetOrderNavShell.resetOrderNavShell$separatedMessageChannelSuffix"
    val channel = a_2(binaryMessenger, channelName, codec)
    // This call takes no arguments, so null is sent instead of a list.
    channel.d(null) {
      if (it is List<*>) {
        // More than one element means code, message and details; otherwise success.
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        // A non-list reply becomes a connection error.
        callback(Result.failure(createConnectionError(channelName)))
      } 
    }
  }
}
