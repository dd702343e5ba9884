/*
 * Attaches API error details to Crashlytics or records a caught throwable as a non-fatal report,
 * always through the shared FirebaseCrashlytics instance.
 */
package com.belvomex.hotlights.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class TrackNonFatal{
    companion object {
        /**
         * Logs information about non-fatal API error
         * @param type of error
         * @param errorMessage of error
         */
        fun trackApiFailureNonFatal(type: String, errorMessage: String) {
            val errorCrashlytics = FirebaseCrashlytics.getInstance()
            errorCrashlytics.apply {
                // These keys are only attached to reports sent afterwards; this method records
                // nothing itself.
                setCustomKey("type", type)
                setCustomKey("errorMessage", errorMessage)
            }
        }

        fun trackException(e:Throwable, logString: String = ""){
            val errorCrashlytics = FirebaseCrashlytics.getInstance()
            errorCrashlytics.apply {
                // Logging before recording attaches the message to this report.
                log(logString)
                recordException(e)
            }
        }
    }
}
