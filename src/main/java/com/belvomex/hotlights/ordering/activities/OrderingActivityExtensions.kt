package com.belvomex.hotlights.ordering.activities

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.HotlightsApplication

/**
 * Drops the order in progress and opens the start of a new one, closing the ordering screens
 * above it.
 */
fun BaseActivity.startNewOrder() {
    session.clearOrder()
    startActivity(Intent(this, StartOrderActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    finish()
}

/**
 * Watches Session.onBasketGone: shows the message and, once it is closed, starts a new order.
 */
val BaseActivity.basketGoneEventObserver: Observer<String>
    get() = Observer { message ->
        showErrorMessage(message, "Whoops!") { startNewOrder() }
    }

/**
 * Asks the Flutter side to reload the loyalty balance and rewards, e.g. after an order earned some.
 */
fun BaseActivity.refreshFlutterLoyaltyData() {
    (application as? HotlightsApplication)?.flutterModule?.refreshLoyaltyData { result ->
        result.exceptionOrNull()?.let { Log.e("OrderingActivity", "loyalty refresh failed", it) }
    }
}
