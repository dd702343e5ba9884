// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Encodes method calls and their result envelopes for a {@link MethodChannel}. */
public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall methodCall);

    MethodCall decodeMethodCall(ByteBuffer methodCall);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /** The result of a success envelope; an error envelope throws {@link FlutterException}. */
    Object decodeEnvelope(ByteBuffer envelope);
}
