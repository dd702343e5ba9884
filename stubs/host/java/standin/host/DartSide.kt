// Stands in for the app's Dart code calling its host APIs. No Dart runs on the host: this sends a
// pigeon message on the navigation engine's messenger, on the channel the pigeon file names and
// encoded with that pigeon's codec, as the Dart side of the pigeon would, and decodes the reply.
package standin.host

import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import java.nio.ByteBuffer

object DartSide {
    private const val NAVIGATION_ENGINE = "com.belvomex.hotlights/navigation"

    /** A message sent to the host: [reply] holds the decoded reply once the host has answered. */
    class Call {
        @Volatile var answered = false
        @Volatile var reply: List<Any?>? = null
    }

    /**
     * Calls [method] of a host API: [setUp] is the pigeon's own setUp, run on a recorder only to
     * learn the channel names it uses (the one ending in ".method" is taken).
     */
    @JvmStatic
    fun call(setUp: (BinaryMessenger) -> Unit, method: String, codec: MessageCodec<Any?>, args: List<Any?>?): Call {
        val channel = channels(setUp).single { it.endsWith(".$method") }
        val messenger = FlutterEngineCache.getInstance().get(NAVIGATION_ENGINE)!!.dartExecutor.binaryMessenger
        val call = Call()
        messenger.send(channel, codec.encodeMessage(args)) { reply ->
            @Suppress("UNCHECKED_CAST")
            call.reply = reply?.let { codec.decodeMessage(it) as List<Any?>? }
            call.answered = true
        }
        return call
    }

    private fun channels(setUp: (BinaryMessenger) -> Unit): List<String> {
        val names = mutableListOf<String>()
        setUp(object : BinaryMessenger {
            override fun send(channel: String, message: ByteBuffer?) {}
            override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) {}
            override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {
                names += channel
            }
        })
        return names
    }
}
