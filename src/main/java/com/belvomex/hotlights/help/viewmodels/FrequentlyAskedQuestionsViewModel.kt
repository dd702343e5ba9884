/*
 * Fetches the FAQ list through the session's API and publishes it as read-only LiveData for the
 * screen to observe. load() raises the loading flag, runs the call using the session's device id,
 * and stores the result or passes the failure to showError.
 */
package com.belvomex.hotlights.help.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.model.FAQResponse
import com.belvomex.hotlights.viewmodels.BaseViewModel

class FrequentlyAskedQuestionsViewModel(private val session: Session) : BaseViewModel() {

    /**
     * ========================================================
     * Logging
     * ========================================================
     */

    override val logTag = "FaqVM"


    /**
     * ========================================================
     * Data
     * ========================================================
     */

    private val _faqs = MutableLiveData<FAQResponse>()
    /**
     * Delegates to _faqs, so observers see every value set there but cannot write to it.
     */
    val faqs: LiveData<FAQResponse> by this::_faqs


    /**
     * ========================================================
     * Data Actions
     * ========================================================
     */

    @SuppressLint("CheckResult")
    fun load() {

        setIsLoading(true)

        // doFinally clears the loading flag whether the call succeeds or fails.
        session.apiCall { session.api.appFaqGet(session.xDeviceId) }
            .doFinally { setIsLoading(false) }
            .subscribe({ faqs ->
                _faqs.value = faqs
            }, { error ->
                showError(error)
            })
    }

}
