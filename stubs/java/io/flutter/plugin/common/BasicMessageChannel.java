// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.plugin.common;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Messages of type T, encoded by a {@link MessageCodec}, on a named channel. */
public final class BasicMessageChannel<T> {
    private static final Logger LOG = Logger.getLogger("BasicMessageChannel");

    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public String getName() {
        return name;
    }

    /** Sends a message and ignores any reply. */
    public void send(T message) {
        send(message, null);
    }

    /** Sends a message; {@code callback} gets the decoded reply, null when nobody answers. */
    public void send(T message, Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
    }

    /**
     * Handles messages arriving on this channel; null clears the handler. A handler that throws
     * gets a null reply sent back for it.
     */
    public void setMessageHandler(MessageHandler<T> handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            try {
                handler.onMessage(codec.decodeMessage(message),
                        value -> reply.reply(codec.encodeMessage(value)));
            } catch (RuntimeException e) {
                LOG.log(Level.WARNING, "Failed to handle message on " + name, e);
                try {
                    reply.reply(null);
                } catch (IllegalStateException alreadyReplied) {
                    // The handler replied before it threw; that reply stands.
                }
            }
        });
    }

    /** Receives messages sent on a channel. */
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    /** Takes the reply to a message. */
    public interface Reply<T> {
        void reply(T reply);
    }
}
