package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.a_2
import io.flutter.plugin.common.b_2
import io.flutter.plugin.common.g_2
import io.flutter.plugin.common.n_2

/** Generated class from Pigeon that represents Flutter messages that can be called from Kotlin. */
class SetupOrderTab(private val binaryMessenger: b_2) {
  companion object {
    /** The codec used by SetupOrderTab. */
    val codec: g_2<Any?> by lazy {
      n_2()
    }
  }
  fun setupOrderTab(indexArg: Long, rewardIdArg: Long?, callback: (Result<Unit>) -> Unit) {
    val channelName = "dev.flutter.pigeon.krispy_kreme_mobile.SetupOrderTab.setupOrderTab"
    val channel = a_2(binaryMessenger, channelName, codec)
    channel.d(listOf(indexArg, rewardIdArg)) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(FlutterError("channel-error",  "Unable to establish connection on channel.", "")))
      }
    }
  }
}
