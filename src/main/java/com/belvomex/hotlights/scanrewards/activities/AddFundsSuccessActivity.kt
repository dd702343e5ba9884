/*
 * Shows a confirmation screen for a completed add-funds amount and closes itself when the success
 * animation ends. onCreate formats the amount from the launching intent into the message and
 * attaches a listener to the SuccessView. The listener's end callback goes through onBackPressed,
 * so animation end and the system back key leave the screen the same way.
 */
package com.belvomex.hotlights.scanrewards.activities

import android.animation.Animator
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityAddFundsSuccessBinding
import com.belvomex.hotlights.widgets.SuccessView

class AddFundsSuccessActivity : BaseMainActivity<ActivityAddFundsSuccessBinding>() {

    companion object {
        /**
         * Intent extra key for the added amount, read as an Int; a missing extra is shown as 0.
         */
        const val EXTRA_AMOUNT = "EXTRA_AMOUNT"
    }

    override val layoutId: Int get() {
        return R.layout.activity_add_funds_success
    }

    /**
     * Finishes after any shared-element exit transition instead of the default back handling, for
     * both the back key and animation end.
     */
    override fun onBackPressed() {
        ActivityCompat.finishAfterTransition(this)
    }

    /**
     * Inner class so it can reach the enclosing activity; only the end event matters, and the
     * other callbacks do nothing.
     */
    inner class AnimationListener : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            this@AddFundsSuccessActivity.onBackPressed()
        }

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val amount = intent.getIntExtra(EXTRA_AMOUNT, 0)
        findViewById<TextView>(R.id.actAddFundsSuccessText).text =
            getString(R.string.fmt_add_funds_successful_int, amount)
        findViewById<SuccessView>(R.id.actAddFundsSuccessAnimation).addAnimatorListener(AnimationListener())
    }


}
