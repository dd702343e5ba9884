/*
 * Turns a request's SQL command into a map with "sql" and "arguments" keys, or returns null when
 * the request has none.
 */
package app.channel;

import sql.SqlCommand;

import java.util.HashMap;
import java.util.Map;

public abstract class SqlMaps {
    public static Map toSqlMap(MethodCallRequest methodCallRequest) {
        SqlCommand sqlCommand = methodCallRequest.getSqlCommand();
        // Callers must handle the null return; an empty map is never produced here.
        if (sqlCommand != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("sql", sqlCommand.getSql());
            map.put("arguments", sqlCommand.getArguments());
            return map;
        }
        return null;
    }
}
