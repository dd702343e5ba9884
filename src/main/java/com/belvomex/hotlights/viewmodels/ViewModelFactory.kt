/*
 * Builds view models from injected providers keyed by class. It tries the exact key first, then
 * the first registered subtype in map order. Provider failures are reported as non-fatal and
 * rethrown wrapped in RuntimeException.
 */
package com.belvomex.hotlights.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.analytics.TrackNonFatal
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            TrackNonFatal.trackException(e)
            throw RuntimeException(e)
        }
    }
}
