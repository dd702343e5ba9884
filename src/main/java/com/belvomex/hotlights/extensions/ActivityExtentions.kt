package com.belvomex.hotlights.extensions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belvomex.hotlights.scanrewards.activities.ScanRewardsActivity
import com.belvomex.hotlights.shops.activites.ShopListActivity
import com.belvomex.hotlights.utils.ScreenType

/**
 * Forwards a back press to the activity's OnBackPressedDispatcher
 */
fun AppCompatActivity.callOnBackPressed() {
    // The receiver must be an androidx AppCompatActivity rather than a plain Activity, because
    // onBackPressedDispatcher is read from it.
    onBackPressedDispatcher.onBackPressed()
}

/**
 * Opens the native screen for screenType, with intentExtras when given
 */
fun Activity.launchActivity(screenType: ScreenType, intentExtras: Bundle? = null) {
    val screen = when (screenType) {
        ScreenType.SHOP -> ShopListActivity::class.java
        ScreenType.SCAN -> ScanRewardsActivity::class.java
    }
    startActivity(Intent(this, screen).apply { intentExtras?.let { putExtras(it) } })
}
