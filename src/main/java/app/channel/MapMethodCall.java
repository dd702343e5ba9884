/*
 * Adapts a plain Map of call data to the method-call abstraction, reading both the method name and
 * the arguments from that same map. Results are not sent anywhere when reported: the inner
 * collector only records the last success value and the last error triple. The caller later turns
 * that record into a map, appends it to a list, or forwards the error to a Flutter
 * MethodChannel.Result.
 */
package app.channel;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapMethodCall extends AbstractMethodCall {
  /**
   * One map holds both the arguments and the method name; getArgument returns null for a missing
   * key and for a key mapped to null alike, so hasArgument is the way to tell them apart.
   */
  final Map arguments;
  final boolean legacy;

  public MapMethodCall(Map arguments, boolean legacy) {
    this.arguments = arguments;
    this.legacy = legacy;
  }

  @Override
  public Object getArgument(String key) {
    return arguments.get(key);
  }

  @Override
  public boolean hasArgument(String key) {
    return arguments.containsKey(key);
  }

  @Override
  public boolean isLegacy() {
    return legacy;
  }

  @Override
  public String getMethod() {
    // A missing "method" entry yields null; an entry that is present but not a String throws
    // ClassCastException.
    return (String) arguments.get("method");
  }

  @Override
  public MethodResult getResult() {
    return collector;
  }

  final ResultCollector collector = new ResultCollector();

  /**
   * success and error write separate fields that all start null, so a call that reports both keeps
   * both records, and a repeated report overwrites the earlier one.
   */
  public class ResultCollector implements MethodResult {
    Object successValue;

    String errorCode;
    String errorMessage;
    Object errorDetails;

    @Override
    public void success(Object result) {
      this.successValue = result;
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
      this.errorCode = errorCode;
      this.errorMessage = errorMessage;
      this.errorDetails = errorDetails;
    }
  }

  /**
   * Example: after error("E1", "bad", null) this returns {error={code=E1, message=bad,
   * data=null}}; if no error was recorded, all three inner values are null.
   */
  public Map toErrorMap() {
    Map<String, Object> map = new HashMap<>();
    Map<String, Object> error = new HashMap<>();
    error.put("code", collector.errorCode);
    error.put("message", collector.errorMessage);
    error.put("data", collector.errorDetails);
    map.put("error", error);
    return map;
  }

  /**
   * If success was never called, the result is {result=null}, which looks the same as an explicit
   * success(null).
   */
  public Map toSuccessMap() {
    Map m = new HashMap();
    m.put("result", collector.successValue);
    return m;
  }

  public void sendError(MethodChannel.Result result) {
    result.error(collector.errorCode, collector.errorMessage, collector.errorDetails);
  }

  /**
   * A legacy call adds nothing, so the list can end up with fewer entries than calls processed.
   */
  public void appendErrorTo(List list) {
    if (!isLegacy()) {
      list.add(toErrorMap());
    }
  }

  public void appendSuccessTo(List list) {
    if (!isLegacy()) {
      list.add(toSuccessMap());
    }
  }
}
