/*
 * Wraps each subclass's own layout inside a shared shell layout, links the app's Flutter
 * navigation engine through a MethodChannel, and drives the cart button, order bar and loader from
 * session and view model state. onCreate has a fixed order: inject dependencies before
 * super.onCreate, inflate the shell, inflate the child layout into the shell's container, then
 * observe loading state. Back presses are routed either to Flutter, which reports whether it can
 * pop, or to the native dispatcher. The native path sends the task home when this activity is the
 * task root. onResume hides the cart and order views and, only for FlutterHomeActivity, observes
 * session data to show them again.
 */
package com.belvomex.hotlights.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.TabNavigationEvent
import com.belvomex.hotlights.base.viewmodels.UserNotificationViewModel
import com.belvomex.hotlights.databinding.ActivityBaseBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.flutter.FlutterModuleUtil
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.interfaces.CallBackInterfaces
import io.flutter.plugin.common.MethodChannel

abstract class BaseMainActivity<T : ViewDataBinding> : BaseActivity(), CallBackInterfaces {
    lateinit var actBaseBinding: ActivityBaseBinding

    abstract val layoutId: Int

    private var childBinding: T? = null

    /**
     * Throws until performDataBinding has run in onCreate, so subclasses must not read it earlier.
     */
    val viewDataBinding: T
        get() = childBinding
            ?: throw UninitializedPropertyAccessException("childBinding")

    /**
     * Lazy so that viewModelFactory, filled in by injection in onCreate, exists at first use,
     * which is setObserver.
     */
    val baseViewModel: UserNotificationViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(UserNotificationViewModel::class.java)
    }

    protected lateinit var hotlightsApplication: HotlightsApplication
    val radius = 20f

    val handler = Handler()


    override fun onCreate(savedInstanceState: Bundle?) {
        hotlightsApplication = application as HotlightsApplication
        // Runs before super.onCreate so injected fields used later in onCreate are already
        // populated.
        inject(hotlightsApplication.component)
        super.onCreate(savedInstanceState)
        actBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        // Must follow setContentView, because it adds the child view to
        // actBaseBinding.frmBaseContainer.
        performDataBinding()
        setObserver()

        flutterModule = hotlightsApplication.flutterModule

        val channel = MethodChannel(
            hotlightsApplication.flutterModule.navigationEngine.dartExecutor.binaryMessenger,
            "com.example.flutter_app/channel"
        )
        channel.setMethodCallHandler { call, result ->
            when (call.method) {
                "updateFavoriteShop" -> {
                    // A missing favoriteShopId becomes 0; if there is no authentication value the
                    // update is skipped, yet success is still returned to Dart.
                    val value = call.argument<Int>("favoriteShopId") ?: 0
                    val auth = session.authentication.value
                    auth?.favoriteShopId = value
                    result.success(null)
                }

                else -> {
                    // Any other method name is reported back to Dart as not implemented.
                    result.notImplemented()
                }
            }
        }

        // Register a callback to handle back navigation (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                handleBackButton(channel)
            }
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling this callback before dispatching again keeps it from catching the
                    // same press, so the next callback or the default handling runs.
                    if (!isTaskRoot) {
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    } else {
                        // At the task root, opening the launcher moves the app to the background
                        // instead of finishing the activity.
                        val intent = Intent(Intent.ACTION_MAIN)
                        intent.addCategory(Intent.CATEGORY_HOME)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivityNoAnimation(intent)
                    }
                }
            })
    }

    var flutterModule: FlutterModuleUtil? = null

    private fun handleBackButton(channel: MethodChannel) {
        // Dart must answer with a Map: only canPop == false hands the press to the native
        // dispatcher, and any other value, including a missing key, pops the Flutter route.
        channel.invokeMethod("getCurrentPage", null, object : MethodChannel.Result {
            override fun success(result: Any?) {
                val map = result as Map<*, *>
                if (map["canPop"] == false) {
                    //For android native side to finish the screen
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    //when we have pagination on Flutter side
                    hotlightsApplication.flutterModule.navigationEngine.navigationChannel.popRoute()
                }
            }

            // On error or notImplemented, nothing happens, so that back press is dropped.
            override fun error(
                errorCode: String,
                errorMessage: String?,
                errorDetails: Any?
            ) {
            }

            override fun notImplemented() {
            }
        })
    }

    private fun startActivityNoAnimation(intent: Intent) {
        // The flag is added to the caller's intent object itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }


    override fun inject(component: AppComponent?) {
        component?.inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Both views start hidden on every resume, and only the observers below can show them
        // again.
        actBaseBinding.layoutCartButton.cartButtonCardView.visibility = View.GONE
        actBaseBinding.layoutOrder.orderLayout.visibility = View.GONE

        if (this is FlutterHomeActivity) {
            session.basketItemCount.observe(this) { count ->
                if (count <= 0) {
                    actBaseBinding.layoutOrder.orderLayout.visibility = View.GONE
                }
            }
        }

        if (this is FlutterHomeActivity) {

            session.basketButtonLayout.observe(this) { it ->
                //this handles when to show/hide cart button
                Log.d(this.localClassName, "CartButtonDto : $it")
                // A null DTO or a quantity that converts to 0 hides the cart button; otherwise the
                // quantity and a "$"-prefixed subtotal are shown.
                if (it != null && it.quantity.toInt() != 0) {
                    actBaseBinding.layoutCartButton.cartButtonCardView.visibility = View.VISIBLE
                    actBaseBinding.layoutCartButton.widgetCartQuantityText.text =
                        it.quantity.toString()
                    actBaseBinding.layoutCartButton.widgetCartTotalText.text =
                        "$" + it.subtotal.toString()

                    actBaseBinding.layoutCartButton.cartButtonCardView.bringToFront()
                } else {
                    actBaseBinding.layoutCartButton.cartButtonCardView.visibility = View.GONE
                }

                // guestId and basketId are stored only when non-null, so a null value never clears
                // one saved earlier.
                val guestId = it?.guestId

                guestId.takeIf { it != null }?.let {
                    preferences.guestId = it
                }

                it?.basketId.takeIf { it != null }?.let {
                    session.basketId = it
                }


            }
        }

    }

    private fun launchHomeScreen() {
        // Navigates only when the loyalty tab is enabled and the current screen is not already the
        // home activity.
        if ((session.showLoyaltyTab) && this !is FlutterHomeActivity) {
            startActivityNoAnimation(Intent(this, FlutterHomeActivity::class.java))
        }
    }

    override fun onCallBack(item: Any?, fromWhere: Any?) {
        // Only the home action string triggers tracking and navigation; any other source is
        // ignored.
        if (fromWhere == getString(R.string.action_home)) {
            tracker.track(TabNavigationEvent("Home"))
            launchHomeScreen()
        }
    }

    private fun performDataBinding() {
        // attachToRoot is false so the container only supplies layout params, and the root is then
        // added explicitly below.
        childBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            layoutId,
            actBaseBinding.frmBaseContainer,
            false
        )

        actBaseBinding.frmBaseContainer.addView(childBinding!!.getRoot())
    }

    private fun setObserver() {
        // A null loading value is treated as false, which hides the loader.
        baseViewModel.isLoading().observe(this) { isLoading ->
            actBaseBinding.loaderLayout!!.loader.toggle(isLoading ?: false)
        }
    }

}
