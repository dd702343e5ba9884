/*
 * A BaseViewModel that receives the session, preferences and API client through its constructor
 * and keeps them as private read-only properties; its only override is the log tag.
 */
package com.belvomex.hotlights.base.viewmodels

import com.belvomex.hotlights.Preferences
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.KkApiClient
import com.belvomex.hotlights.viewmodels.BaseViewModel

/**
 * The view model of BaseMainActivity's shell (its loading state).
 */
class UserNotificationViewModel(
    private val session: Session,
    private val preferences: Preferences,
    private val kkApiClient: KkApiClient
) : BaseViewModel() {
    /**
     * The getter runs on each read and returns the same fixed tag.
     */
    override val logTag: String
        get() = "UserNotificationVM"
}
