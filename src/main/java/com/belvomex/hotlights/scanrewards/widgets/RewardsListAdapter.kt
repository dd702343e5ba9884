/*
 * Renders each Reward as a RewardView row for a list widget, with row ids equal to positions.
 * getView never reuses the recycled view; it builds a new RewardView each time, copies the
 * reward's fields into it, and posts a delayed fill so rows animate one after another.
 */
package com.belvomex.hotlights.scanrewards.widgets

import android.content.Context
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.core.content.ContextCompat

import com.belvomex.hotlights.R
import com.belvomex.hotlights.models.Reward

class RewardsListAdapter(
    val context: Context,
    val rewards: List<Reward>
) : BaseAdapter() {

    override fun getCount(): Int {
        return rewards.size
    }

    override fun getItem(pos: Int): Any {
        return rewards[pos]
    }

    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        val reward = getItem(i) as Reward

        // The heading is title1, a space, then title2 and title3 with no space between; only the
        // title2 part is coloured below.
        val mainHeading = reward.title1 + " " + reward.title2 + reward.title3
        val spannableHeading = SpannableString(mainHeading)

        // Skips title1 and its trailing space, so the span covers exactly title2: for title1 "Get"
        // and title2 "50%", the span runs from 4 to 7.
        val start = reward.title1.length + 1
        val end = start + reward.title2.length
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        val offerColor = ContextCompat.getColor(context, R.color.brandRed)
        spannableHeading.setSpan(ForegroundColorSpan(offerColor), start, end, flags)

        val progressView = RewardView(context).apply {
            range = IntRange(reward.credit, reward.threshold)
            rewardTypeId = reward.id
            rewardType = reward.type
            expDate = reward.expiration
            details = reward.subtitle
            tag = reward
            count = reward.numberRewards
            heading = spannableHeading
        }
        // Stagger the fill animation of each row
        Handler().postDelayed({
            // The Handler is bound to the calling thread's looper, and the delay grows with
            // position: row 0 fills at once, row 3 after 750 ms.
            progressView.fill()
        }, 250L * i)

        return progressView
    }
}
