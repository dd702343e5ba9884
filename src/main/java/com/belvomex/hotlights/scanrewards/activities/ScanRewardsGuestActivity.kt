/*
 * Shows the guest rewards layout and sends clicks on its two account buttons to the create-account
 * screen or the sign-in screen, each started with a scene transition animation built from this
 * activity.
 */
package com.belvomex.hotlights.scanrewards.activities

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.core.app.ActivityOptionsCompat
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.activities.CreateAccountActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityScanRewardsGuestBinding

class ScanRewardsGuestActivity : BaseMainActivity<ActivityScanRewardsGuestBinding>(),
    View.OnClickListener {

    override val layoutId: Int get() {
        return R.layout.activity_scan_rewards_guest
    }

    override fun onClick(view: View?) {
        // The clicked view is matched by identity against the buttons looked up by id, and any
        // other view yields null, so nothing starts.
        val intent = when (view) {
            findViewById<Button>(R.id.actAccountSignUpButton) -> Intent(this@ScanRewardsGuestActivity, CreateAccountActivity::class.java)
            findViewById<Button>(R.id.actAccountSignInButton) -> Intent(this@ScanRewardsGuestActivity, SignInActivity::class.java)
            else -> null
        }
        intent?.let {
            startActivity(it, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
        }
    }
}
