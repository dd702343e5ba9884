package repository

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import googlepay.CheckoutStatus
import googlepay.LineItem

/**
 * Where the wallet payment launcher gets its payment sheet and the publishable key its card token is
 * made with. The launcher that provides one is not in the app.
 */
interface GooglePayRepository {
    fun createTask(
        transactionId: String?,
        amount: Int,
        checkoutStatus: CheckoutStatus,
        totalPriceLabel: String,
        lineItems: List<LineItem>?,
    ): Task<PaymentData>

    fun getPublishableKey(): String
}
