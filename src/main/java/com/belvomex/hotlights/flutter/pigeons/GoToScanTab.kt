package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Receives Flutter's request to switch to the scan tab
 */
interface GoToScanTab {
  fun goToScanTab()

  companion object {
    /** The codec used by GoToScanTab. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `GoToScanTab` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: GoToScanTab?, messageChannelSuffix: String = "") {
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.GoToScanTab.goToScanTab$separatedMessageChannelSuffix", codec)
        if (api != null) {
          // The message carries no arguments; success is a one-element list holding null.
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              api.goToScanTab()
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
