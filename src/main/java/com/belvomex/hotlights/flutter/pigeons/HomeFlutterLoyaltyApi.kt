package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Passes the loyalty data that the rewards module reported on to the home module
 */
class HomeFlutterLoyaltyApi(private val binaryMessenger: BinaryMessenger, private val messageChannelSuffix: String = "") {
  companion object {
    /** The codec used by HomeFlutterLoyaltyApi. */
    val codec: MessageCodec<Any?> by lazy {
      // The data arrives from the rewards module through RewardsNativeLoyaltyApiCodec, so the same tags
      // (LoyaltyProgramResponse 128 to ValueLabel 132) are used to pass it on.
      RewardsNativeLoyaltyApiCodec
    }
  }
  fun updateRewardsData(dataArg: LoyaltyProgramResponse, callback: (Result<Unit>) -> Unit) {
    val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
    val channelName = "dev.flutter.pigeon.hotlights.HomeFlutterLoyaltyApi.updateRewardsData$separatedMessageChannelSuffix"
    val channel = BasicMessageChannel(binaryMessenger, channelName, codec)
    channel.send(listOf(dataArg)) {
      if (it is List<*>) {
        // More than one element means code, message and details; otherwise success.
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        // A reply that is not a list, including no reply, is a connection error naming the channel.
        callback(Result.failure(createConnectionError(channelName)))
      }
    }
  }
}
