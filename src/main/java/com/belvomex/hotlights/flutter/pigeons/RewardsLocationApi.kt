package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Receives the rewards module's request to open the shop finder
 */
interface RewardsLocationApi {
  fun findAShop()

  companion object {
    /** The codec used by RewardsLocationApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `RewardsLocationApi` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: RewardsLocationApi?, messageChannelSuffix: String = "") {
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.RewardsLocationApi.findAShop$separatedMessageChannelSuffix", codec)
        if (api != null) {
          // The message carries no arguments; success is a one-element list holding null.
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              api.findAShop()
              listOf(null)
            } catch (exception: Throwable) {
              wrapError(exception)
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
