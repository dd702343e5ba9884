/*
 * Extends the standard message codec with five loyalty types, each sent as a one-byte tag followed
 * by the list from its toList. Reading and writing must agree on each tag: an Offer written with
 * 129, for example, is read back by the 129 branch through Offer.fromList. Tags from 128 upward
 * lie above the standard codec's own type bytes.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal object NativeLoyaltyApiCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      128.toByte() -> {
        // If the payload does not decode to a list, the as? cast yields null, so this returns null
        // instead of throwing.
        return (readValue(buffer) as? List<Any?>)?.let {
          LoyaltyProgramResponse.fromList(it)
        }
      }
      129.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          Offer.fromList(it)
        }
      }
      130.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          Reward.fromList(it)
        }
      }
      131.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          RewardTier.fromList(it)
        }
      }
      132.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          ValueLabel.fromList(it)
        }
      }
      else -> super.readValueOfType(type, buffer)
    }
  }
  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      is LoyaltyProgramResponse -> {
        stream.write(128)
        // The base codec writes the list and calls back into this override for each element, so
        // nested loyalty values are tagged too.
        writeValue(stream, value.toList())
      }
      is Offer -> {
        stream.write(129)
        writeValue(stream, value.toList())
      }
      is Reward -> {
        stream.write(130)
        writeValue(stream, value.toList())
      }
      is RewardTier -> {
        stream.write(131)
        writeValue(stream, value.toList())
      }
      is ValueLabel -> {
        stream.write(132)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}
