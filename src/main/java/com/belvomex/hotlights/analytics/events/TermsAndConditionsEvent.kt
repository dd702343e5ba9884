/*
 * Reports whether the user accepted the terms; the bundle key repeats the event name
 * "terms_and_conditions".
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle

class TermsAndConditionsEvent(val accepted: Boolean): Event("terms_and_conditions") {
    override fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean("terms_and_conditions", accepted)
        }
    }
}
