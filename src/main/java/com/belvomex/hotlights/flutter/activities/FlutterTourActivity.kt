/*
 * Shows the Flutter tour in a tab activity and is the Flutter bridge's callback target while it is
 * in front. Like the other tabs, it claims the current UI context on create and on resume,
 * registers with hotlightsApplication.flutterModule on resume and unregisters on stop. It also
 * records a BeginTutorialEvent on every start. Screen requests from Flutter are launched natively,
 * with the shop screen told to auto-select the current shop, and order requests open
 * FlutterOrderActivity.
 */
package com.belvomex.hotlights.flutter.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.belvomex.hotlights.analytics.UserType
import com.belvomex.hotlights.analytics.events.BeginTutorialEvent
import com.belvomex.hotlights.api.model.ImageResponse
import com.belvomex.hotlights.extensions.launchActivity
import com.belvomex.hotlights.flutter.FlutterModuleUtil
import com.belvomex.hotlights.flutter.ICallbacks
import com.belvomex.hotlights.flutter.pigeons.AuthData
import com.belvomex.hotlights.utils.ScreenType

class FlutterTourActivity : FlutterTabActivity(), ICallbacks {

    override fun startOrder() {
        // As from the rewards tab, a new order is started in the orders tab.
        startActivity(Intent(this, FlutterOrderActivity::class.java))
    }

    override fun getAuthResponse(): AuthData {
        // A null authentication yields a signed-out AuthData with empty strings and a null
        // favoriteShopId.
        val auth = session.authentication.value

        // The same auth data as the other tabs: signed out only without tokens and card number.
        return AuthData(
            isNotSignedIn = auth?.loyaltyToken == null &&
                    auth?.accessToken == null &&
                    (auth == null || auth.loyaltyCardNumber.isNullOrEmpty()),
            firstName = auth?.firstName ?: "",
            lastName = auth?.lastName ?: "",
            loyaltyCardNumber = auth?.loyaltyCardNumber ?: "",
            loyaltyToken = auth?.loyaltyToken ?: "",
            accessToken = auth?.accessToken ?: "",
            favoriteShopId = auth?.favoriteShopId?.toString(),
            customerId = auth?.customerId ?: "",
            voicePhone = auth?.voicePhone ?: "",
        )
    }

    /**
     * Always null. The tour supplies no image to Flutter.
     */
    override fun getImageResponse(): ImageResponse? = null

    // ------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the engine cached as "com.belvomex.hotlights/tour".
        navigate("/tour")
        hotlightsApplication.currentUIContext = this
    }

    override fun onDestroy() {
        super.onDestroy()
        if (hotlightsApplication.currentUIContext === this) {
            hotlightsApplication.currentUIContext = null
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        hotlightsApplication.currentUIContext = this

        // Re-seat this tab into the singleton bridge
        hotlightsApplication.flutterModule.setCallbacks(this)
    }

    override fun onStart() {
        super.onStart()
        // onStart also runs when the tour comes back from a screen it launched, so the event is
        // tracked again each time; the user type is read from the session at that moment.
        tracker.track(BeginTutorialEvent(UserType.fromSession(session)))
    }

    override fun onStop() {
        super.onStop()
        hotlightsApplication.flutterModule.removeCallbacks(this)
    }

    // ------------------------------------------------------------
    // ICallbacks
    // ------------------------------------------------------------
    override fun launchScreen(screenType: ScreenType, intentExtras: Bundle?) {

        // Handle SHOP special case
        if (screenType == ScreenType.SHOP) {
            // SHOP gets a new Bundle with autoSelectCurrentShop set to true; the intentExtras from
            // Flutter are not passed on here or in the null-extras launch below.
            launchActivity(
                screenType,
                Bundle().apply {
                    putBoolean("autoSelectCurrentShop", true)
                }
            )
            // Without this return, the shop screen would be launched a second time, without the
            // flag.
            return
        }

        launchActivity(screenType, null)
    }

    companion object {
        const val LOG_TAG = "FlutterTourActivity"
        const val EXTRA_RETURN_TO_CALLER = "returnToCaller"
    }
}
