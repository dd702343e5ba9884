/*
 * Holds the parameter keys that event classes write into their Bundles, so each key string is
 * defined in one place. Several constant names differ from their key strings, so match code
 * against analytics data by the string value.
 */
package com.belvomex.hotlights.analytics.events

/**
 * Provides a list of all the various event parameters that can be transmitted.
 */
@Suppress("PublicApiImplicitType")
class Params {
    companion object {
        const val RESOLUTION_CODE = "resolution_code"
        /**
         * Unlike the other keys, this value is uppercase, so a lowercase lookup of user_id will
         * not match it.
         */
        const val USER_ID = "USER_ID"
        const val USER_TYPE = "user_type"
        const val SHOP_ID = "shop_id"
        const val NAV_ITEM = "nav_item"
        /**
         * The key sent is route; DeepLinkEvent writes the URI here.
         */
        const val DEEP_LINK_ROUTE = "route"
        /**
         * AuthEvent writes 1 or 0 under this key, while SignInEvent writes Yes or No.
         */
        const val SUCCESS = "login_success"
        const val SEARCH_TERM = "search_term"
        const val TOGGLE_STATUS = "toggle_status"
        const val PAGE = "page"
        const val STATUS_CODE = "status_code"
        const val ERROR_TITLE = "error_title"
        const val ERROR_MESSAGE = "error_message"
        const val LOGIN_TYPE = "login_type"
        const val TOUR_PAGE = "tour_page"
        const val IS_GIFT_ORDER = "is_gift"
        const val IS_ABANDONED_CART = "is_abandoned_cart"
        const val IS_UPSOLD_ORDER = "order_upsell"
        const val TERMS_AND_CONDITIONS = "terms_and_conditions"
        const val SHOP_COPY = "shop_copy"
        const val DELIVERY_MODE = "delivery_type"
        const val CARD_TYPE = "card_type"
        const val MESSAGE_DATE = "message_date"
        const val TITLE_OF_MESSAGE = "message_title"
        const val IS_REORDER = "is_reorder"
        const val OFFER_ID = "offer_id"
        const val OFFER_TITLE = "offer_title"
        const val OFFER_DATE = "offer_date"
        const val OFFER_DATES = "offer_dates"
        const val OFFER_PROMO_CODE = "offer_promo_code"
        const val OFFER_CTA_TEXT = "offer_cta_text"
        const val OFFER_LINK = "offer_link"
    }
}
