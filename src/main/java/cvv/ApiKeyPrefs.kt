package cvv

import android.content.Context

/**
 * The payment gateway keys downloaded from the key endpoint, kept between launches.
 */
class ApiKeyPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("payment_api_keys", Context.MODE_PRIVATE)

    fun put(name: String, key: String) {
        prefs.edit().putString(name, key).apply()
    }

    fun get(name: String): String? = prefs.getString(name, null)
}
