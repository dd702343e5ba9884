package com.belvomex.hotlights.analytics

import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvomex.hotlights.analytics.events.IEvent

/**
 *
 * This class provides a simple wrapper around the [FirebaseAnalytics] class.
 *
 */
class Tracker constructor(private val firebaseAnalytics: FirebaseAnalytics) {

    companion object {
        private const val LOG_TAG = "tracker"
    }
    /**
     * Track the given event across applicable platforms.
     */
    fun track(event: IEvent) {
        // Any Throwable is caught so analytics failures never reach the caller; the failure goes
        // to Crashlytics and logcat instead.
        try {
            // toBundle runs twice, once here and once for Firebase, so it should have no side
            // effects.
            Log.d(LOG_TAG, "Firebase event ${event.name}, ${event.toBundle()}")
            firebaseAnalytics.logEvent(event.name, event.toBundle())
        } catch (t: Throwable) {
            TrackNonFatal.trackException(t)
            Log.e(LOG_TAG, "Firebase error logging event $event", t)
        }
    }
}
