// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One engine's Dart side and its message routing. No Dart runs here: a message sent on a channel
 * goes, synchronously and on the calling thread, to the handler set for that channel on this same
 * executor (a test can set one to play the Dart side), and its reply comes back to the sender.
 * With no handler set, the sender's reply callback gets null, as when nothing listens in Dart.
 */
public class DartExecutor implements BinaryMessenger {
    private static final Logger LOG = Logger.getLogger("DartExecutor");

    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private volatile DartEntrypoint entrypoint;

    public DartExecutor() {}

    /** Records the entrypoint; an executor runs only one, so later calls are ignored. */
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint != null) {
            LOG.warning("Dart entrypoint already executing; ignoring " + dartEntrypoint);
            return;
        }
        entrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    /** This executor itself, as the engine's messenger. */
    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            deliverReply(channel, callback, null);
            return;
        }
        OnceReply reply = new OnceReply(channel, callback);
        try {
            handler.onMessage(copyPayload(message), reply);
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "Uncaught exception in message handler on " + channel, e);
            if (!reply.done) {
                reply.reply(null);
            }
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Hands a reply to the sender at most once. */
    private static final class OnceReply implements BinaryReply {
        private final String channel;
        private final BinaryReply callback;
        private boolean done;

        OnceReply(String channel, BinaryReply callback) {
            this.channel = channel;
            this.callback = callback;
        }

        @Override
        public void reply(ByteBuffer reply) {
            if (done) {
                throw new IllegalStateException("Reply already submitted on " + channel);
            }
            done = true;
            deliverReply(channel, callback, copyPayload(reply));
        }
    }

    private static void deliverReply(String channel, BinaryReply callback, ByteBuffer reply) {
        if (callback == null) {
            return;
        }
        try {
            callback.reply(reply);
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "Uncaught exception in reply callback on " + channel, e);
        }
    }

    /**
     * A fresh buffer at position 0 holding the payload: the bytes before the position when the
     * position is past 0 (as an encoded buffer that was not flipped), else those before the limit.
     */
    private static ByteBuffer copyPayload(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        ByteBuffer source = message.duplicate();
        int length = source.position() > 0 ? source.position() : source.limit();
        source.position(0);
        source.limit(length);
        ByteBuffer copy = ByteBuffer.allocateDirect(length);
        copy.put(source);
        copy.flip();
        return copy;
    }

    /** Where an engine's Dart code starts: an app bundle path and a function name. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        @Override
        public String toString() {
            return "DartEntrypoint( bundle path: " + pathToBundle + ", function: "
                    + dartEntrypointFunctionName + " )";
        }
    }
}
