/*
 * Shows the Flutter rewards screen in a tab activity and answers the Flutter bridge's calls while
 * it is in front. The activity claims the application's current UI context on create and on
 * resume. It registers as the bridge's callbacks on resume and drops them on stop. A Flutter
 * request to start an order opens FlutterOrderActivity, and screen launches pass their extras
 * through.
 */
package com.belvomex.hotlights.flutter.activities

import android.content.Intent
import android.os.Bundle
import com.belvomex.hotlights.api.model.ImageResponse
import com.belvomex.hotlights.extensions.launchActivity
import com.belvomex.hotlights.flutter.FlutterModuleUtil
import com.belvomex.hotlights.flutter.ICallbacks
import com.belvomex.hotlights.flutter.pigeons.AuthData
import com.belvomex.hotlights.utils.ScreenType

class FlutterRewardsActivity : FlutterTabActivity(), ICallbacks {

    // ------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the fragment for the engine cached as "com.belvomex.hotlights/rewards".
        navigate("/rewards")
        hotlightsApplication.currentUIContext = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check is by identity, so a newer tab that already claimed the context is not cleared
        // when this older one is destroyed.
        if (hotlightsApplication.currentUIContext === this) {
            hotlightsApplication.currentUIContext = null
        }
    }

    override fun onResume() {
        super.onResume()
        hotlightsApplication.currentUIContext = this

        // Re-seat this tab into the singleton bridge
        hotlightsApplication.flutterModule.setCallbacks(this)
    }

    override fun onStop() {
        super.onStop()
        // Android resumes a newly opened tab before stopping this one, so this removal runs after
        // that tab's setCallbacks.
        hotlightsApplication.flutterModule.removeCallbacks(this)
    }

    // ------------------------------------------------------------
    // Flutter → Native
    // ------------------------------------------------------------
    override fun startOrder() {
        // Rewards tab sends users into the Orders tab
        startActivity(Intent(this, FlutterOrderActivity::class.java))
    }

    // ------------------------------------------------------------
    // ICallbacks
    // ------------------------------------------------------------
    override fun launchScreen(screenType: ScreenType, intentExtras: Bundle?) {
        launchActivity(screenType, intentExtras)
    }

    override fun getImageResponse(): ImageResponse? = null

    override fun getAuthResponse(): AuthData {
        val auth = session.authentication.value

        // Absent fields are sent as empty strings, but favoriteShopId stays null when the session
        // has none.
        return AuthData(
            isNotSignedIn =
                auth?.loyaltyToken == null &&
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
