/*
 * Callable handler that passes a chosen card to the checkout activity's view model as a
 * "creditcard" payment method, with the flag true.
 */
package com.belvomex.hotlights.ordering.activities

import com.belvomex.hotlights.ordering.models.BillingMethod

class ApplyCreditCardHandler(private val activity: CheckoutActivity) : (BillingMethod)->Unit{
    override fun invoke(card: BillingMethod) {
        activity.viewModel.handleApplyPaymentMethod("creditcard",true,card)
    }

}
