/*
 * Gives fragments the same dependency fields as BaseActivity, injected on attach from the
 * application's component, plus helpers for fragment-scoped or activity-scoped view models and an
 * error alert. errorMessageObserver sends upgrade messages to the host activity's update dialog
 * and shows everything else as a plain alert.
 */
package com.belvomex.hotlights

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvomex.hotlights.analytics.Tracker
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.models.ErrorMessage
import com.belvomex.hotlights.viewmodels.ViewModelFactory

open class BaseFragment : Fragment() {
    var appComponent: AppComponent? = null
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var preferences: Preferences
    lateinit var session: Session

    open fun inject(appComponent: AppComponent?) {}

    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireActivity()) }
    val tracker: Tracker by lazy { Tracker(firebaseAnalytics) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the component from HotlightsApplication.instance rather than from the context, and
        // injects on every attach, so the fields are set before onCreate.
        appComponent = (HotlightsApplication.instance).component
        appComponent?.inject(this)
        inject(appComponent)
    }

    inline fun <reified T : ViewModel> getViewModel(): T {
        return ViewModelProviders.of(this, viewModelFactory).get(T::class.java)
    }

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        return ViewModelProviders.of(this, viewModelFactory).get(modelClass)
    }

    /**
     * Uses the activity's store, so the host activity and each of its fragments asking for the
     * same class share one instance.
     */
    inline fun <reified T : ViewModel> getActivityScopedViewModel(): T {
        return ViewModelProviders.of(requireActivity(), viewModelFactory).get(T::class.java)
    }

    fun <T : ViewModel> getActivityScopedViewModel(modelClass: Class<T>): T {
        return ViewModelProviders.of(requireActivity(), viewModelFactory).get(modelClass)
    }

    /**
     * Returns without showing anything when detached. Unlike the activity version, it logs no
     * event, treats all messages alike and leaves the dialog cancelable, so onClose does not run
     * if the user dismisses it by back or outside touch.
     */
    fun showErrorMessage(message: String, title: String = "Uh oh!", onClose: (() -> Unit)? = null) {
        if (activity == null) return
        val builder = AlertDialog.Builder(activity!!)

        val connectivityManager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
        if (isConnected) {
            builder.setTitle(title)
            builder.setMessage(message)
        } else {
            builder.setTitle("Network Unavailable!")
            builder.setMessage("Please check your internet connection and try again.")
        }

        builder.setPositiveButton("OK") { _, _ ->
            onClose?.invoke()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    val errorMessageObserver: Observer<ErrorMessage>
        get() = Observer { errorMessage ->
            when {
                // Requires the host activity to be a BaseActivity, since the cast throws
                // otherwise; the retry and start-over flags in the message are not used here.
                errorMessage.message.contains("upgrade to the latest version") -> {
                    (this.activity as BaseActivity).requireVersionUpdate(errorMessage.message)
                }
                else -> {
                    this.showErrorMessage(errorMessage.message, errorMessage.title)
                }
            }
        }
}
