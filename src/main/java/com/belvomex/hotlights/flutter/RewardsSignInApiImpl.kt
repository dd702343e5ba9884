/*
 * Opens the native sign-in or create-account screen when Flutter asks. Both use the application's
 * foreground activity context and set popScreenOnComplete to true on the intent.
 */
package com.belvomex.hotlights.flutter

import android.content.Intent
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.auth.activities.CreateAccountActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.flutter.pigeons.RewardsSignInApi

class RewardsSignInApiImpl: RewardsSignInApi {

    override fun goToSignIn(callback: (Result<Unit>) -> Unit) {
        // With no foreground context, the callback still reports success and no screen opens, so
        // the Flutter caller gets an answer either way.
        val context = HotlightsApplication.instance.foregroundActivityContext ?: run {
            callback(Result.success(Unit))
            return
        }
        val intent = Intent(context, SignInActivity::class.java).apply {
            putExtra("popScreenOnComplete", true)
        }
        context.startActivity(intent)
        // Success is reported once the activity has been started, not when sign-in finishes.
        callback(Result.success(Unit))
    }

    /**
     * This call returns nothing to Flutter. A missing foreground context therefore just ends it
     * without notice.
     */
    override fun goToSignUp() {
        val context = HotlightsApplication.instance.foregroundActivityContext ?: return

        val intent = Intent(context, CreateAccountActivity::class.java).apply {
            putExtra("popScreenOnComplete", true)
        }

        context.startActivity(intent)
    }
}
