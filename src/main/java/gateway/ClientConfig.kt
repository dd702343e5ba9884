package gateway

import android.content.Context
import com.stripe.android.Stripe

/**
 * A payment gateway client for one publishable key.
 */
class ClientConfig(context: Context, publishableKey: String) {
    val client = Stripe(context.applicationContext, publishableKey)
}
