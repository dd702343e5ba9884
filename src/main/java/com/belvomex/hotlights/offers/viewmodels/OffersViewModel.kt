/*
 * Loads the offer list through the session, publishes it as LiveData, and tracks the selected
 * offer. A caller may set a deep-linked id or title before load(). After a successful fetch, the
 * first offer matching either one is selected and both fields are cleared. Selecting an unread
 * offer that has an id also sends a read request.
 */
package com.belvomex.hotlights.offers.viewmodels

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belvomex.hotlights.Session
import com.belvomex.hotlights.analytics.events.OfferSelectEvent
import com.belvomex.hotlights.models.Notification
import com.belvomex.hotlights.viewmodels.BaseViewModel

class OffersViewModel(private val session: Session) : BaseViewModel() {

    companion object {
        private const val LOG_TAG = "OffersViewModel"
    }

    override val logTag: String
        get() = "OffersVM"

    private val mOffers = MutableLiveData<List<Notification>>()
    val offers: LiveData<List<Notification>> get() = mOffers
    private val mSelectedOffer = MutableLiveData<Notification?>()
    val selectedOffer: LiveData<Notification?> get() = mSelectedOffer

    /**
     * load() clears both fields after a successful fetch, whether or not an offer matched, so a
     * later load does not reselect the same offer.
     */
    var deepLinkedOfferTitle: String? = null
    var deepLinkedOfferId: String? = null

    @SuppressLint("LongLogTag", "CheckResult")
    fun load() {
        setIsLoading(true)
        session.apiCall { session.offers }
            .doFinally { setIsLoading(false) }
            .subscribe({ r ->
                val offers = r?.map { Notification(it) } ?: emptyList()
                mOffers.value = offers
                // Select the offer a deep link pointed to, matching by id or title, then forget it
                if (deepLinkedOfferTitle != null || deepLinkedOfferId != null) {
                    // An id match needs a non-null offer id, so a null offer id never matches a
                    // null deep-linked id. Titles compare ignoring case, so "Summer Sale" matches
                    // "summer sale".
                    val offer = offers.firstOrNull { o -> (o.id != null && o.id == deepLinkedOfferId) || o.title?.equals(deepLinkedOfferTitle, ignoreCase = true) == true }
                    if (offer != null) {
                        selectOffer(offer)
                    }
                    deepLinkedOfferTitle = null
                    deepLinkedOfferId = null
                }
            }, { e ->
                Log.e(logTag, "error getting offers", e)
                showError(e)
            })
    }

    @SuppressLint("CheckResult")
    private fun readOffer(id: String) {
        // The request is fire-and-forget: a failure is only logged, and the local read state is
        // not touched.
        session.apiCall { session.readOffer(id) }
            .subscribe({ _ -> }, { _ ->
                Log.e(logTag, "Error updating offer as READ")
            })
    }

    fun selectOffer(offer: Notification?) {
        mSelectedOffer.value = offer
        if (offer != null) {
            // Mark unread offers as read on the server
            offer.let { o ->
                if (o.id != null && !o.isRead()) {
                    o
                } else null
            }?.let { o ->
                readOffer(o.id!!)
            }
            session.tracker.track(OfferSelectEvent(offer.date, offer.title))
        }
    }
}
