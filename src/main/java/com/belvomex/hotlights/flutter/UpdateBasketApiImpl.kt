/*
 * Receives basket updates from Flutter, stamps the update time on the module util, flags whether
 * the basket holds items, and posts the values as a CartButtonDto through the session's basket
 * button holder.
 */
package com.belvomex.hotlights.flutter

import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.flutter.pigeons.UpdateBasketApi
import org.joda.time.DateTime

class UpdateBasketApiImpl constructor(private val flutterModuleUtil: FlutterModuleUtil) :
    UpdateBasketApi {

    /**
     * Carries the four values unchanged; guestId stays null when none is sent.
     */
    data class CartButtonDto(
        val basketId: String,
        val quantity: Long,
        val subtotal: Double,
        val guestId: String?
    )

    override fun updateBasket(basketId: String, quantity: Long, subtotal: Double, guestId: String?) {
        val now = DateTime.now()
        flutterModuleUtil.updateDemand = now
        /**
         * Any quantity above zero counts as a basket: 3 gives true, while 0 gives false.
         */
        flutterModuleUtil.hasBasket(quantity > 0)
        /**
         * postValue allows this to be called from any thread.
         */
        HotlightsApplication.instance.session.getMBasketButtonLayout().postValue(
            CartButtonDto(
                basketId,
                quantity,
                subtotal,
                guestId
            )
        )
    }
}
