/*
 * Hosts the Flutter home screen in a native activity and answers the Flutter module's callbacks
 * for auth data, the promotion image and native screen launches. onCreate starts the loyalty fetch
 * and image load. It then either sends an authenticated user who has not accepted the terms to
 * TermsOfUseActivity, or attaches the Flutter fragment and replays any stored redirect link.
 * Callbacks are registered in onResume and removed in onStop. The application's current UI context
 * is set on create and resume, and cleared on destroy only while it still points here.
 */
package com.belvomex.hotlights.flutter.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.ViewModelProvider

import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.TermsOfUseActivity
import com.belvomex.hotlights.analytics.events.TermsAndConditionsEvent
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityFlutterTabBinding
import com.belvomex.hotlights.extensions.launchActivity
import com.belvomex.hotlights.flutter.ICallbacks
import com.belvomex.hotlights.flutter.pigeons.AuthData
import com.belvomex.hotlights.home.viewmodels.HomeViewModel
import com.belvomex.hotlights.ordering.activities.OrderConfirmationActivity
import com.belvomex.hotlights.models.Authentication
import com.belvomex.hotlights.utils.ScreenType

import io.flutter.embedding.android.FlutterFragment

class FlutterHomeActivity : BaseMainActivity<ActivityFlutterTabBinding>(), ICallbacks {

    companion object {
        const val LOG_TAG = "FlutterHomeActivity"
        private const val TAG_FLUTTER_FRAGMENT = "flutter_fragment"
        /**
         * Matched in onActivityResult to tell the terms screen's result apart from other results.
         */
        const val TERMS_OF_USE_REQUEST_CODE = 1
    }

    private fun attachFlutterFragment() {
        // Reuses the engine cached under this id instead of creating one, and attaches it to this
        // activity so plugins see the activity.
        val flutterFragment = FlutterFragment
            .withCachedEngine("com.belvomex.hotlights/navigation")
            .shouldAttachEngineToActivity(true)
            .build<FlutterFragment>()
        // replace rather than add keeps a single fragment in the holder whichever path attaches
        // it.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentHolder, flutterFragment, TAG_FLUTTER_FRAGMENT)
            .commit()
    }

    private fun startTermsOfUseActivity() {
        val intent = Intent(this, TermsOfUseActivity::class.java)
        // Both flags are read by TermsOfUseActivity; its result comes back through
        // onActivityResult with TERMS_OF_USE_REQUEST_CODE.
        intent.putExtra("showAgreeButton", true)
        intent.putExtra("disableBackButton", true)
        startActivityForResult(intent, TERMS_OF_USE_REQUEST_CODE)
    }

    // Handle Flutter commands launching native screen
    override fun launchScreen(screenType: ScreenType, intentExtras: Bundle?) {
        var extras: Bundle? = null
        // Only SHOP gets extras, asking the shop screen to preselect the current shop; every other
        // screen type launches with null extras.
        if (screenType == ScreenType.SHOP) {
            extras = Bundle()
            extras.putBoolean("autoSelectCurrentShop", true)
        }

        launchActivity(screenType, extras)
    }

    /** Loads the home promotion image from the server, which Flutter shows as its hero image. */
    private val homeViewModel: HomeViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java) }

    /**
     * Returns whatever promotionImage holds at call time; it does not wait for the load started in
     * onCreate.
     */
    override fun getImageResponse() = homeViewModel.promotionImage.value

    override fun getAuthResponse(): AuthData {
        // authentication may be null; then every field below falls back to its default and the
        // user counts as a guest.
        val authentication = session.authentication.value

        // Guest when there are no tokens and no loyalty card number
        val guestAuth =
            authentication?.loyaltyToken == null
                && authentication?.accessToken == null &&
                (authentication?.loyaltyCardNumber.isNullOrEmpty())

        // Null strings become "". favoriteShopId is stringified with toString on a nullable value,
        // so a missing id or session yields the text "null", not "".
        val authData = AuthData(
            guestAuth,
            authentication?.firstName ?: "",
            authentication?.lastName ?: "",
            authentication?.loyaltyCardNumber ?: "",
            authentication?.loyaltyToken ?: "",
            authentication?.accessToken ?: "",
            (authentication?.favoriteShopId).toString(),
            authentication?.customerId ?: "",
            authentication?.voicePhone ?: ""
        )
        return authData
    }

    override val layoutId = R.layout.activity_flutter_tab

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Whatever the result, the stored redirect is replayed afterwards, but the Flutter
        // fragment is attached only when the terms were accepted.
        if (requestCode == TERMS_OF_USE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                attachFlutterFragment()
            } else {
                Log.i(LOG_TAG, "terms of use not accepted")
                tracker.track(TermsAndConditionsEvent(false))
            }
            handleRedirectIntent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both loads start before the terms gate, so the data may be ready once Flutter attaches.
        hotlightsApplication.flutterModule.fetchLoyaltyData()
        homeViewModel.loadPromotionImage(null, null)

        // Only a signed-in user who has not accepted the terms is gated; guests go straight to the
        // Flutter UI.
        if (session.isAuthenticated && !session.termsOfUseAccepted) {
            startTermsOfUseActivity()
        } else {
            attachFlutterFragment()
            handleRedirectIntent()
        }

        hotlightsApplication.updateCurrentUIContext(this)

        // A placed order comes home (checkout clears the task) and is shown over it, as HomeActivity does.
        if (intent.hasExtra(OrderConfirmationActivity.EXTRA_ORDER_DETAIL)) {
            // putExtras copies every extra of the launching intent, order detail included, onto
            // the confirmation screen.
            startActivity(Intent(this, OrderConfirmationActivity::class.java).putExtras(intent))
        }
    }

    /**
     * A link opened while signed out is kept on the session by SplashActivity until sign-in
     * reaches home; it opens once, as HomeActivity opens it.
     */
    private fun handleRedirectIntent() {
        // Cleared before launching, so a second call in the same session finds null and opens
        // nothing.
        val redirectIntent = session.redirectIntent ?: return
        // Clear-task plus new-task makes the redirect start a fresh task, replacing this home
        // task.
        redirectIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        session.redirectIntent = null
        TaskStackBuilder.create(this).addNextIntent(redirectIntent).startActivities()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Identity check: if a newer activity has already registered itself, its context is left
        // in place.
        if (hotlightsApplication.currentUIContext === this) {
            hotlightsApplication.updateCurrentUIContext(null)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        hotlightsApplication.updateCurrentUIContext(this)
        // Re-registering on every resume makes this instance the callback target again after
        // another screen took it.
        hotlightsApplication.flutterModule.setCallbacks(this)
    }

    override fun onStop() {
        super.onStop()
        // Removed in onStop, not onPause, so Flutter can still reach this activity while it is
        // paused but visible.
        hotlightsApplication.flutterModule.removeCallbacks(this)
    }
}
