package com.belvomex.hotlights.flutter.activities

import com.belvomex.hotlights.viewmodels.BaseViewModel

class FlutterHomeViewModel : BaseViewModel() {
    /**
     * Returned by getLogTag to label this view model's log output.
     */
    private val logTag = "FlutterHomeVM"

    override fun getLogTag(): String {
        return logTag
    }
}
