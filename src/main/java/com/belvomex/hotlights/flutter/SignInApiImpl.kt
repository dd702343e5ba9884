/*
 * Handles requests from Dart to open the native sign-in or sign-up screen. The basket-migration
 * flag is stored in the session first, so later order resets in FlutterModuleUtil read it.
 */
package com.belvomex.hotlights.flutter

import android.content.Intent
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.auth.activities.CreateAccountActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.flutter.pigeons.SignInApi

class SignInApiImpl : SignInApi {
    override fun goToSignIn(isBasketMigration: Boolean, callback: (Result<Unit>) -> Unit) {
        val context = HotlightsApplication.instance.foregroundActivityContext
        // With no foreground activity, Dart is still told of success, and the session flag is left
        // unchanged.
        if (context == null) {
            callback(Result.success(Unit))
            return
        }
        val intent =
            Intent(context, SignInActivity::class.java)
        intent.putExtra("popScreenOnComplete", true)
        // Set before the activity starts, so the flag is already in the session when the sign-in
        // screen runs.
        HotlightsApplication.instance.session.isBasketMigration = isBasketMigration
        context.startActivity(intent)
        // Success is reported once the activity has been started, not when sign-in completes.
        callback(Result.success(Unit))
    }

    override fun goToSignUp(isBasketMigration: Boolean) {
        val context = HotlightsApplication.instance.foregroundActivityContext
        // goToSignUp has no callback. Without a foreground activity it returns silently and does
        // not touch the session flag.
        if (context == null) {
            return
        }
        val intent = Intent(
            context,
            CreateAccountActivity::class.java
        )
        intent.putExtra("popScreenOnComplete", true)
        HotlightsApplication.instance.session.isBasketMigration = isBasketMigration
        context.startActivity(intent)
    }
}
