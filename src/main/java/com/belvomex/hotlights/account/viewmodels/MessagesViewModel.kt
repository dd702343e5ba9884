/*
 * Loads the user's notifications from the session on an IO thread and publishes each result to
 * observers on the main thread. The shared loading flag from BaseViewModel goes up when a load
 * starts. It comes down only when the stream fails or completes, not when each list arrives.
 */
package com.belvomex.hotlights.account.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.models.Notification
import com.belvomex.hotlights.viewmodels.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MessagesViewModel(
    val session: Session
) : BaseViewModel() {
    override val logTag = "MessagesVM"

    private val mNotifications = MutableLiveData<List<Notification>>()
    val notifications: LiveData<List<Notification>> get() = mNotifications

    @SuppressLint("CheckResult")
    fun loadNotifications() {
        mIsLoading.value = true
        session.notifications
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each emission replaces the whole list rather than adding to it.
                mNotifications.value = it
            }, {
                Log.e(logTag, "error loading notifications", it)
                mIsLoading.value = false
                showError(it)
            }, {
                mIsLoading.value = false
            })
    }
}
