/*
 * Sends a configuration request from the host to Dart and turns the reply into a Result for the
 * caller's callback. The app version goes out as a one-element list, encoded with
 * ConfigurationApiCodec so a ConfigurationResponse can come back decoded.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Calls flutter to fetch the relevant configuration for the app
 */
class ConfigurationApi(private val binaryMessenger: BinaryMessenger) {
  companion object {
    /** The codec used by ConfigurationApi. */
    val codec: MessageCodec<Any> by lazy {
          ConfigurationApiCodec
    }
  }
  fun fetchConfiguration(appVersionArg: String, callback: ((Result<ConfigurationResponse>) -> Unit)) {
    val channelName = "dev.flutter.pigeon.krispy_kreme_mobile.ConfigurationApi.fetchConfiguration"
    val channel = BasicMessageChannel(binaryMessenger, channelName, codec)
    channel.send(listOf(appVersionArg)) {
      if (it is List<*>) {
        // A reply with more than one element is an error triple of code, message and details, in
        // that order.
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else if (it[0] == null) {
          // A one-element list holding null fails, because the declared result is non-null.
          callback(Result.failure(FlutterError("null-error", "Flutter api returned null value for non-null return value.", "")))
        } else {
          val output = it[0] as ConfigurationResponse
          callback(Result.success(output))
        }
      } else {
        // Any reply that is not a list, including null, is reported as a channel error.
        callback(Result.failure(FlutterError("channel-error",  "Unable to establish connection on channel.", "")))
      }
    }
  }
}
