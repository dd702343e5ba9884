/*
 * Exposes a read-only flag that updateData sets to true; nothing here ever sets it back to false.
 */
package com.belvomex.hotlights.utils.sample

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SampleKtxViewModel : ViewModel() {
    private val _updateLiveData = MutableLiveData<Boolean>()
    val updateLiveData: LiveData<Boolean>
        get() = _updateLiveData

    fun updateData() {
        _updateLiveData.value = true
    }
}
