/*
 * Shows the Flutter orders screen in a tab activity and answers the Flutter bridge's calls for it.
 * onCreate attaches the cached engine for the "/orders" route. onResume registers this activity
 * with hotlightsApplication.flutterModule and asks for an orders auth refresh, and onStop
 * unregisters it. getAuthResponse turns the session's current authentication into the AuthData
 * that Flutter reads.
 */
package com.belvomex.hotlights.flutter.activities

import android.os.Bundle
import com.belvomex.hotlights.api.model.ImageResponse
import com.belvomex.hotlights.extensions.launchActivity
import com.belvomex.hotlights.flutter.FlutterModuleUtil
import com.belvomex.hotlights.flutter.ICallbacks
import com.belvomex.hotlights.flutter.pigeons.AuthData
import com.belvomex.hotlights.utils.ScreenType

/**
 * Orders tab. It is the bridge's callback target from onResume until onStop, and the app's current
 * UI context from onCreate, and again from each onResume, until onDestroy.
 */
class FlutterOrderActivity : FlutterTabActivity(), ICallbacks {

    // ------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches a FlutterFragment on the engine cached as "com.belvomex.hotlights/orders".
        navigate("/orders")
        hotlightsApplication.currentUIContext = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check is by identity, so if another tab has since taken the context, destroying this
        // one leaves that tab's value in place.
        if (hotlightsApplication.currentUIContext === this) {
            hotlightsApplication.currentUIContext = null
        }
    }

    override fun onResume() {
        super.onResume()
        hotlightsApplication.currentUIContext = this

        // Re-seat this tab into the singleton bridge
        hotlightsApplication.flutterModule.setCallbacks(this)

        // This comes after setCallbacks, so the bridge already targets this tab when the refresh
        // is asked for; of the tabs here, only the orders tab does this on resume.
        hotlightsApplication.flutterModule.refreshOrdersAuthData(true)

    }

    override fun onStop() {
        super.onStop()
        hotlightsApplication.flutterModule.removeCallbacks(this)
    }

    // ------------------------------------------------------------
    // Flutter → Native
    // ------------------------------------------------------------
    override fun startOrder() {
        // This is the order tab: configureOrderTab, which follows, opens the order here.
    }

    // ------------------------------------------------------------
    // ICallbacks
    // ------------------------------------------------------------
    override fun launchScreen(screenType: ScreenType, intentExtras: Bundle?) {
        launchActivity(screenType)
    }

    override fun getImageResponse(): ImageResponse? = null

    override fun getAuthResponse(): AuthData {
        val auth = session.authentication.value

        // The user counts as signed out only when both tokens are null and the card number is null
        // or empty; with no tokens but card "123", the user counts as signed in.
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
}
