/*
 * Adapts a Flutter MethodCall and its MethodChannel.Result to the method-call abstraction, reading
 * arguments and the method name straight from the Flutter call. Unlike the map-based variant,
 * results are not recorded: success and error are forwarded at once to the channel result.
 */
package app.channel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class WrappedMethodCall extends AbstractMethodCall {
    final MethodCall call;
    /**
     * Public, so callers may reply through this wrapper directly instead of through getResult;
     * both paths reach the same delegate.
     */
    public final ResultWrapper result;

    public WrappedMethodCall(MethodCall call, MethodChannel.Result result) {
        this.call = call;
        this.result = new ResultWrapper(result);
    }

    @Override
    public Object getArgument(String key) {
        return call.argument(key);
    }

    @Override
    public boolean hasArgument(String key) {
        return call.hasArgument(key);
    }

    @Override
    public String getMethod() {
        return call.method;
    }

    @Override
    public MethodResult getResult() {
        return result;
    }

    /**
     * Each call passes straight through to the delegate with its arguments unchanged, so any rule
     * Flutter sets on replying applies here as well.
     */
    class ResultWrapper implements MethodResult {
        final MethodChannel.Result delegate;

        ResultWrapper(MethodChannel.Result delegate) {
            this.delegate = delegate;
        }

        @Override
        public void success(Object result) {
            delegate.success(result);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            delegate.error(errorCode, errorMessage, errorDetails);
        }
    }
}
