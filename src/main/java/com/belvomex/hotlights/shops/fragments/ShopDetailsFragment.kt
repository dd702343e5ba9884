/*
 * Shows the shop currently selected in a ShopListViewModel shared through the activity. The screen
 * covers the shop's name, address, phone, hot-light state, favorite button, notification switch
 * and hours tables. onCreateView inflates the binding, and onViewCreated wires the phone click and
 * fills the views from selectedShop once. onViewCreated also observes subscriptions to keep the
 * switch in step with the view model. addEventListeners attaches the switch, hot-light image and
 * directions handlers. It is called again after every programmatic change to the switch, so
 * tracking and setSelectedShopNotification run only on user toggles. Favorite clicks are passed to
 * an outside listener, and the end of the favorite animation re-reads the session to choose the
 * next animation.
 */
package com.belvomex.hotlights.shops.fragments

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.Screens
import com.belvomex.hotlights.analytics.ToggleStatus
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.analytics.UserType
import com.belvomex.hotlights.analytics.events.ShopDetailEvent
import com.belvomex.hotlights.analytics.events.ToggleHotLightNotificationEvent
import com.belvomex.hotlights.databinding.FragmentShopDetailsBinding
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.models.Shop
import com.belvomex.hotlights.shops.activites.HotlightActivity
import com.belvomex.hotlights.shops.viewmodels.ShopListViewModel
import com.jakewharton.rxbinding2.view.RxView

class ShopDetailsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentShopDetailsBinding

    /**
     * The activity is the owner, so this fragment shares one ShopListViewModel instance with
     * anything else in the activity that uses the same factory. Being lazy, it is first resolved
     * after attach, when requireActivity no longer throws.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ShopListViewModel::class.java)
    }

    /**
     * Set by the host. When it is null, a favorite click still plays the animation but reports
     * nothing.
     */
    var listener: ShopDetailsFragmentListener? = null

    interface ShopDetailsFragmentListener {
        fun onFavoriteClicked(shop: Shop, page: String)
    }

    companion object {

        fun newInstance(): ShopDetailsFragment {
            return ShopDetailsFragment()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Press visible phone number to initiate phone app with pre-populated dialer
        RxView.clicks(binding.fragShopDetailsPhoneText).subscribe {
            // The selection is read at click time rather than captured, so a null selection makes
            // the click do nothing.
            val shop = mViewModel.selectedShop.value

            if (shop != null) {
                tracker.track(
                        ShopDetailEvent(
                                ShopDetailEvent.Action.PHONE,
                                UserType.fromSession(session),
                                shop.shopId.toInt()
                        )
                )

                val intent = Intent(Intent.ACTION_DIAL)
                // The number comes from the text view, which is filled from shop.phoneNumber
                // further down. A text of 5550100 gives the URI tel:5550100.
                intent.data = Uri.parse(String.format("tel:%s", binding.fragShopDetailsPhoneText.text))

                // Without a matching activity, startActivity would throw
                // ActivityNotFoundException, so the intent is started only when one resolves and
                // is silently dropped otherwise.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                }
            }
        }

        binding.fragShopDetailsHotLightLayout.toggleVisibility(session.isAuthenticated)

        // The handlers are attached before the shop check, and each reads selectedShop when it
        // fires, so they exist even when no shop is selected.
        addEventListeners()

        // With no customer id, the favorite button is hidden, although its properties are still
        // set below.
        if (session.customerId == null) {
            binding.fragShopDetailsFavoriteButton.visibility = View.GONE
        }

        (mViewModel.selectedShop.value as Shop?)?.let { shop ->
            binding.fragShopDetailsNameText.text = shop.shopName
            // The default separator is used here, while the directions query passes a space.
            binding.fragShopDetailsAddressText.text = shop.getFullAddress()
            binding.fragShopDetailsPhoneText.text = shop.phoneNumber

            // Comparing with true makes a null hotLightOn show the off icon and description.
            if (shop.hotLightOn == true) {
                binding.fragShopDetailsHotLightImage?.contentDescription =
                    resources.getString(R.string.hotlight_is_on)
                binding.fragShopDetailsHotLightImage?.setImageResource(R.drawable.ic_hot_now_red)
            } else {
                binding.fragShopDetailsHotLightImage?.contentDescription =
                    resources.getString(R.string.hotlight_is_off)
                binding.fragShopDetailsHotLightImage?.setImageResource(R.drawable.ic_hot_now_white)
            }

            // If authentication has no value, the left side is null and the shop counts as not
            // favorite.
            setFavoriteButtonProperties(session.authentication.value?.favoriteShopId == shop.shopId)

            // The listener is notified before the animation plays, and the animation that plays is
            // the one chosen by the last setFavoriteButtonProperties call.
            binding.fragShopDetailsFavoriteButton.setOnClickListener {
                listener?.onFavoriteClicked(shop, "shopdetail")
                binding.fragShopDetailsFavoriteButton.playAnimation()
            }

            binding.fragShopDetailsFavoriteButton.addAnimatorListener(object :
                    Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // no-op
                }

                // By the time the animation ends, the listener may have changed the session's
                // favorite, so the button is reloaded with the animation for the new state.
                override fun onAnimationEnd(animation: Animator) {
                    setFavoriteButtonProperties(session.authentication.value?.favoriteShopId == shop.shopId)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // no-op
                }

                override fun onAnimationStart(animation: Animator) {
                    // no-op
                }

            })

            // Each hours list is optional, and a null list leaves its table without added rows.
            shop.hoursDineIn?.let { hours ->
                populateHoursTable(binding.fragShopDetailsDineInHoursTable, hours, { it.key }, { it.value })
            }

            shop.hoursDriveThru?.let { hours ->
                populateHoursTable(binding.fragShopDetailsDriveThruHoursTable, hours, { it.key }, { it.value })
            }

            shop.hoursDelivery?.let { hours ->
                populateHoursTable(binding.fragShopDetailsDeliveryHoursTable, hours, { it.key }, { it.value })
            }

            shop.hoursHotlight?.let { hours ->
                populateHoursTable(binding.fragShopDetailsHotlightHoursTable, hours, { it.key }, { it.value })
            }

            // The checked-change listener is detached for this assignment and attached again
            // afterwards by addEventListeners.
            binding.fragShopDetailsNotificationsSwitch.setOnCheckedChangeListener(null)
            // The listener was just removed, so this assignment does not fire tracking or
            // setSelectedShopNotification.
            binding.fragShopDetailsNotificationsSwitch.isChecked = mViewModel.isSelectedShopSubscribed
            addEventListeners()

            // The observer is bound to viewLifecycleOwner and dropped with the view. The emitted
            // value is ignored and used only as a cue to re-read isSelectedShopSubscribed.
            mViewModel.subscriptions.observe(viewLifecycleOwner) {
                // The switch is only updated when it differs from the view model, with the
                // checked-change listener detached as above.
                if (binding.fragShopDetailsNotificationsSwitch.isChecked != mViewModel.isSelectedShopSubscribed) {
                    binding.fragShopDetailsNotificationsSwitch.setOnCheckedChangeListener(null)
                    binding.fragShopDetailsNotificationsSwitch.isChecked = mViewModel.isSelectedShopSubscribed
                    addEventListeners()
                }
            }
        }
    }

    private fun addEventListeners() {

        // setOnCheckedChangeListener replaces the previous listener, so repeated calls to
        // addEventListeners do not stack handlers.
        binding.fragShopDetailsNotificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
            val shop = mViewModel.selectedShop.value
            // If no shop is selected, the event is still tracked, with a null shop id.
            tracker.track(ToggleHotLightNotificationEvent(
                Screens.SHOP_DETAILS,
                ToggleStatus.fromBoolean(isChecked),
                shop?.shopId
            ))
            mViewModel.setSelectedShopNotification(isChecked)
        }

        binding.fragShopDetailsHotLightImage.setOnClickListener {
            // After detach the context is null and the click does nothing.
            context?.startActivity(Intent(context, HotlightActivity::class.java))
        }

        binding.fragShopDetailsGetDirectionsButton.setOnClickListener {
            val shop = mViewModel.selectedShop.value

            if (shop != null) {
                tracker.track(
                        ShopDetailEvent(
                                ShopDetailEvent.Action.DIRECTIONS,
                                UserType.fromSession(session),
                                shop.shopId.toInt()
                        )
                )

                // The address parts are joined with spaces and percent-encoded, so 1 Main St
                // becomes 1%20Main%20St after q=. The 0,0 coordinates leave the map app to locate
                // the query.
                val location = "geo:0,0?q=" + Uri.encode(shop.getFullAddress(" "))
                val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(location))

                mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Unlike the dial intent, this one is started without resolving first. A missing
                // handler is caught, reported as a non-fatal error and shown in a snackbar, but
                // only while the fragment still has a view.
                try {
                    startActivity(mapIntent)
                } catch (e: ActivityNotFoundException) {
                    TrackNonFatal.trackException(e)
                    view?.let {
                        Snackbar.make(
                                it,
                                "No app available to show directions",
                                Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * The selectors let any item type supply the day text and the hours text for a row.
     */
    private fun <T> populateHoursTable(hoursTable: ViewGroup,
                               hoursList: List<T>,
                               keySelector: (T) -> String,
                               valueSelector: (T) -> String) {
        // One row is inflated per item and appended to the table's existing children.
        hoursList.forEach { hourItem ->
            val tableRowView = layoutInflater.inflate(R.layout.shop_hours_row, view as ViewGroup, false)

            val key = keySelector(hourItem)
            val value = valueSelector(hourItem)

            // The child texts are made non-focusable, so accessibility focus lands on the row and
            // reads its combined description.
            tableRowView.findViewById<TextView>(R.id.shopHoursRowDaysOfWeekText).apply {
                text = key
                isClickable = false
                isFocusable = false
            }

            tableRowView.findViewById<TextView>(R.id.shopHoursRowHoursText).apply {
                text = value
                isClickable = false
                isFocusable = false
            }

            // A key of Mon-Fri and a value of 6am-11pm give the description "Mon-Fri, 6am-11pm".
            tableRowView.contentDescription = "$key, $value"

            tableRowView.isFocusable = true

            hoursTable.addView(tableRowView)
        }
    }

    /**
     * A favorite shop loads the unfavorite animation and description because the next press
     * removes it, and a non-favorite shop loads the favorite ones. The paths are relative to the
     * app's assets.
     */
    private fun setFavoriteButtonProperties(isFavorite: Boolean) {
        if (isFavorite) {
            binding.fragShopDetailsFavoriteButton.setAnimation("unfavorite/data.json")
            binding.fragShopDetailsFavoriteButton.setImageAssetsFolder("unfavorite/images")
            binding.fragShopDetailsFavoriteButton?.contentDescription = resources.getString(R.string.unfavorite_this_shop)
        } else {
            binding.fragShopDetailsFavoriteButton.setAnimation("favorite/data.json")
            binding.fragShopDetailsFavoriteButton.setImageAssetsFolder("favorite/images")
            binding.fragShopDetailsFavoriteButton?.contentDescription = resources.getString(R.string.favorite_this_shop)
        }
    }
}
