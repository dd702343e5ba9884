/*
 * A vertical LinearLayout that inflates its own child views and fills three text fields from a
 * ShopInfo, clearing them all when given null.
 */
package com.belvomex.hotlights.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.belvomex.hotlights.databinding.WidgetShopInfoBinding
import com.belvomex.hotlights.models.ShopInfo

class ShopInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetShopInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setShop(shop: ShopInfo?) {
        binding.widgetShopInfoNameText.text = shop?.name ?: ""
        binding.widgetShopInfoAddressText.text = shop?.address ?: ""
        // Distance and hours are joined with " - " after null or blank parts are dropped; a
        // distance "2 km" with blank hours shows just "2 km".
        binding.widgetShopInfoDistanceHoursText.text =
            listOfNotNull(
                shop?.distance,
                shop?.hoursDescription,
            ).filter { !it.isNullOrBlank() }
                .joinToString(" - ")
    }
}
