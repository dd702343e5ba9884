/*
 * Extends Flutter's standard codec with one custom type. writeValue sends AuthData as a type byte
 * followed by its toList entries, and readValueOfType turns that list back into AuthData through
 * fromList. All other values keep the standard encoding.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal object AuthenticationApiCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    // Tag 128 must match the byte written for AuthData in writeValue.
    return when (type) {
      128.toByte() -> {
        // If the payload after the tag is not a list, the result is null rather than an exception.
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
        // The list is written through writeValue, so its entries use the standard encoding.
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}
