/*
 * A splash screen that checks the app version on every start and then picks a route: a forced
 * upgrade, a retry dialog, or a sign-in path. When no upgrade is needed it may auto sign in, then
 * goes to a redirect intent, the home screen, sign-in or sign-in options. Each sign-in route goes
 * through nextActivity, which removes pending handler callbacks and fades the splash image before
 * acting. A delayed fallback on the handler opens sign-in options if nothing has navigated by
 * then. onStart tears down any pending sign-in, fallback and fade before checking again.
 */
package com.belvomex.hotlights.splash.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AlertDialog
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.ViewModelProvider

import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.NotificationMessagingEvent
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.databinding.ActivitySplashBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.splash.viewmodels.SplashViewModel

import java.util.concurrent.TimeUnit

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding

    /**
     * Created on first access, which is in createViewModel during onCreate, after super.onCreate.
     */
    private val mViewModel: SplashViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SplashViewModel::class.java]
    }
    /**
     * Holds only the fallback; removeCallbacksAndMessages(null) drops everything posted here.
     */
    private val handler = Handler()

    /**
     * Disposes the auto sign-in started by the latest version check, if one is pending.
     */
    private var cancelAutoSignIn: (() -> Unit)? = null

    /**
     * False because this activity runs its own check in onStart.
     */
    override val shouldCheckVersionOnResume: Boolean
        get() = false

    private fun checkVersion() {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        mViewModel.checkVersion(packageInfo.versionName.toString())
    }

    @SuppressLint("CheckResult")
    private fun createViewModel() {
        // The observers are registered once in onCreate and are bound to this activity's
        // lifecycle; each version check result reaches them.
        mViewModel.upgradeRequired.observe(this, {
            if (it) {
                requireVersionUpdate(mViewModel.upgradeMessage)
            }
        })
        mViewModel.versionCheckFailed.observe(this, {
            if (it) {
                showVersionCheckFailedDialog()
            }
        })
        mViewModel.upgradeNotRequired.observe(this, {
            it?.let { upgradeNotRequired ->
                if (upgradeNotRequired) {
                    // fall back to sign-in options if nothing else has navigated away within SPLASH_TIMEOUT
                    handler.postDelayed({ startSignInOptionsActivity() }, SPLASH_TIMEOUT)
                    val redirectIntent: Intent? =
                        if (intent.hasExtra(EXTRA_REDIRECT_INTENT)) {
                            // The redirect extra is kept only if ownActivityIntent accepts it;
                            // otherwise the flow continues without a redirect.
                            ownActivityIntent(intent.getParcelableExtra<Intent>(EXTRA_REDIRECT_INTENT))
                        } else {
                            null
                        }
                    if (preferences.autoSignIn) {
                        // The sign-in fails after SIGN_IN_TIMEOUT (30000 ms), and a failure goes
                        // to the unauthenticated path. The fallback fires after 15000 ms, so it
                        // acts first if sign-in is still pending at that point.
                        val subscription = session
                            .autoSignIn()
                            .compose(scheduler.applySchedulers())
                            .timeout(SIGN_IN_TIMEOUT, TimeUnit.MILLISECONDS)
                            .subscribe({
                                if (redirectIntent != null) {
                                    nextActivity {
                                        // A stack built from the one redirect intent starts that
                                        // target after the fade.
                                        TaskStackBuilder.create(this).apply {
                                            addNextIntent(redirectIntent)
                                            startActivities()
                                        }
                                    }
                                } else {
                                    startHomeActivity()
                                }
                            }, {
                                handleUnauthenticatedRedirect(redirectIntent)
                            })
                        // Kept so onStart can dispose of a sign-in that is still running.
                        cancelAutoSignIn = { subscription.dispose() }
                    } else {
                        handleUnauthenticatedRedirect(redirectIntent)
                    }
                }
            }
        })
    }

    /**
     * Returns the redirect only if it resolves to an activity in this app's own package, and
     * otherwise returns null. It removes all four URI grant flags from the passed intent itself,
     * so forwarding it grants no URI access.
     */
    private fun ownActivityIntent(redirect: Intent?): Intent? {
        if (redirect == null) return null
        val target = redirect.resolveActivity(packageManager) ?: return null
        if (target.packageName != packageName) return null
        redirect.removeFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        )
        return redirect
    }

    private fun handleUnauthenticatedRedirect(redirectIntent: Intent?) {
        session.apply {
            // The redirect, which may be null, is stored on the session before any navigation.
            this.redirectIntent = redirectIntent
            if (redirectIntent != null) {
                // With a redirect the flow goes straight to SignInActivity; without one it goes to
                // sign-in options.
                val signInActivityIntent = Intent(this@SplashActivity, SignInActivity::class.java)
                nextActivity { this@SplashActivity.startActivity(signInActivityIntent) }
            } else {
                startSignInOptionsActivity()
            }
        }
    }

    private fun nextActivity(endAction: () -> Unit) {
        // Removing callbacks here cancels the fallback, so a pending timer cannot start a second
        // navigation.
        handler.removeCallbacksAndMessages(null)

        // The fade waits the splash_delay resource, then runs for 500 ms to alpha 0, and only then
        // calls endAction.
        binding.actSplashImg.animate()
            .setStartDelay(resources.getInteger(R.integer.splash_delay).toLong())
            .setDuration(500L)
            .alpha(0f)
            .withEndAction(endAction)
    }

    private fun showVersionCheckFailedDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle("Connection Error")
        dialogBuilder.setMessage("Unable to verify app version. Please check your internet connection and try again.")
        // Retry runs checkVersion again, and the observers handle the new result; the dialog
        // cannot be cancelled, so Retry is the only way out.
        dialogBuilder.setPositiveButton("Retry") { _, _ ->
            checkVersion()
        }
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    private fun startHomeActivity() {
        nextActivity {
            // Home navigation runs inside the callback of session.checkIfRequireConfirmAccount.
            session.checkIfRequireConfirmAccount {
                session.NavigationSession(this).goHomeScreen()
            }
        }
    }

    private fun startSignInOptionsActivity() {
        nextActivity {
            val intent = Intent(this, SignInOptionsActivity::class.java)
            // Clearing the task removes the splash from the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun inject(component: AppComponent?) {
        // A null component leaves nothing injected.
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only observers are registered here; the version check runs in onStart.
        createViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the foreground repeats the check; any flow left
        // pending from an earlier start is dropped first.
        cancelAutoSignIn?.invoke()
        cancelAutoSignIn = null
        handler.removeCallbacksAndMessages(null)
        // The fade is cancelled and alpha reset, so a restart shows the full image again before
        // the new check.
        binding.actSplashImg.animate().cancel()
        binding.actSplashImg.alpha = 1f
        checkVersion()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is only checked for tracking; the redirect logic reads getIntent, which
        // this method does not replace.
        if (intent.hasExtra("notification_open")) {
            tracker.track(NotificationMessagingEvent("notification_open"))
        }
    }

    companion object {
        /**
         * 30 s, twice SPLASH_TIMEOUT.
         */
        private const val SIGN_IN_TIMEOUT = 30000L
        private const val SPLASH_TIMEOUT = 15000L
        /**
         * Extra key other code uses to hand this screen an intent to open after sign-in.
         */
        const val EXTRA_REDIRECT_INTENT = "REDIRECT_INTENT"
    }
}
