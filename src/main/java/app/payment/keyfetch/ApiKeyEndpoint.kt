package app.payment.keyfetch

import com.belvomex.hotlights.R

/**
 * Where the payment gateway's publishable key is downloaded from, and the name it is kept under.
 * The endpoint belongs to the payment provider; here the server stand-in serves it.
 */
object ApiKeyEndpoint {
    fun urlResId(): Int = R.string.payment_api_key_url

    fun keyName(): String = "publishableKey"
}
