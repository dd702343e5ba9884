/*
 * Connects the Flutter side's token requests to the app session. refreshToken refreshes the
 * loyalty token on the IO dispatcher, then answers on the main thread. logout signs the session
 * out, opens the sign-in screen and signs out the module util. Every coroutine here runs under one
 * shared Job, so clear() cancels pending work and its callbacks then never run.
 */
package com.belvomex.hotlights.flutter

import android.content.Intent
import android.util.Log
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.flutter.pigeons.TokenInterceptionApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class TokenApiImpl constructor(private val flutterModuleUtil: FlutterModuleUtil) :
    TokenInterceptionApi, CoroutineScope {
    private val job = Job()
    /**
     * Cancelling job stops every launch in this class, including logout's block, because
     * launch(Dispatchers.Main) replaces only the dispatcher.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + job
    var callbacks: ICallbacks? = null

    fun clear() {
        job.cancel()
    }

    override fun refreshToken(callback: (Result<Boolean>) -> Unit) {
        launch {
            val session = HotlightsApplication.instance.session
            // A failed refresh is reported as success(false), not as a failure result
            val result = try {
                session.refreshLoyaltyToken()
                Result.success(true)
            } catch (e: Exception) {
                Result.success(false)
            }
            // The result is computed on IO, but the callback is always invoked on the main thread.
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    override fun logout(callback: (Result<Unit>) -> Unit) {
        launch(Dispatchers.Main) {
            Log.d("TokenApiImpl", "User logged out")
            HotlightsApplication.instance.session.signOut()
            val intent = Intent(HotlightsApplication.instance.applicationContext, SignInOptionsActivity::class.java)
            // NEW_TASK is required to start an activity from the application context, and
            // CLEAR_TASK drops the existing back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            HotlightsApplication.instance.applicationContext.startActivity(intent)
            callback(Result.success(Unit))
        }
        // This runs on the calling thread without waiting for the launched block above, so it can
        // finish before the session sign-out.
        flutterModuleUtil.signOut()
    }
}
