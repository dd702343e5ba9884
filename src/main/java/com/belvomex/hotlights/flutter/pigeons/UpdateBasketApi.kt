/*
 * Receives one Flutter call carrying four positional arguments. setUp registers a handler that
 * unpacks them from the incoming list, converts them to their Kotlin types and calls updateBasket.
 * It then replies with success or the caught error. The reply is sent synchronously, after
 * updateBasket returns. A null api removes the handler.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Receives basket changes made on the Flutter side
 */
interface UpdateBasketApi {
  /**
   * guestId is the only argument that may be null.
   */
  fun updateBasket(basketId: String, quantity: Long, subtotal: Double, guestId: String?)

  companion object {
    /** The codec used by UpdateBasketApi. */
    val codec: MessageCodec<Any?> by lazy {
      StandardMessageCodec()
    }
    /** Sets up an instance of `UpdateBasketApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: UpdateBasketApi?, messageChannelSuffix: String = "") {
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.UpdateBasketApi.updateBasket$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            // Arguments arrive positionally as basketId, quantity, subtotal, guestId.
            val args = message as List<Any?>
            val basketIdArg = args[0] as String
            // StandardMessageCodec decodes integers that fit in 32 bits as Int, so a quantity of 3
            // arrives as Int 3 and is widened to 3L. Larger values already arrive as Long.
            val quantityArg = args[1].let { if (it is Int) it.toLong() else it as Long }
            val subtotalArg = args[2] as Double
            // Casting to String? lets a null guestId through, while a missing element at index 3
            // throws.
            val guestIdArg = args[3] as String?
            val wrapped: List<Any?> = try {
              api.updateBasket(basketIdArg, quantityArg, subtotalArg, guestIdArg)
              // The call has no return value, so success is a list holding one null.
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
