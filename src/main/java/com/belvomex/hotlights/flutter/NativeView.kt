/*
 * A Flutter platform view that embeds a native AccountView when its creation parameters ask for
 * the "more" screen.
 */
package com.belvomex.hotlights.flutter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.account.views.AccountView
import io.flutter.plugin.platform.PlatformView

class NativeView internal constructor(context: Context, id: Int, creationParams: Map<String?, Any?>?) :
    PlatformView {
    private var view: View? = null
    private var textView: TextView? = null

    /**
     * Cast at construction, so this throws if the current UI context is not a BaseActivity.
     */
    val activity = HotlightsApplication.instance.currentUIContext as BaseActivity

    override fun getView(): View? {
        view?.invalidate()

        return view

    }

    override fun dispose() {
        view = null
    }

    init {



        // Any other screen value, or no parameters at all, leaves view null, so getView returns
        // null. After dispose, getView also returns null.
        if(creationParams?.get("screen") == "more"){
            view = AccountView(context)
        }
    }
}
