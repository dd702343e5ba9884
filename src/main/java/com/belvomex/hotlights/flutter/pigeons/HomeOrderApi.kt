package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Receives the home module's request to start a new order
 */
interface HomeOrderApi {
  fun startNewOrder(index: Long, rewardId: Long?)

  companion object {
    /** The codec used by HomeOrderApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `HomeOrderApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: HomeOrderApi?, messageChannelSuffix: String = "") {
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.HomeOrderApi.startNewOrder$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // Whole numbers may decode as Int, so they are widened to Long; a null rewardId stays
            // null.
            val indexArg = args[0].let { if (it is Int) it.toLong() else it as Long }
            val rewardIdArg = args[1].let { if (it is Int) it.toLong() else it as Long? }
            val wrapped: List<Any?> = try {
              api.startNewOrder(indexArg, rewardIdArg)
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
