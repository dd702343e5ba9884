/*
 * Shows a remote document, whose address arrives in the url extra, inside an embedded web viewer
 * page, handing the loader view to the web client and letting the header's back control close the
 * screen.
 */
package com.belvomex.hotlights.ordering.activities

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.belvomex.hotlights.KkLoadingWebViewClient
import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityProductNutritionBinding
import com.belvomex.hotlights.widgets.LoadingView

@SuppressLint("LongLogTag")
class ProductNutritionActivity : BaseMainActivity<ActivityProductNutritionBinding>() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding.headerText.setOnBackListener {
            onBackPressed()
        }
        viewDataBinding.webView.webViewClient = KkLoadingWebViewClient(findViewById<LoadingView>(R.id.loader))
        // JavaScript is turned on so the viewer page can run.
        viewDataBinding.webView.settings.javaScriptEnabled = true

        // Without the extra, nothing is loaded and the web view stays blank.
        if (intent.hasExtra(EXTRA_URL)) {
            // The target address is percent-encoded so its own ? and & characters stay inside the
            // url parameter instead of splitting the viewer's query.
            val url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" +
                    Uri.encode(intent.getStringExtra(EXTRA_URL))

            Log.d(LOG_TAG, "attempting to open $url")
            viewDataBinding.webView.loadUrl(url)
        }
    }

    override val layoutId: Int get() = R.layout.activity_product_nutrition

    companion object {
        private const val LOG_TAG = "ProductNutritionActivity"
        /**
         * Key under which callers put the document address before starting this activity.
         */
        const val EXTRA_URL = "url"
    }
}
