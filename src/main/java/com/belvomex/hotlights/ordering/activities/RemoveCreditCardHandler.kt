/*
 * Callable handler that forwards a card to the checkout view model for removal.
 */
package com.belvomex.hotlights.ordering.activities

import com.belvomex.hotlights.ordering.models.BillingMethod

class RemoveCreditCardHandler(private val activity: CheckoutActivity) : (BillingMethod)->Unit{
    override fun invoke(card: BillingMethod) {
        activity.viewModel.handleRemoveCreditCard(card)
    }

}
