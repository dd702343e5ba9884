/*
 * Shows the terms of use in a WebView and, when an intent extra asks for it, lets the user accept
 * them. onCreate sets up back handling, the web view and loader, an optional agree button, and
 * observers that turn the view model's loading and error state into the loader and error messages.
 * Acceptance calls session.acceptTermsOfUse on the io scheduler and handles the result on the main
 * thread. On success the activity returns RESULT_OK and finishes. On failure the error goes to the
 * view model, whose observer shows it. Both extras default to false when absent.
 */
package com.belvomex.hotlights.account.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.KkWebViewClient
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.analytics.events.TermsAndConditionsEvent
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityTermsOfUseBinding
import com.belvomex.hotlights.flutter.activities.FlutterHomeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TermsOfUseActivity : BaseMainActivity<ActivityTermsOfUseBinding>() {
    override val layoutId = R.layout.activity_terms_of_use

    companion object {
        const val EXTRA_SHOW_AGREE_BUTTON = "showAgreeButton"
        const val EXTRA_DISABLE_BACK_BUTTON = "disableBackButton"
    }

    private lateinit var binding: ActivityTermsOfUseBinding
    /**
     * Built on first access, which is either the agree click or the observer setup at the end of
     * onCreate.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(FlutterHomeViewModel::class.java) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTermsOfUseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.actTermsOfUseTextHeader.setOnBackListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Back navigation is swallowed while the back button is disabled
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!intent.getBooleanExtra(EXTRA_DISABLE_BACK_BUTTON, false)) {
                    // Disabling this callback before re-dispatching makes the dispatcher skip it
                    // and fall through to the next handler; otherwise the call would land back
                    // here and loop.
                    this.isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }

        })
        // The header hides its back button under the same extra that the callback above checks on
        // each press.
        binding.actTermsOfUseTextHeader.showBackButton = !intent.getBooleanExtra(EXTRA_DISABLE_BACK_BUTTON, false)


        binding.actTermsOfUseWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The loader hides only once progress reaches 100; lower values leave it showing.
                if (newProgress == 100) {
                    binding.loaderLayout.loader.hide()
                }
            }
        }
        binding.actTermsOfUseWebView.webViewClient = KkWebViewClient()
        binding.actTermsOfUseWebView.settings.javaScriptEnabled = true
        // This web view refuses third-party cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.actTermsOfUseWebView,false)

        // The loader is shown before loading starts so the progress callback can hide it when the
        // page completes.
        binding.loaderLayout.loader.show()
        binding.actTermsOfUseWebView.loadUrl("https://app.example/app/terms?host=android")

        if (intent.getBooleanExtra(EXTRA_SHOW_AGREE_BUTTON, false)) {
            binding.actTermsOfUseAgreeButton.visibility = View.VISIBLE
            binding.actTermsOfUseAgreeButton.setOnClickListener {
                // Setting loading to true shows the loader through the isLoading observer
                // registered below.
                viewModel.setIsLoading(true)
                session.acceptTermsOfUse()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Log.i("FlutterHomeActivity", "terms of use accepted")
                            tracker.track(TermsAndConditionsEvent(true))
                            viewModel.setIsLoading(false)

                            // The result is set before finish so the caller receives RESULT_OK;
                            // the error path never finishes, so the user stays on this screen.
                            setResult(Activity.RESULT_OK)
                            finish()

                        }) { error ->
                            viewModel.setIsLoading(false)
                            Log.e("FlutterHomeActivity", "error accepting terms of use", error)
                            TrackNonFatal.trackException(error)
                            // The error reaches the user through the onErrorMessage observer
                            // below.
                            viewModel.showError(error)
                        }
            }
        }

        viewModel.onErrorMessage.observe(this, { errorMessage ->
            showErrorMessage(errorMessage.message, errorMessage.title)
        })
        // A null value counts as false, so the loader hides.
        viewModel.isLoading().observe(this, { show ->
            binding.loaderLayout.loader.toggle(show == true)
        })
    }
}
