/*
 * Turns the loyalty data classes into channel bytes by writing a one-byte type tag followed by the
 * object's list form, and rebuilds them on read by switching on that tag. Each class must use the
 * same tag for reading and writing. Any other tag or value is passed to the standard codec.
 */
package com.belvomex.hotlights.flutter.pigeons

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal object RewardsNativeLoyaltyApiCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      129.toByte() -> {
        // Because of the safe cast, a payload that is not a list gives null instead of throwing.
        return (readValue(buffer) as? List<Any?>)?.let {
          Offer.fromList(it)
        }
      }
      128.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          LoyaltyProgramResponse.fromList(it)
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
  override fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
    when (value) {
      is Offer -> {
        stream.write(129)
        // The list form goes back through this same writeValue, so any model object nested inside
        // it is tagged the same way.
        writeValue(stream, value.toList())
      }
      is LoyaltyProgramResponse -> {
        stream.write(128)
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
