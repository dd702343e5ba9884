package com.belvomex.hotlights.analytics

/**
 * Keeping screen names together here
 */
enum class Screens(val screenName: String) {
    /**
     * screenName holds the reported string; renaming a constant leaves it unchanged.
     */
    SHOP_DETAILS("ShopDetails"),
    MY_ACCOUNT("MyAccount")
}
