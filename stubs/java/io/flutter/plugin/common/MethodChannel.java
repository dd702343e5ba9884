// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Method calls on a named channel of a {@link BinaryMessenger}, in both directions. */
public class MethodChannel {
    private static final Logger LOG = Logger.getLogger("MethodChannel");

    private final BinaryMessenger messenger;
    private final String name;
    private final MethodCodec codec;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this(messenger, name, StandardMethodCodec.INSTANCE);
    }

    public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public String getName() {
        return name;
    }

    /** Invokes a method on the other side and ignores the result. */
    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /**
     * Invokes a method on the other side. {@code callback} gets success or error from the reply,
     * or notImplemented when nobody handles the channel or the handler did not implement it.
     */
    public void invokeMethod(String method, Object arguments, Result callback) {
        ByteBuffer message = codec.encodeMethodCall(new MethodCall(method, arguments));
        messenger.send(name, message, callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            Object result;
            try {
                result = codec.decodeEnvelope(reply);
            } catch (FlutterException e) {
                callback.error(e.code, e.getMessage(), e.details);
                return;
            }
            callback.success(result);
        });
    }

    /** Handles calls arriving on this channel; null clears the handler. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call;
            try {
                call = codec.decodeMethodCall(message);
            } catch (RuntimeException e) {
                LOG.log(Level.WARNING, "Undecodable method call on " + name, e);
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                return;
            }
            try {
                handler.onMethodCall(call, new Result() {
                    @Override
                    public void success(Object result) {
                        reply.reply(codec.encodeSuccessEnvelope(result));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                LOG.log(Level.WARNING, "Failed to handle method call " + call.method + " on " + name, e);
                try {
                    reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                } catch (IllegalStateException alreadyReplied) {
                    // The handler replied before it threw; that reply stands.
                }
            }
        });
    }

    /** Receives method calls sent on a channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The outcome of one method call; exactly one of these should be called, once. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
