/*
 * Connects Flutter's address search requests to a native implementation over three message
 * channels, one per method. setUp registers a handler on each channel when an api is given, and
 * clears all three handlers when api is null, which detaches the implementation. Each handler
 * takes the first element of the incoming argument list as its string argument, calls the matching
 * method, and replies once that method's callback runs. A success reply is a one-element list
 * holding the result; a failure reply holds code, message and details. Replies are encoded by
 * DeliveryAddressApiCodec so the response types keep their type.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Address search and lookup that Flutter asks native for
 */
interface DeliveryAddressApi {
  fun iOSAddressSearch(query: String, callback: (Result<AddressResponse>) -> Unit)
  fun androidPlaceSearch(placeId: String, callback: (Result<AddressResponse>) -> Unit)
  fun addressSearch(query: String, callback: (Result<List<AddressAutocompleteResponse>>) -> Unit)

  companion object {
    /** The codec used by DeliveryAddressApi. */
    val codec: MessageCodec<Any?> by lazy {
      // Needed so AddressAutocompleteResponse and AddressResponse travel as typed objects.
      DeliveryAddressApiCodec
    }
    /** Sets up an instance of `DeliveryAddressApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: DeliveryAddressApi?, messageChannelSuffix: String = "") {
      // A non-empty suffix such as "test" makes each channel name end in ".test"; an empty suffix
      // adds nothing, so the names stay without a suffix.
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.DeliveryAddressApi.iOSAddressSearch$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val queryArg = args[0] as String
            // The reply is sent from inside the callback, so the implementation may answer later;
            // if the callback never runs, Flutter gets no reply.
            api.iOSAddressSearch(queryArg) { result: Result<AddressResponse> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                val data = result.getOrNull()
                reply.reply(wrapResult(data))
              }
            }
          }
        } else {
          // With a null api the handler is removed, so messages on this channel are no longer
          // handled here.
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.DeliveryAddressApi.androidPlaceSearch$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val placeIdArg = args[0] as String
            api.androidPlaceSearch(placeIdArg) { result: Result<AddressResponse> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                val data = result.getOrNull()
                reply.reply(wrapResult(data))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.hotlights.DeliveryAddressApi.addressSearch$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val queryArg = args[0] as String
            api.addressSearch(queryArg) { result: Result<List<AddressAutocompleteResponse>> ->
              val error = result.exceptionOrNull()
              if (error != null) {
                reply.reply(wrapError(error))
              } else {
                val data = result.getOrNull()
                // A list result is still wrapped as one element, so Flutter receives [list], and
                // the codec writes each AddressAutocompleteResponse in it with tag 128.
                reply.reply(wrapResult(data))
              }
            }
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
