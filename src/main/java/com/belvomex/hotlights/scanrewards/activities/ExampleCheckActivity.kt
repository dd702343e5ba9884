/*
 * Displays the example-check layout and nothing else. MissedTransactionsActivity opens it from the
 * check-number tooltip; onCreate only defers to the base class.
 */
package com.belvomex.hotlights.scanrewards.activities

import android.os.Bundle
import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityExampleCheckBinding

class ExampleCheckActivity : BaseMainActivity<ActivityExampleCheckBinding>() {
    private val LOG_TAG = "ExampleCheckActivity"
    override val layoutId: Int get() {
        return R.layout.activity_example_check
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
