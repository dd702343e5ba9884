package com.belvomex.hotlights.flutter

import android.content.Intent
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.auth.activities.CreateAccountActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.flutter.pigeons.HomeSignInApi

/**
 * Implementation of the HomeSignInApi that manages navigation to sign-in and sign-up activities.
 */
class HomeSignInApiImpl : HomeSignInApi {

    /**
     * Navigates to the SignInActivity. Does nothing if no foreground activity context is available.
     *
     * @param callback A callback supplied by Flutter for the navigation request.
     */
    override fun goToSignIn(callback: (Result<Unit>) -> Unit) {
        // Read on each call, so the intent launches from whichever activity is in the foreground
        // at that moment.
        val context = HotlightsApplication.instance.foregroundActivityContext
        if (context == null) {
            callback(Result.success(Unit))
            return
        }
        val intent = Intent(context, SignInActivity::class.java)
        // Uses the same extra key and value as goToSignUp, so both screens receive the same
        // completion flag.
        intent.putExtra("popScreenOnComplete", true)
        context.startActivity(intent)
        callback(Result.success(Unit))
    }

    /**
     * Navigates to the CreateAccountActivity. Does nothing if no foreground activity context is available.
     */
    override fun goToSignUp() {
        HotlightsApplication.instance.foregroundActivityContext?.let {
            val intent = Intent(it, CreateAccountActivity::class.java)
            intent.putExtra("popScreenOnComplete", true)
            it.startActivity(intent)
        }
    }
}
