/*
 * A shop row for a list that shows shop info, hot light state, favorite state and four hour
 * sections, and passes row and favorite clicks to a Listener. Click handlers are installed once in
 * init, but they read the listener and shop fields only when a click happens. bind fills those
 * fields, so it must run before the row is clicked, because shop is lateinit. The hours toggle
 * expands or collapses the hours panel based on its current height. The hot light image opens
 * HotlightActivity no matter which shop is shown.
 */
package com.belvomex.hotlights.shops.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.belvomex.hotlights.R
import com.belvomex.hotlights.databinding.ListItemShopBinding
import com.belvomex.hotlights.models.Shop
import com.belvomex.hotlights.models.ShopInfo
import com.belvomex.hotlights.shops.activites.HotlightActivity
import com.belvomex.hotlights.utils.collapse
import com.belvomex.hotlights.utils.expand

class ShopListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until bind runs; the safe calls drop any click that arrives before then.
     */
    private var listener: Listener? = null
    private lateinit var shop: Shop
    private lateinit var binding: ListItemShopBinding

    init {
        // attachToRoot is true, so the inflated views become direct children of this
        // ConstraintLayout.
        binding = ListItemShopBinding.inflate(LayoutInflater.from(context), this, true)
        // The handlers are set only once; because they read fields at click time, rebinding the
        // row to another shop needs no new handlers.
        addEventListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun addEventListeners() {
        setOnClickListener { listener?.onShopClicked(shop) }
        binding.listItemShopHoursToggleButton.setOnClickListener {
            // A height above 0 counts as expanded, so a panel that is still animating and has any
            // height will collapse on the next tap.
            if (binding.listItemShopHours.height > 0) {
                binding.listItemShopHours.collapse()
                binding.listItemShopHoursToggleButton.text = "Show Hours"
                binding.listItemShopHoursToggleButton.contentDescription = "Show shop hours"
                // The arrow goes in the right slot; the zeros mean no drawable on the other sides.
                // A down arrow marks the collapsed state.
                binding.listItemShopHoursToggleButton.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_down_green, 0
                );
            } else {
                binding.listItemShopHours.expand()
                binding.listItemShopHoursToggleButton.text = "Hide Hours"
                binding.listItemShopHoursToggleButton.contentDescription = "Hide shop hours"
                binding.listItemShopHoursToggleButton.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_up_green, 0
                );
            }
        }
        binding.listItemShopHotLightImage.setOnClickListener {
            // The intent carries no extras, so every row opens the same screen.
            context.startActivity(Intent(context, HotlightActivity::class.java))
        }
        binding.listItemShopFavoriteButton.setOnClickListener {
            // "shopList" tells the listener which screen the favorite click came from.
            listener?.onFavoriteClicked(shop, "shopList")
        }
    }

    /**
     * Rebinding replaces the listener and shop but does not reset whether the hours panel is
     * expanded or the toggle's label.
     */
    fun bind(listener: Listener, shop: Shop, isFavorite: Boolean) {
        this.listener = listener
        this.shop = shop
        binding.listItemShopInfo.setShop(ShopInfo(shop))

        // The comparison with true makes a null hotLightOn show as off.
        if (shop.hotLightOn == true) {
            binding.listItemShopHotLightImage.setImageResource(R.drawable.ic_hot_now_red)
            binding.listItemShopHotLightImage.contentDescription = resources.getString(R.string.hotlight_is_on)
        } else {
            binding.listItemShopHotLightImage.setImageResource(R.drawable.ic_hot_now_white)
            binding.listItemShopHotLightImage.contentDescription = resources.getString(R.string.hotlight_is_off)
        }

        if (isFavorite) {
            binding.listItemShopFavoriteButton.setImageResource(R.drawable.ic_favorite_full)
        } else {
            binding.listItemShopFavoriteButton.setImageResource(R.drawable.ic_favorite_empty)
        }

        // Each ShopHoursTypeView.bind clears and rebuilds its own rows.
        binding.listItemShopHoursStore.bind(shop.shopHoursDineIn)
        binding.listItemShopHoursDriveThru.bind(shop.shopHoursDriveThru)
        binding.listItemShopHoursDelivery.bind(shop.shopHoursDelivery)
        binding.listItemShopHoursHotLight.bind(shop.shopHoursHotlight)
    }

    interface Listener {
        fun onFavoriteClicked(shop: Shop, page: String)
        fun onShopClicked(shop: Shop)
    }
}
