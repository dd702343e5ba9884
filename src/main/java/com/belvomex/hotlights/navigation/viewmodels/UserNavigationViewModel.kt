package com.belvomex.hotlights.navigation.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.model.BasketResponse
import com.belvomex.hotlights.viewmodels.BaseViewModel

class UserNavigationViewModel(private val session: Session) : BaseViewModel() {

    override val logTag: String = "UserNavVM"

    private val _unreadMessageCount = MutableLiveData<Int>()
    private val _activeOrderCount = MutableLiveData<Int>()
    private val _basket = MutableLiveData<BasketResponse>()

    val unreadMessageCount: LiveData<Int>
        get() = _unreadMessageCount

    val activeOrderCount: LiveData<Int>
        get() = _activeOrderCount

    val basket: LiveData<BasketResponse>
        get() = _basket

    @SuppressLint("CheckResult")
    fun load() {
        session.apiCall { session.offers }
            .subscribe({offers ->
                    // unread = any item with a status other than READ
                    _unreadMessageCount.postValue(offers?.count { n -> n.status != null && !n.status.equals("READ", true) } ?: 0)
            }, { e -> Log.e(logTag, "error getting offers", e) })
    }
}
