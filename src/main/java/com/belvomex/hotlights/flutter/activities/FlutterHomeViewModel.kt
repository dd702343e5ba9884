package com.belvomex.hotlights.flutter.activities

import com.belvomex.hotlights.viewmodels.BaseViewModel

class FlutterHomeViewModel : BaseViewModel() {
    /**
     * Labels this view model's log output.
     */
    override val logTag = "FlutterHomeVM"
}
