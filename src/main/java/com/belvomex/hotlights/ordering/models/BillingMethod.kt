/*
 * Models a payment method chosen at checkout. It is either a saved card read from the
 * billing-schemes response or a placeholder for entering a new card. It also supplies the visible
 * and screen-reader labels for credit cards.
 */
package com.belvomex.hotlights.ordering.models

import com.belvomex.hotlights.api.model.BasketBillingSchemesResponseBillingSchemesItemAccountsItem
import java.math.BigDecimal

data class BillingMethod(val billingMethodType: String, val billingAccountId: BigDecimal?, private val ccType: String? = null, private val ccSuffix: String? = null, val isNewCc: Boolean = false) {
    companion object {
        const val CREDITCARD = "creditcard"
        const val GIFTCARD = "giftcard"
        const val ASV = "storedvalue"

        fun newCreditCard() : BillingMethod {
            return BillingMethod(CREDITCARD, null, isNewCc = true)
        }

        /**
         * Every saved account from this response is typed as a credit card, whatever else it
         * holds.
         */
        fun fromApiResponse(response: BasketBillingSchemesResponseBillingSchemesItemAccountsItem) : BillingMethod {
            return BillingMethod(CREDITCARD, response.accountId, ccType = response.cardType, ccSuffix = response.cardSuffix, isNewCc = false)
        }
    }

    /**
     * Non-card methods get null. A saved card with suffix 1234 shows as its type followed by "****
     * 1234". A null type or suffix prints as the text "null".
     */
    fun getCcName() : String? {
        if (billingMethodType != CREDITCARD) {
            return null
        }
        return if (isNewCc) {
            "Add New Card"
        } else {
            "$ccType **** $ccSuffix"
        }
    }

    /**
     * Gives the spoken label, e.g. type then "ending in 1234". A new card gets an empty string
     * rather than null.
     */
    fun getCcAccessibleName() : String? {
        if (billingMethodType != CREDITCARD) {
            return null
        }
        if (isNewCc) {
            return ""
        }
        return "$ccType ending in $ccSuffix"
    }
}
