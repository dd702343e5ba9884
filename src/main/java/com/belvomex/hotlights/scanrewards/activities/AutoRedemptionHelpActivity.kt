/*
 * Shows help for auto redemption with two ways to close it. OK sets the showAutoRedemptionHelp
 * preference to false and then finishes. The close button finishes without changing that
 * preference, so the flag stays as it was.
 */
package com.belvomex.hotlights.scanrewards.activities

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityAutoredemptionHelpBinding

class AutoRedemptionHelpActivity : BaseMainActivity<ActivityAutoredemptionHelpBinding>() {
    override val layoutId: Int get() {
        return R.layout.activity_autoredemption_help
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Button>(R.id.okButton)
            .setOnClickListener {
                // Written before finish() so the preference is already updated when the activity
                // closes.
                preferences.showAutoRedemptionHelp = false
                finish()
            }
        findViewById<ImageButton>(R.id.closeButton)
            .setOnClickListener {
                finish()
            }
    }
}
