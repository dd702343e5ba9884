package com.belvomex.hotlights.analytics.events

import android.os.Bundle

/**
 * Describes an event relating to when the user searches the shops for a term.
 */
class ShopSearchEvent(val searchTerm: String) : Event("shop_search") {

    /**
     * The term is sent as given, with no trimming or length limit.
     */
    override fun toBundle() = Bundle().apply { putString(Params.SEARCH_TERM, searchTerm) }

}
