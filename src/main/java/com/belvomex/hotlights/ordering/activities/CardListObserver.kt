/*
 * Rebuilds the checkout payment-method list whenever the activity's card adapter reports a data
 * change. On each change, the container is emptied and refilled with one row per adapter item. It
 * then hands visibility a condition based on the card list given at construction, not on the
 * adapter's current count.
 */
package com.belvomex.hotlights.ordering.activities

import android.database.DataSetObserver
import android.widget.LinearLayout

import com.belvomex.hotlights.R
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.models.BillingMethod

class CardListObserver(private val activity: CheckoutActivity,private val cards: List<BillingMethod>) : DataSetObserver() {
    override fun onChanged() {
        // The container is cleared first so repeated change notifications don't stack duplicate
        // rows.
        activity.findViewById<LinearLayout>(R.id.actCheckoutPaymentMethods).removeAllViews()
        // If the adapter is null, the count falls back to 0 and no rows are added.
        for(i in 0 until (activity.creditCardsAdapter?.count ?: 0)){
            // A null convertView is passed, so the adapter is asked for a new view for each row
            // rather than reusing an old one.
            activity.findViewById<LinearLayout>(R.id.actCheckoutPaymentMethods).addView(
                activity.creditCardsAdapter!!.getView(i,null,activity.findViewById<LinearLayout>(R.id.actCheckoutPaymentMethods))
            )
        }
        // The condition passed is true only when the constructor's list holds two or more cards.
        activity.findViewById<LinearLayout>(R.id.actCheckoutPaymentMethods).toggleVisibility(cards.size>1)
    }

}
