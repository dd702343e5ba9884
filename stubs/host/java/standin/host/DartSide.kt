// Stands in for the app's Dart code calling its host APIs. No Dart runs on the host: this sends a
// pigeon message on the navigation engine's messenger, on the channel the pigeon file names and
// encoded with that pigeon's codec, as the Dart side of the pigeon would, and decodes the reply.
// It also plays the Dart handlers of the Flutter APIs the app calls, keeping what they receive, and
// asks the platform-view registry for a view as a Dart widget does.
package standin.host

import android.content.Context
import android.view.View
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.platform.PlatformViewRegistryImpl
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

    /**
     * Plays the Dart handler of a Flutter API: [send] makes one of the pigeon's own calls on a
     * recorder only to learn its channel name. The returned list gets the decoded arguments of each
     * message the app sends there; each is answered as a Dart handler that succeeded.
     */
    @JvmStatic
    fun handle(send: (BinaryMessenger) -> Unit, codec: MessageCodec<Any?>): List<List<Any?>> {
        var channel: String? = null
        send(object : BinaryMessenger {
            override fun send(name: String, message: ByteBuffer?) { channel = name }
            override fun send(name: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) { channel = name }
            override fun setMessageHandler(name: String, handler: BinaryMessenger.BinaryMessageHandler?) {}
        })
        val received = java.util.Collections.synchronizedList(mutableListOf<List<Any?>>())
        val messenger = FlutterEngineCache.getInstance().get(NAVIGATION_ENGINE)!!.dartExecutor.binaryMessenger
        messenger.setMessageHandler(channel!!) { message, reply ->
            @Suppress("UNCHECKED_CAST")
            received += codec.decodeMessage(message) as List<Any?>? ?: listOf()
            reply.reply(codec.encodeMessage(listOf(null)))
        }
        return received
    }

    /**
     * A platform view as a Dart widget asks for one: the factory registered for [viewType] on the
     * navigation engine makes it, with [params] sent through the factory's codec, for [screen].
     */
    @JvmStatic
    fun platformView(viewType: String, params: Map<String, Any?>, screen: Context): View? {
        val engine = FlutterEngineCache.getInstance().get(NAVIGATION_ENGINE)!!
        val factory = (engine.platformViewsController.registry as PlatformViewRegistryImpl).getFactory(viewType)!!
        val args = factory.createArgsCodec.decodeMessage(factory.createArgsCodec.encodeMessage(params))
        return factory.create(screen, 1, args).view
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
