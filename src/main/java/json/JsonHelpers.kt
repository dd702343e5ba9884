package json

import org.json.JSONObject

/**
 * The value under key, or default when the key is missing or JSON null.
 */
fun get(json: JSONObject, key: String, default: Any?): Any? =
    if (json.isNull(key)) default else json.get(key)

/**
 * The object under key, or null when the key is missing or not an object.
 */
fun getObject(json: JSONObject, key: String): JSONObject? = json.optJSONObject(key)
