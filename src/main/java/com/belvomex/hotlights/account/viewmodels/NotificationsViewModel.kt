/*
 * Loads the user's message subscription flag and per-shop subscriptions through the Session into
 * LiveData for the notifications screen. Toggle changes go straight back to the Session. The
 * LiveData hold values only after load has run, and the update calls do not refresh them.
 */
package com.belvomex.hotlights.account.viewmodels

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belvomex.hotlights.Preferences
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.models.HotLightSubscription
import com.belvomex.hotlights.viewmodels.BaseViewModel

class NotificationsViewModel(val session: Session
,   val preferences: Preferences)
    : BaseViewModel() {

    override val logTag = "NotificationsVM"

    private val mMessageSubscription = MutableLiveData<Boolean>()
    private val mSubscriptions = MutableLiveData<List<HotLightSubscription>?>()

    val messageSubscription: LiveData<Boolean>
        get() = mMessageSubscription

    val subscriptions: LiveData<List<HotLightSubscription>?>
        get() = mSubscriptions

    @SuppressLint("CheckResult")
    fun load() {
        session.apiCall { session.loadSubscriptions() }
                .subscribe( {subs ->
                    val subscriptionsLoaded = subs?.subscription?.subscribed ?: false
                    mMessageSubscription.value = subscriptionsLoaded
                    // A null shop list stays null rather than becoming empty, so observers must
                    // handle null.
                    mSubscriptions.value = subs.shopSubscriptions?.map { HotLightSubscription(it) }
                },
                    {e->
                        Log.e(logTag, "error loading subscriptions", e)
                        showError(e)
                    })
    }

    fun updateCustomerToken(subscribe: Boolean) {
        session.updateCustomerToken(subscribe)
    }

    fun updateSubscription(shopId: Int?, subscribe: Boolean) {
        // shopId may be null and is passed on unchanged.
        session.updateSubscription(shopId, subscribe)
    }
}
