/*
 * Shows the outcome of a failed add-funds attempt. It shows the message passed in
 * EXTRA_ERROR_MESSAGE, or hides the subtext when the extra is absent, and its button opens the
 * payment methods screen in edit mode. Both the system Back and the header's right button close
 * the task's stack instead of returning to the form.
 */
package com.belvomex.hotlights.scanrewards.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.PaymentMethodsActivity
import com.belvomex.hotlights.widgets.TextHeader

class AddFundsFailureActivity: BaseActivity() {
    override fun onBackPressed() {
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity, so Back does not land on the add-funds form again.
        ActivityCompat.finishAffinity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_funds_failure)

        findViewById<Button>(R.id.actAddFundsFailureButton).setOnClickListener {
            val intent = Intent(this, PaymentMethodsActivity::class.java).apply {
                putExtra("ADD_FUNDS_TRANSACTION", true)
                putExtra("EDIT_METHODS_MODE", true)
            }
            startActivity(intent)
        }

        findViewById<TextHeader>(R.id.textHeader).onRightButtonClicked = {
            onBackPressed()
        }

        // Runs on every creation, including a restored instance.
        run {
            // AddFundsActivity's general error path launches without this extra, so the subtext is
            // hidden in that case.
            if (intent.hasExtra(EXTRA_ERROR_MESSAGE)) {
                findViewById<TextView>(R.id.actAddFundsFailureErrorSubtext).text = intent.getStringExtra(
                    EXTRA_ERROR_MESSAGE
                )
            } else {
                findViewById<TextView>(R.id.actAddFundsFailureErrorSubtext).visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Key AddFundsActivity uses when it passes a failed result's errorMessage.
         */
        const val EXTRA_ERROR_MESSAGE = "errorMessage"
    }
}
