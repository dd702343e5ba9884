/*
 * Base for navigation events: each subclass supplies the event name, and the clicked item is sent
 * as the single nav_item parameter.
 */
package com.belvomex.hotlights.analytics.events

import android.os.Bundle

/**
 * Represents a navigation event - that is, whenever a user clicks on a navigation item.
 */
open class NavigationEvent(name: String, var navItem: String) : Event(name) {

    /**
     * Item labels for callers; navItem itself accepts any string.
     */
    companion object {
        const val ITEM_HOME = "Home"
        const val ITEM_PRIVACY_POLICY = "PrivacyPolicy"
        const val ITEM_TERMS_OF_USE = "TermsOfUse"
        const val ITEM_ACCESSIBILITY = "Accessibility"
        const val ITEM_TOUR = "Tour"
        const val ITEM_SIGN_UP = "SignUp"
        const val ITEM_ORDER = "Order"
        const val ITEM_SEND_EGIFT = "SendEGift"
        const val ITEM_ORDER_CONFIRM = "OrderConfirm"
        const val ITEM_FIND_SHOP = "FindShop"
        const val ITEM_SCAN_PAY = "ScanAndPay"
        const val ITEM_REWARDS = "Rewards"
        const val ITEM_RECENTS_FAVORITES = "FavoritesAndRecents"
        const val ITEM_MESSAGES = "Offers"
        const val ITEM_MY_ACCOUNT = "MyAccount"
        const val ITEM_NEED_HELP = "NeedHelp"
    }

    /**
     * navItem is read when the bundle is built, so changing it first changes what is sent.
     */
    override fun toBundle() = Bundle().apply { putString(Params.NAV_ITEM, navItem) }
}
