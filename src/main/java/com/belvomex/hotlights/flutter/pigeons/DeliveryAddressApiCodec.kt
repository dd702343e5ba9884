/*
 * Extends the standard Flutter codec so AddressAutocompleteResponse and AddressResponse cross the
 * channel as tagged lists. writeValue writes a tag byte and then the object's toList(), and
 * readValueOfType reads that list back and rebuilds the object with fromList. Every other value
 * uses the standard handling.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal object DeliveryAddressApiCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    // Tags 128 and 129 must match those written in writeValue; other tags go to the superclass.
    return when (type) {
      128.toByte() -> {
        // A payload under this tag that does not decode as a list yields null instead of throwing.
        return (readValue(buffer) as? List<Any?>)?.let {
          AddressAutocompleteResponse.fromList(it)
        }
      }
      129.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          AddressResponse.fromList(it)
        }
      }
      else -> super.readValueOfType(type, buffer)
    }
  }
  override fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
    when (value) {
      is AddressAutocompleteResponse -> {
        stream.write(128)
        writeValue(stream, value.toList())
      }
      is AddressResponse -> {
        stream.write(129)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}
