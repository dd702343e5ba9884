/*
 * Runs the home screen: it greets the user, shows the current shop and a promotion image, and
 * links to ordering, reorder, rewards, sign-in and shop-list screens. onCreate first sends a
 * signed-in user who has not accepted the terms to the terms screen. Otherwise it replays a stored
 * redirect intent. It then registers LiveData observers on the session and view model and sets the
 * click listeners. Each onStart runs the location permission check, and the grant or denial tells
 * the view model to load with or without location. The view model's outputs then flow back through
 * the observers into the views, and the drawer fragment is swapped between user and guest variants
 * as authentication changes.
 */
package com.belvomex.hotlights.home.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.TaskStackBuilder
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.navigation.NavigationView
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.TermsOfUseActivity
import com.belvomex.hotlights.analytics.UserType
import com.belvomex.hotlights.analytics.events.HomeShopEvent
import com.belvomex.hotlights.auth.activities.CreateAccountActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityHomeBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.home.viewmodels.HomeViewModel
import com.belvomex.hotlights.home.views.AccountNeededDialog
import com.belvomex.hotlights.navigation.fragments.GuestNavigationDrawer
import com.belvomex.hotlights.navigation.fragments.UserNavigationDrawer
import com.belvomex.hotlights.navigation.interactions.NavigationDrawerListener
import com.belvomex.hotlights.ordering.activities.OrderConfirmationActivity
import com.belvomex.hotlights.ordering.activities.StartOrderActivity
import com.belvomex.hotlights.recentsfavorites.activities.RecentsFavoritesActivity
import com.belvomex.hotlights.scanrewards.activities.ScanRewardsActivity
import com.belvomex.hotlights.shops.activites.ShopListActivity
import com.belvomex.hotlights.utils.ActivityPermissionDelegate
import com.belvomex.hotlights.utils.asDp
import com.belvomex.hotlights.widgets.FitTopImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

class HomeActivity : BaseMainActivity<ActivityHomeBinding>(), NavigationDrawerListener {

    private val LOG_TAG = "HomeActivity"
    /**
     * Created on first access, which is addObservers during onCreate, after super.onCreate has
     * run. A ViewModelProvider scoped to this activity returns the same instance across
     * configuration changes.
     */
    private val mViewModel: HomeViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java) }
    /**
     * Assigned anew on every onStart by loadAfterLocationPermissionCheck;
     * onRequestPermissionsResult reads it, so it must be assigned before a permission result
     * arrives.
     */
    private lateinit var mPermissionDelegate: ActivityPermissionDelegate
    private var mOriginalHeaderColor: Int? = null
    private var mOriginalTextColor: Int? = null
    lateinit var fav_string: String
    lateinit var name : String
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. Only an OK result whose data carries
     * changeLocationAndStartNewOrder set to true opens the start-order screen.
     */
    private val resultLauncherForReorderScreen = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A null data intent gives null and a missing extra gives false; comparing with true
            // treats both as "do nothing".
            val changeLocationAndStartOrderResult = result.data?.getBooleanExtra(
                "changeLocationAndStartNewOrder",
                false
            );
            if (changeLocationAndStartOrderResult == true) {
                openStartOrderScreen()
            }
        }
    }

    override val layoutId = R.layout.activity_home

    override fun inject(component: AppComponent?) {
        // A null component skips injection entirely.
        component?.inject(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The delegate returns true when it recognises and handles the request; any other result
        // falls through to the default handling.
        if (!mPermissionDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from another screen or from settings re-checks the
        // permission and reloads shop data.
        loadAfterLocationPermissionCheck()
    }

    override fun onStop() {
        // Closing the drawer here means the screen never reappears with the drawer still open.
        if (findViewById<DrawerLayout>(R.id.actHomeDrawerLayout).isDrawerVisible(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.actHomeDrawerLayout).closeDrawer(GravityCompat.START)
        }
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The terms screen takes precedence; in that case the redirect intent is handled later, in
        // onActivityResult, once the terms screen returns.
        if (session.isAuthenticated && !session.termsOfUseAccepted) {
            startTermsOfUseActivity()
        } else {
            handleRedirectIntent()
        }

        addObservers()
        addEventListeners()

        // Pads the drawer by the system window insets so its content clears the status and
        // navigation bars. Returning the insets unconsumed leaves them available to other views.
        findViewById<NavigationView>(R.id.actHomeNav).setOnApplyWindowInsetsListener { v, insets ->
            val top = insets.systemWindowInsetTop
            val bottom = insets.systemWindowInsetBottom
            v.setPadding(v.paddingLeft, top, v.paddingRight, bottom)
            insets
        }

        initLayout()
        hideNewOrderButton()

        // With the loyalty tab, the menu button is removed and the drawer is locked closed, so it
        // cannot be swiped open either.
        if (session.showLoyaltyTab) {
            findViewById<ImageButton>(R.id.actHomeMenuButton).visibility = View.GONE
            findViewById<DrawerLayout>(R.id.actHomeDrawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when the drawer is already
        // hidden.
        if (findViewById<DrawerLayout>(R.id.actHomeDrawerLayout).isDrawerVisible(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.actHomeDrawerLayout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDrawerCloseClicked() {
        findViewById<DrawerLayout>(R.id.actHomeDrawerLayout).closeDrawer(GravityCompat.START)
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Forwards an order confirmation to OrderConfirmationActivity. The giftCard flag is copied
        // only when the incoming intent has it, so its absence stays absent rather than becoming
        // false.
        if (intent != null && intent.hasExtra("orderConfirmationModel")) {
            val confirmationModel = intent.getSerializableExtra("orderConfirmationModel")
            val confirmationActivity = Intent(this, OrderConfirmationActivity::class.java).apply {
                putExtra("orderConfirmationModel", confirmationModel)
                if (intent.hasExtra("giftCard")) {
                    val giftCard = intent.getBooleanExtra("giftCard", false)
                    putExtra("giftCard", giftCard)
                }
            }
            startActivity(confirmationActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the code passed by startTermsOfUseActivity.
        if (requestCode == TERMS_OF_USE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Acceptance is saved on the io scheduler and only logged on the main thread; the
                // redirect below does not wait for it to finish.
                session.acceptTermsOfUse()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Log.i(LOG_TAG, "terms of use accepted")
                        }, {
                            Log.e(LOG_TAG, "error accepting terms of use", it)
                        })
            }
            // Runs whether the terms were accepted or the screen returned another result.
            handleRedirectIntent()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addObservers() {
        mViewModel.promotionImage.observe(this, Observer {
            // Null values are ignored, so whatever image is already shown stays.
            if (it != null) {
                findViewById<FitTopImageView>(R.id.actHomePromotionImage).apply {
                    // Falls back to a string resource when the promotion has no alt text.
                    contentDescription = it.altText ?: getString(R.string.welcome_to_krispy_kreme)

                    val options = RequestOptions()
                            .placeholder(R.drawable.bg_home_ex)
                    // Glide is tied to this activity's lifecycle, shows the placeholder while
                    // loading, then cross-fades to the loaded image.
                    Glide.with(this@HomeActivity)
                        .applyDefaultRequestOptions(options)
                            .load(it.url)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(this@HomeActivity.findViewById<FitTopImageView>(R.id.actHomePromotionImage))
                }
            }
        })

        session.currentShop.observe(this, Observer {
            if (it != null) {
                // The header reads "My Shop" only when the current shop has the favorite's id.
                // Without a favorite, the safe calls yield null and the header becomes "Find a
                // Shop".
                if (it.shopId == session.favoriteShop?.value?.shopId) {
                    findViewById<TextView>(R.id.actHomeNearestShopHeaderText).text = "My Shop"
                }else {
                    findViewById<TextView>(R.id.actHomeNearestShopHeaderText).text = "Find a Shop"
                }
                findViewById<TextView>(R.id.actHomeNearestShopLocationText).text = it.shopName
                if (it.hotLightOn) {
                    findViewById<ImageView>(R.id.actHomeShopImage).apply {
                        setImageResource(R.drawable.ic_hot_now_white)
                        // 8 is converted from dp to pixels using the display density before being
                        // used as padding.
                        val padding = 8.asDp(resources.displayMetrics)
                        setPadding(padding, padding, padding, padding)
                    }
                } else {
                    findViewById<ImageView>(R.id.actHomeShopImage).apply {
                        setImageResource(R.drawable.ic_gps_color_large)
                        setPadding(0, 0, 0, 0)
                    }
                    findViewById<LinearLayout>(R.id.actMyShopLayout).setBackgroundResource(android.R.color.transparent)
                }
                if (it.isClosed) {
                    findViewById<TextView>(R.id.actHomeNearestShopClosedText).text = "Temporarily Closed"
                    findViewById<TextView>(R.id.actHomeNearestShopClosedText).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.actHomeNearestShopClosedText).visibility = View.GONE
                }
                // The promotion loads only when the flag is exactly false. It is sized by the
                // image view's current pixel size, which is 0 while the view has not yet been laid
                // out.
                if (it.excludeFromPromo == false) {
                    mViewModel.loadPromotionImage(
                            width = findViewById<FitTopImageView>(R.id.actHomePromotionImage).width,
                            height = findViewById<FitTopImageView>(R.id.actHomePromotionImage).height)
                }
            }
        })

        session.isAuthenticatedObs.observe(this, Observer {
            // Signed-in users get the user drawer and the scan-rewards entry; guests get the guest
            // drawer and an enabled sign-up entry. The two toggles below always show exactly one
            // of the two layouts.
            if (it) {
                setNavDrawerFragment(UserNavigationDrawer())
                findViewById<LinearLayout>(R.id.actHomeSignUpLayout).isEnabled = false
            } else {
                findViewById<TextView>(R.id.actHomeNearestShopHeaderText).text = "Find a Shop"
                setNavDrawerFragment(GuestNavigationDrawer())
                findViewById<LinearLayout>(R.id.actHomeSignUpLayout).isEnabled = true
            }
            findViewById<LinearLayout>(R.id.actHomeSignUpLayout).toggleVisibility(!it)
            findViewById<LinearLayout>(R.id.actHomeScanRewardsLayout).toggleVisibility(it)

        })
        mViewModel.rewardsSummary.observe(this, Observer {
            Log.e("rewarddddd", it)
            findViewById<TextView>(R.id.actHomeRewardsSummary).text = it
        })
    }

    private fun addEventListeners() {
        // The event records the header text as it is at tap time. When a favorite shop exists, the
        // shop list is asked to auto-select the current shop and is launched single-top.
        findViewById<LinearLayout>(R.id.actMyShopLayout).setOnClickListener {
            tracker.track(HomeShopEvent(UserType.fromSession(session), findViewById<TextView>(R.id.actHomeNearestShopHeaderText).text.toString()))
            intent = Intent(this, ShopListActivity::class.java)
            intent.let {
                if (session.favoriteShop?.value != null) {
                    if (session.currentShop.value?.shopId == session.favoriteShop?.value?.shopId) findViewById<TextView>(R.id.actHomeNearestShopHeaderText).text = "My Shop"
                    it.putExtra("autoSelectCurrentShop", true)
                    it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(it)
            }
        }
        findViewById<Button>(R.id.actHomeOrderNowButton).setOnClickListener {
            openStartOrderScreen()
        }
        findViewById<Button>(R.id.actHomeReorderButton).setOnClickListener {
            // Reorder requires an account. Signed-in users go through the reorder launcher, whose
            // result may open a new order; guests get a dialog whose two callbacks open sign-in or
            // account creation.
            if (session.isAuthenticated) {
                val reorderIntent = Intent(this, RecentsFavoritesActivity::class.java)
                resultLauncherForReorderScreen.launch(reorderIntent)
            } else {
                AccountNeededDialog.show(this, {
                    startActivity(Intent(this, SignInActivity::class.java))
                }, {
                    startActivity(Intent(this, CreateAccountActivity::class.java))
                })
            }
        }
        findViewById<LinearLayout>(R.id.actHomeScanRewardsLayout).setOnClickListener {
            startActivity(Intent(this, ScanRewardsActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.actHomeSignUpLayout).setOnClickListener {
            startActivity(Intent(this, SignInOptionsActivity::class.java))
        }
        findViewById<ImageButton>(R.id.actHomeMenuButton).setOnClickListener {
            // The menu button is the only explicit opener; it is hidden when the loyalty tab locks
            // the drawer.
            findViewById<DrawerLayout>(R.id.actHomeDrawerLayout).openDrawer(Gravity.START)
        }
    }

    /**
     * The redirect is consumed once: the session field is cleared before launching, so a later
     * onCreate or terms result does not replay it. CLEAR_TASK with NEW_TASK makes the target
     * replace the whole task, this activity included.
     */
    private fun handleRedirectIntent() {
        if (session.redirectIntent != null) {
            val redirectIntent = session.redirectIntent!!
            redirectIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

            session.redirectIntent = null

            TaskStackBuilder.create(this)
                    .addNextIntent(redirectIntent)
                    .startActivities()
        }
    }

    private fun loadAfterLocationPermissionCheck() {
        // A single request keyed "location"; requestPermission below looks it up by the same key.
        val request1 = ActivityPermissionDelegate.PermissionRequest(
                permission = "location",
                permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                onGranted = {
                    if (session.locationServicesEnabled) {
                        mViewModel.loadAfterLocation()
                    } else {
                        Log.e(LOG_TAG, "unable to get current location, location services not enabled")
                        mViewModel.loadWithoutLocation()
                    }
                },
                onDenied = {
                    Log.e(LOG_TAG, "unable to get current location, location permission not granted")
                    mViewModel.loadWithoutLocation()
                }
        )
        mPermissionDelegate = ActivityPermissionDelegate(this, arrayOf(request1))
        mPermissionDelegate.requestPermission("location")
    }

    private fun initLayout() {
        findViewById<TextView>(R.id.tv_greeting).text = setGreetingString()
    }

    /**
     * Returns the greeting for the current hour and also stores the name suffix in name. For
     * example, at 03:00 the 0..4 branch picks the evening greeting; at 14:00 with no profile name,
     * the afternoon string is formatted with an empty suffix.
     */
    private fun setGreetingString(): String{
        val c = Calendar.getInstance()
        // The name is prefixed with ", " so the format string receives either ", " plus the first
        // name or nothing at all.
        name = if(session.getProfile() != null && !session.getProfile()?.firstName.isNullOrBlank()){
                ", ${session.getProfile()?.firstName}"
            }
            else
                ""

        return when (c.get(Calendar.HOUR_OF_DAY)) {
            in 5..11 -> getString(R.string.a_lbl_good_morning, name)
            in 12..17 -> getString(R.string.a_lbl_good_afternoon, name)
            in 18..23 -> getString(R.string.a_lbl_good_evening, name)
            in 0..4 -> getString(R.string.a_lbl_good_evening, name)
            else -> getString(R.string.a_lbl_hello, name)
        }
    }

    private fun setNavDrawerFragment(fragment: Fragment) {
        // replace keeps at most one drawer fragment in the holder; commit is asynchronous, so the
        // swap takes effect on a later main-thread pass.
        supportFragmentManager.beginTransaction()
                .replace(R.id.actHomeNavDrawerHolder, fragment)
                .commit()
    }

    private fun startTermsOfUseActivity() {
        val intent = Intent(this, TermsOfUseActivity::class.java)
        // The agree button is shown and back is disabled, so the user has to answer; the result
        // returns through onActivityResult with TERMS_OF_USE_REQUEST_CODE.
        intent.putExtra("showAgreeButton", true)
        intent.putExtra("disableBackButton", true)
        startActivityForResult(intent, TERMS_OF_USE_REQUEST_CODE)
    }

    private fun hideNewOrderButton() {
        // Whenever the basket count is above zero, both the order-now and reorder buttons are
        // removed from the layout.
        session.basketItemCount.observe(this, Observer {
            if (it > 0) {
                findViewById<Button>(R.id.actHomeOrderNowButton).visibility = View.GONE
                findViewById<Button>(R.id.actHomeReorderButton).visibility = View.GONE
            }
        })
    }

    private fun openStartOrderScreen() {
        startActivity(Intent(this, StartOrderActivity::class.java))
    }

    /**
     * Adds an ABOVE rule referencing the other view's id, but only when this view's layout params
     * are RelativeLayout params; any other params are left as they are.
     */
    fun View.above(view: View) {
        when (val layoutParams = layoutParams) {
            is RelativeLayout.LayoutParams -> layoutParams.addRule(RelativeLayout.ABOVE, view.id)
        }
    }

    companion object {
        /**
         * Request code shared by startTermsOfUseActivity and onActivityResult.
         */
        const val TERMS_OF_USE_REQUEST_CODE = 1
        const val PROMOTION_IMAGE_CACHE_KEY = "promotionImage"
    }
}
