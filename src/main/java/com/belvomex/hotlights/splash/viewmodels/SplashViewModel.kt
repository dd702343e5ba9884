/*
 * Fetches the server's version info through the API client, using the session's device id, and
 * compares it with the version name passed to checkVersion. Failed calls are retried. The outcome
 * is published through three LiveData flags, and each successful or finally failed check sets
 * exactly one of them. The upgrade message is stored before upgradeRequired fires, so observers
 * can read upgradeMessage when they react to it.
 */
package com.belvomex.hotlights.splash.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.Version
import com.belvomex.hotlights.api.KkApiClient
import com.belvomex.hotlights.rx.RxAndroidApiScheduler
import com.belvomex.hotlights.rx.RxScheduler
import com.belvomex.hotlights.viewmodels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

class SplashViewModel(private val client: KkApiClient, private val session: Session, private val scheduler: RxScheduler) : BaseViewModel() {
    override val logTag = "SplashVM"

    companion object {
        private val MAX_RETRIES = 3
    }

    private val mUpgradeRequired = MutableLiveData<Boolean>()
    private val mUpgradeNotRequired = MutableLiveData<Boolean>()
    private val mVersionCheckFailed = MutableLiveData<Boolean>()
    private var mUpgradeMessage: String = ""

    @SuppressLint("CheckResult")
    fun checkVersion(versionName: String) {
        val call = Observable
                .fromCallable { this.client.appVersionGet(session.xDeviceId) }
                .compose(RxAndroidApiScheduler().applySchedulers())

        // Each error is paired with a count from 1 to MAX_RETRIES+1. Counts 1 to 3 wait two
        // seconds and then resubscribe, and the fourth error is rethrown. That allows four
        // attempts in all before the error handler runs.
        call.retryWhen {
            return@retryWhen it.zipWith(Observable.range(1, MAX_RETRIES + 1), BiFunction<Throwable, Int, Int> { error: Throwable, retryCount: Int ->
                if (retryCount > MAX_RETRIES){
                    throw error
                }
                return@BiFunction retryCount
            }).flatMap { Observable.timer(2, TimeUnit.SECONDS) }
        }.subscribe ({
            val current = Version(versionName)
            val minimum = Version(it.androidMinimumVersion)
            // An upgrade is required only when the current version is strictly lower; an equal
            // version takes the not-required branch.
            if (current < minimum){
                this.mUpgradeMessage = it.upgradeMessage
                mUpgradeRequired.value = true
            }else {
                mUpgradeNotRequired.value = true
            }
        }){
            // This runs only after the retries are used up or the success handler throws.
            this.mVersionCheckFailed.value = true
        }
    }

    val upgradeRequired: LiveData<Boolean>
        get() = mUpgradeRequired

    val upgradeNotRequired: LiveData<Boolean>
        get() = mUpgradeNotRequired

    val versionCheckFailed: LiveData<Boolean>
        get() = mVersionCheckFailed

    val upgradeMessage: String
        get() = this.mUpgradeMessage
}
