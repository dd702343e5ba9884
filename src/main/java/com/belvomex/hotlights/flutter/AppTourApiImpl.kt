/*
 * Finishes the app tour when Flutter reports it closed or skipped. Both entry points feed one
 * routine. It logs an analytics event and marks the tour complete in session preferences. It then
 * either returns to the calling screen or restarts the task at FlutterHomeActivity, and finally
 * finishes the current activity.
 */
package com.belvomex.hotlights.flutter

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.analytics.UserType
import com.belvomex.hotlights.analytics.events.CompleteTutorialEvent
import com.belvomex.hotlights.analytics.events.SkipTutorialEvent
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.flutter.pigeons.AppTourApi

class AppTourApiImpl : AppTourApi {

    enum class Action {
        SKIPPED,
        CLOSED
    }

    private fun onFinishTour(action: Action, page: Int = 0) {

        val session = HotlightsApplication.instance.session
        // Relies on the current UI context being a BaseActivity, since its tracker and launch
        // intent are used below.
        val activity : BaseActivity = HotlightsApplication.instance.currentUIContext as BaseActivity

        when (action) {
            Action.SKIPPED -> {
                // Logs page + 1, so a skip on page 0 is recorded as 1.
                activity.tracker.track(SkipTutorialEvent(UserType.fromSession(session), page + 1))
            }
            else -> {
                activity.tracker.track(CompleteTutorialEvent(UserType.fromSession(session)))
            }
        }
        session.preferences.tourComplete = true

        if (activity.intent.getBooleanExtra("returnToCaller", false)) {
            activity.onBackPressed()

        } else {
            val stackBuilder = TaskStackBuilder.create(activity)
            val intent = Intent(activity, FlutterHomeActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the existing task, leaving home as the only screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            stackBuilder.addNextIntent(intent)
            stackBuilder.startActivities()
        }
        activity.finish()
    }

    override fun tourClosed() {
        onFinishTour(AppTourApiImpl.Action.CLOSED)
    }

    override fun tourSkipped(page: Double?) {
        // Flutter sends the page as a Double. A null page becomes 0, and 2.7 truncates to 2.
        onFinishTour(AppTourApiImpl.Action.SKIPPED, page?.toInt() ?: 0)
    }
}
