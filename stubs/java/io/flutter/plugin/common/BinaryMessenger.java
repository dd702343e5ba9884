// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Sends binary messages on named channels and receives them through per-channel handlers.
 *
 * <p>A message's payload is the bytes from 0 to its position when the position is past 0 (the way
 * the codecs leave an encoded buffer), otherwise the bytes from 0 to its limit.
 */
public interface BinaryMessenger {
    /** Sends a message and ignores any reply. */
    void send(String channel, ByteBuffer message);

    /** Sends a message; {@code callback}, if not null, gets the reply (null when nobody answers). */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Sets the handler for a channel; null clears it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** Receives messages sent on one channel. */
    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    /** Takes the reply to a message; null means no (or an empty) reply. */
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
