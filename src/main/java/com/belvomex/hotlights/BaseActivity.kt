/*
 * Provides a shared base for the app's activities. During creation it fills its dependency fields
 * from the application's component, sets up the Flutter navigation engine and replaces back
 * handling at the task root. On resume it may ask the server for the minimum app version,
 * throttled by a process-wide timestamp, and blocks the app with an upgrade dialog when the
 * installed version is lower. Error messages reach errorMessageObserver, which routes them to the
 * upgrade dialog, a session-expiry sign-out, a plain alert or a retry dialog.
 */
package com.belvomex.hotlights

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvomex.hotlights.analytics.Tracker
import com.belvomex.hotlights.analytics.UserType
import com.belvomex.hotlights.analytics.events.DisplayErrorEvent
import com.belvomex.hotlights.api.KkApiClient
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.models.ErrorMessage
import com.belvomex.hotlights.models.GeneralError
import com.belvomex.hotlights.rx.RxScheduler
import com.belvomex.hotlights.viewmodels.ViewModelFactory
import com.belvomex.hotlights.widgets.DynamicGeneralErrorDialog
import io.flutter.embedding.engine.FlutterEngine
import io.reactivex.Observable

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity(), FlutterInterface {
    companion object {
        /**
         * Shared by every BaseActivity instance and written from the version-check callback, so
         * one successful check suppresses checks in any activity for five minutes; it starts at 0,
         * so the first eligible resume after the process starts performs a check.
         */
        @Volatile
        var lastVersionCheckTime: Long = 0
        private const val VERSION_CHECK_INTERVAL_MS = 5 * 60 * 1000L // Only check for new version every 5 minutes
    }

    var appComponent: AppComponent? = null
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var scheduler: RxScheduler
    lateinit var apiClient: KkApiClient
    lateinit var preferences: Preferences
    lateinit var session: Session
    open val shouldCheckVersionOnResume: Boolean = true

    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    val tracker: Tracker by lazy { Tracker(firebaseAnalytics) }

    override fun onCreate(savedInstanceState: Bundle?) {
        val app = application
        appComponent = (app as? HotlightsApplication)?.component
        // Injection runs before super.onCreate so the lateinit fields are set before creation work
        // starts; if the application is not a HotlightsApplication, appComponent stays null,
        // nothing is injected, and reading a lateinit field later throws.
        appComponent?.inject(this)
        inject(appComponent)
        super.onCreate(savedInstanceState)

        ((application as? HotlightsApplication)?.flutterModule)?.navigationEngine?.let { flutterEngine ->
            configureFlutterEngine(flutterEngine)
        }

        // Below the task root, the callback disables itself and re-dispatches so the default back
        // behaviour finishes this activity, and it stays disabled afterwards; at the task root it
        // opens the home screen instead, leaving the task in the background.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isTaskRoot) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    val startMain = Intent(Intent.ACTION_MAIN)
                    startMain.addCategory(Intent.CATEGORY_HOME)
                    startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(startMain)
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // Example: with the last check at 1,000,000 ms, a resume at 1,200,000 ms is skipped, while
        // a resume at 1,300,000 ms or later starts a new check.
        if (shouldCheckVersionOnResume && !isFinishing
            && System.currentTimeMillis() - lastVersionCheckTime >= VERSION_CHECK_INTERVAL_MS // Throttle checks
        ) {
            // The request is retried up to three more times on error; a final failure reaches the
            // empty error handler and leaves lastVersionCheckTime unchanged, so the next resume
            // tries again.
            Observable.fromCallable { apiClient.appVersionGet(session.xDeviceId) }
                .compose(scheduler.applySchedulers())
                .retry(3)
                .subscribe({ response ->
                    try {
                        // The timestamp is set before parsing, so a malformed version string still
                        // counts as a completed check, and its exception is swallowed by the catch
                        // below.
                        lastVersionCheckTime = System.currentTimeMillis()
                        val currentVersion = packageManager.getPackageInfo(packageName, 0).versionName.toString()
                        val clientVersion = Version(currentVersion)
                        val serverMinimumVersion = Version(response.androidMinimumVersion)
                        if (clientVersion < serverMinimumVersion) {
                            requireVersionUpdate(response.upgradeMessage)
                        }
                    } catch (e: Exception) {
                        // Errors during the version check are ignored
                    }
                }, {})
        }
    }

    open fun inject(appComponent: AppComponent?) {}

    /**
     * The dialog cannot be dismissed by back or outside touch, so Upgrade is the only way out;
     * tapping it ends with finishAffinity whether or not a store page opened.
     */
    fun requireVersionUpdate(message: String) {
        // Instantiate an AlertDialog.Builder with its constructor
        val builder = AlertDialog.Builder(this)

        // Set the button for the update to the app in the google play store
        builder.setTitle("New Version Required")
                .setMessage(message)
                .setPositiveButton("Upgrade") { _, _ ->
                    // launch the app page in the play store for download/upgrade
                    val hotLightsAppStoreUri = Uri.parse("market://details?id=com.belvomex.HotLights")
                    val goToMarket = Intent(Intent.ACTION_VIEW, hotLightsAppStoreUri)

                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                            or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                            or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    if (goToMarket.resolveActivity(packageManager) != null) {
                        startActivity(goToMarket)
                    } else {
                        val browseToMarket = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.belvomex.HotLights"))
                        if (browseToMarket.resolveActivity(packageManager) != null) {
                            startActivity(browseToMarket)
                        } else {
                            Toast.makeText(this, "No play store or browser app", Toast.LENGTH_LONG).show()
                        }
                    }
                    finishAffinity()
                }

        val dialog: Dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    inline fun <reified T : ViewModel> getViewModel(): T {
        return ViewModelProvider(this, viewModelFactory).get(T::class.java)
    }

    /**
     * Every call logs a DisplayErrorEvent first, including the session-expiry case that shows no
     * dialog. When the device is offline, the title and message are replaced by a network notice
     * whatever the input.
     */
    private fun showErrorMessageAlert(message: String, title: String = "Uh oh!", onClose: (() -> Unit)? = null) {
        tracker.track(DisplayErrorEvent(UserType.fromSession(session), message))
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)

        val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
        if (isConnected) {
            when {
                // In this branch the builder is not used; the function returns after the toast
                // without showing a dialog.
                message.contains("Unable to sign you in") && this !is SignInActivity -> {
                    Toast.makeText(this, "Your session has expired. Please sign in again.", Toast.LENGTH_LONG).show()
                    session.requireReSignIn()
                    session.clearAutoSignIn()
                    return
                }
                message.contains("The verification code is pending") -> {
                    builder.setTitle(title)
                    builder.setMessage("That verification code is not right.")
                }
                else -> {
                    builder.setTitle(title)
                    builder.setMessage(message)
                }
            }
        } else {
            builder.setTitle("Network Unavailable!")
            builder.setMessage("Please check your internet connection and try again.")
        }

        builder.setPositiveButton("OK") { _, _ ->
            onClose?.invoke()
        }

        // Not cancelable, so OK is the only way to close the dialog, and onClose runs when it is
        // tapped.
        builder.setCancelable(false)

        val dialog: androidx.appcompat.app.AlertDialog = builder.create()

        dialog.show()
    }

    /**
     * A getter, so each read builds a new Observer. Checks run in order: an upgrade message wins
     * even if it also mentions sign-in, then session expiry outside SignInActivity, then
     * everything else goes to showErrorMessage with its title and flags.
     */
    val errorMessageObserver: Observer<ErrorMessage>
        get() = Observer { errorMessage ->
            when {
                errorMessage.message.contains("upgrade to the latest version") -> {
                    this.requireVersionUpdate(errorMessage.message)
                }
                // Unlike the same case in showErrorMessageAlert, no DisplayErrorEvent is logged
                // here.
                errorMessage.message.contains("Unable to sign you in") && this !is SignInActivity -> {
                    Toast.makeText(this, "Your session has expired. Please sign in again.", Toast.LENGTH_LONG).show()
                    session.requireReSignIn()
                    session.clearAutoSignIn()
                }
                else -> {
                    this.showErrorMessage(errorMessage.message, errorMessage.title, errorMessage.useRetryDialogError, errorMessage.startOver)
                }
            }
        }

    /**
     * With useRetryDialogError true it shows a DynamicGeneralErrorDialog carrying startNewOrder,
     * skipping the analytics event and the connectivity check, and onClose is ignored.
     */
    fun showErrorMessage(message: String, title: String = "Uh oh!", useRetryDialogError: Boolean = false, startNewOrder: Boolean = false, onClose: (() -> Unit)? = null) {
        if (!useRetryDialogError) {
            showErrorMessageAlert(message, title, onClose)
        } else {
            val generalError = GeneralError("key_based_on_context", title, message, "TRY AGAIN", startNewOrder)
            DynamicGeneralErrorDialog.newInstance(generalError)
                    .show(supportFragmentManager, "GeneralErrorDialog")

        }
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        FlutterInterfaceImpl().configureFlutterEngine(flutterEngine)
    }
}
