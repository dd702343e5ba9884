/*
 * Declares a loyalty points balance and a token-based refresh that reports through a callback.
 */
package com.belvomex.hotlights.appconfiguration

import com.belvomex.hotlights.FlutterResult

interface LoyaltyProvider {
    val balance: Long
    fun updateLoyaltyPoints(token: String, action: (FlutterResult<Any>) -> Unit)
}
