/*
 * Extends the standard codec so AuthData can be sent as a marker byte followed by its field list.
 * That marker is read back into AuthData, and all other values use the standard encoding.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal object RewardsAuthenticationApiCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      (-128).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          AuthData.fromList(it)
        }
      }
      else -> super.readValueOfType(type, buffer)
    }
  }
  override fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
    when (value) {
      is AuthData -> {
        stream.write(128)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}
