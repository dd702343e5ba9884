/*
 * Picks the first unacknowledged dialog content of a category, recomputed whenever the session's
 * content list emits.
 */
package com.belvomex.hotlights.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.models.DynamicContent

class DynamicContentDialogViewModel(
    private val session: Session
) : BaseViewModel() {
    override val logTag = "DynamicContentDialogVM"

    fun getDialogContent(category: String): LiveData<DynamicContent?> {
        return Transformations.map(session.dynamicDialogContent) { list ->
            val acknowledgedKeys = session.preferences.acknowledgedPopupKeys
            // A null list yields null content.
            list?.firstOrNull {
                it.category == category && it.key !in acknowledgedKeys
            }
        }
    }
}
