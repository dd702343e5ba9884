package gateway

import android.content.Context
import app.payment.keyfetch.ApiKeyEndpoint
import com.stripe.android.PaymentConfiguration
import cvv.ApiKeyPrefs

/**
 * The publishable key the payment gateway is called with, held in the gateway library's
 * PaymentConfiguration. Before the first save in this process it is taken from the key last
 * downloaded; with none, apiKey throws IllegalStateException.
 */
class ApiKeyStore private constructor(private val context: Context) {

    fun apiKey(): String {
        return try {
            PaymentConfiguration.getInstance(context).publishableKey
        } catch (e: IllegalStateException) {
            val key = ApiKeyPrefs(context).get(ApiKeyEndpoint.keyName()) ?: throw e
            save(context, key)
            key
        }
    }

    companion object {
        fun store(context: Context) = ApiKeyStore(context)

        fun save(context: Context, key: String) {
            PaymentConfiguration.init(context, key)
        }
    }
}
