/*
 * Shows the gift-related confirmation for a placed order, using popup title and body text taken
 * from the order's gift and the order's formatted time. The order comes from a serialized intent
 * extra that is read lazily. Gift fields are applied only when a gift is present. The OK button
 * ends the activity.
 */
package com.belvomex.hotlights.ordering.activities

import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityOrderGiftConfirmationBinding
import com.belvomex.hotlights.ordering.models.OrderDetail

class GiftConfirmationActivity : BaseMainActivity<ActivityOrderGiftConfirmationBinding>() {
    override val layoutId: Int get() = R.layout.activity_order_gift_confirmation

    private val orderConfirmation: OrderDetail by lazy {
        intent.getSerializableExtra("orderConfirmationModel") as OrderDetail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_gift_confirmation)



        // When the gift is null, the title and body keep whatever the layout defines.
        orderConfirmation.gift?.let {
            findViewById<TextView>(R.id.actGiftConfirmationTitle).text = it.popupTitle
            findViewById<TextView>(R.id.actGiftConfirmationBody).text = it.popupBody
            // getColor with a Theme argument exists from API 23 (M) on. On older devices an error
            // body keeps its default color.
            if(it.popupBodyIsError && Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                findViewById<TextView>(R.id.actGiftConfirmationBody).setTextColor(resources.getColor(R.color.brandRed,null))
            }
        }

        // The arrival time is set whether or not a gift exists.
        findViewById<TextView>(R.id.actGiftConfirmationArrival).text = orderConfirmation.formattedOrderTime

        findViewById<Button>(R.id.okButton).setOnClickListener { finish() }
    }
}
