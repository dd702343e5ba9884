/*
 * Read-only view of one incoming call: its arguments, method name, SQL command, flags and call id,
 * plus result reporting.
 */
package app.channel;

import sql.SqlCommand;

public interface MethodCallRequest extends MethodResult {
    Object getArgument(String key);

    boolean isTransactional();

    boolean hasArgument(String key);

    Boolean getNullableFlag();

    SqlCommand getSqlCommand();

    boolean isLegacy();

    Integer getCallId();

    String getMethod();
}
