/*
 * Exposes the shared Session's account state to the account screen and forwards sign-out;
 * loyalty-tab visibility, guest status and authentication are read from the Session on each access
 * rather than cached.
 */
package com.belvomex.hotlights.account.viewmodels

import androidx.lifecycle.LiveData

import com.belvomex.hotlights.Session
import com.belvomex.hotlights.viewmodels.BaseViewModel

class AccountViewModel(val session: Session)
    : BaseViewModel() {

    override val logTag = "AccountViewModel"

    val showLoyaltyTab: Boolean
        get() = session.showLoyaltyTab

    val isAuthenticated: LiveData<Boolean>
        get() = session.isAuthenticatedObs

    val isGuestUser: Boolean
        get() = session.isGuestUser

    fun signOut() = session.signOut()
}
