/*
 * Calls the Dart side to refresh rewards authentication, sending no arguments and reporting the
 * outcome through a Result callback.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class RefreshRewardsAuthApi(private val binaryMessenger: BinaryMessenger, private val messageChannelSuffix: String = "") {
  companion object {
    /** The codec used by RefreshRewardsAuthApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
  }
  fun refreshRewardsAuth(callback: (Result<Unit>) -> Unit) {
    val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
    // A non-empty suffix is joined with a dot, so "beta" gives ".beta" after the method name.
    val channelName = "dev.flutter.pigeon.krispy_kreme_mobile.RefreshRewardsAuthApi.refreshRewardsAuth$separatedMessageChannelSuffix"
    val channel = BasicMessageChannel(binaryMessenger, channelName, codec)
    channel.send(null) {
      if (it is List<*>) {
        // A reply list with more than one element is read as error code, message and details;
        // otherwise it is success. Non-list replies, such as null with no Dart handler, become a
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
