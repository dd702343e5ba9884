/*
 * Extends the standard codec with two type tags so ConfigurationResponse and FeatureFlag travel as
 * tagged lists of their fields.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal object ConfigurationApiCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    // Tag 128 marks a ConfigurationResponse and 129 a FeatureFlag; a payload that is not a list
    // decodes to null.
    return when (type) {
      128.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          ConfigurationResponse.fromList(it)
        }
      }
      129.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          FeatureFlag.fromList(it)
        }
      }
      else -> super.readValueOfType(type, buffer)
    }
  }
  override fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
    when (value) {
      is ConfigurationResponse -> {
        stream.write(128)
        // The field list is written through this same method, so any FeatureFlag inside it gets
        // tag 129.
        writeValue(stream, value.toList())
      }
      is FeatureFlag -> {
        stream.write(129)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}
