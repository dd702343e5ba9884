// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.plugin.common;

import java.util.Map;

/** A method name with its arguments, as sent on a {@link MethodChannel}. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        if (method == null) {
            throw new IllegalArgumentException("method must not be null");
        }
        this.method = method;
        this.arguments = arguments;
    }

    /** The arguments, cast to the caller's type. */
    @SuppressWarnings("unchecked")
    public <T> T arguments() {
        return (T) arguments;
    }

    /**
     * The value under {@code key} when the arguments are a map; null when there are no arguments
     * or no such key. Arguments of any other kind throw ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        throw new ClassCastException("MethodCall arguments are not a Map: " + arguments.getClass());
    }

    /** Whether the map arguments hold {@code key}, even with a null value. */
    public boolean hasArgument(String key) {
        if (arguments == null) {
            return false;
        }
        if (arguments instanceof Map) {
            return ((Map<?, ?>) arguments).containsKey(key);
        }
        throw new ClassCastException("MethodCall arguments are not a Map: " + arguments.getClass());
    }

    @Override
    public String toString() {
        return "MethodCall{" + method + ", " + arguments + "}";
    }
}
