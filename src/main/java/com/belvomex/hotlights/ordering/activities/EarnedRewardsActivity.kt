/*
 * Screen that lists the free rewards earned by an order, one styled text line per reward. The
 * order arrives as a serialized intent extra and is read lazily in onCreate. The OK button closes
 * the screen.
 */
package com.belvomex.hotlights.ordering.activities

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityOrderEarnedRewardsBinding
import com.belvomex.hotlights.ordering.models.OrderDetail

class EarnedRewardsActivity : BaseMainActivity<ActivityOrderEarnedRewardsBinding>() {
    override val layoutId: Int get() = R.layout.activity_order_earned_rewards

    /**
     * Read on first access. A missing extra makes the non-null cast throw.
     */
    private val orderConfirmation: OrderDetail by lazy {
        intent.getSerializableExtra("orderConfirmationModel") as OrderDetail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_earned_rewards)



        // The list is emptied before filling it, so only this order's rewards are shown.
        findViewById<LinearLayout>(R.id.actOrderEarnedRewardsList).removeAllViews()
        orderConfirmation.earnedRewards.forEach {
            // The style is passed as the default style resource, so each line takes its look from
            // that style and not from a theme attribute.
            val rewardText = TextView(this,null,0,R.style.KkText_Dark_Huge_Red)
            // For example, quantity 2 and name "Coffee" produce "2 free Coffee".
            rewardText.text = "${it.quantity} free ${it.name}"

            findViewById<LinearLayout>(R.id.actOrderEarnedRewardsList).addView(rewardText)
        }

        findViewById<Button>(R.id.okButton).setOnClickListener { finish() }
    }
}
