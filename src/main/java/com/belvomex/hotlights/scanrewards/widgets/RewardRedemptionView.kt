/*
 * Shows one reward's count, name and expiration beside an auto-redeem switch. The secondary
 * constructor fills the inflated layout from a Reward. It reports each switch change through the
 * callback together with the reward's program id.
 */
package com.belvomex.hotlights.scanrewards.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.belvomex.hotlights.R
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.models.Reward

class RewardRedemptionView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    View.inflate(context, R.layout.widget_reward_redemption, this)
  }

  constructor(context: Context, reward: Reward, onRedeemNowChange: (Int, Boolean) -> Unit) : this(context) {
    // The name is made singular and then made plural only above one. For example, "Coffees" with 1
    // gives "1 Free Coffee", and with 3 gives "3 Free Coffees".
    var rewardName = reward.type.removeSuffix("s")
    if (reward.numberRewards > 1) {
      rewardName += "s"
    }
    findViewById<TextView>(R.id.widgetRewardRedemptionTitle).text =
      "${reward.numberRewards} Free ${rewardName}"

    findViewById<TextView>(R.id.widgetRewardRedemptionExpiration).apply {
      // The text is set unconditionally. Only the blank check decides whether it is shown.
      text = "(${reward.expiration})"
      toggleVisibility(!reward.expiration.isNullOrBlank())
    }

    findViewById<SwitchCompat>(R.id.widgetRewardRedemptionAutoRedeemSwitch).apply {
      // The checked state is set before the listener is attached, so the initial state never
      // triggers onRedeemNowChange.
      isChecked = reward.autoRedeem
      setOnCheckedChangeListener { _, isChecked ->
        onRedeemNowChange(reward.rewardProgramId, isChecked)
      }
    }
  }

}
