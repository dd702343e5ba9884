package com.belvomex.hotlights.ordering.activities

import android.content.Intent
import androidx.lifecycle.Observer
import com.belvomex.hotlights.BaseActivity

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
