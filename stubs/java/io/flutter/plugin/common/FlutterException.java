// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.plugin.common;

/** An error reply to a method call, as decoded from an error envelope. */
public class FlutterException extends RuntimeException {
    public final String code;
    public final Object details;

    public FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
