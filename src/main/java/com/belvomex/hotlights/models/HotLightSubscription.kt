/*
 * A serializable, mutable record of a shop's id, name and favorite and subscribed flags; every
 * field has a default, so it can be built empty.
 */
package com.belvomex.hotlights.models

import com.belvomex.hotlights.api.model.SubscriptionsResponseShopSubscriptionsItem
import java.io.Serializable

data class HotLightSubscription(
        var shopId: Int = 0 ,
        var shopName: String? = null,
        var isFavorite: Boolean = false,
        var isSubscribed: Boolean = false) : Serializable {

    /**
     * Copies an API subscription item field by field; shopId is converted with toInt(), so the
     * item's id must fit in an Int.
     */
    constructor(sub: SubscriptionsResponseShopSubscriptionsItem) : this(
            sub.shopId.toInt(),
            sub.shopName,
            sub.isFavorite,
            sub.isSubscribed
    )
}
