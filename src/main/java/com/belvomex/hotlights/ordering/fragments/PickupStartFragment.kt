/*
 * Shows the chosen pickup shop and an order-time picker, then starts a new pickup order or updates
 * the one in progress. It shares StartOrderViewModel with the rest of the activity. Observers on
 * the view model's pickup basket and shop, and on the session's basket and authentication state,
 * keep the picker, shop card, submit label and guest footer current. All listeners, observers and
 * the gift toggle are set up in onActivityCreated against the current view. setOnClickListener
 * replaces any earlier listener, so no guard flag is needed here, unlike the search fragment.
 */
package com.belvomex.hotlights.ordering.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.lifecycle.ViewModelProviders

import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.models.AvailableOrderTimes
import com.belvomex.hotlights.ordering.models.OrderTime
import com.belvomex.hotlights.ordering.models.OrderType
import com.belvomex.hotlights.ordering.viewmodels.StartOrderViewModel
import com.belvomex.hotlights.ordering.views.GiftOrderToggle
import com.belvomex.hotlights.ordering.views.OrderTimingView
import com.belvomex.hotlights.widgets.ShopInfoView

/**
 * Start screen for a pickup order: shows the pickup shop and lets the user
 * choose an order time before starting or updating the order.
 */
class PickupStartFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the basket, shop and gift flag are the same ones other screens of
     * this activity use.
     */
    private val viewModel: StartOrderViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(StartOrderViewModel::class.java)
    }

    private fun addEventListeners() {
        requireView().findViewById<Button>(R.id.submitButton).setOnClickListener {
            // validate
            val views = requireView().findViewById<OrderTimingView>(R.id.fragPickupStartTiming)
            // When the picker reports an invalid selection the click does nothing; any feedback
            // comes from the view itself.
            if (views.isValid()) {
                // Fall back to ASAP when no time is selected
                val orderTime = views.getOrderTime() ?: OrderTime.asap()
                val orderType = OrderType.Pickup

                // An existing pickup order only gets its time changed. Otherwise a new Pickup
                // order is started with the chosen time, or with ASAP.
                if (viewModel.isOrderInProgress(orderType)) {
                    viewModel.updateOrder(orderTime)
                } else {
                    viewModel.startOrder(orderType, orderTime)
                }
            }
        }

        // User wants to change Pickup Shop
        requireView().findViewById<Button>(R.id.fragPickupStartShopChangeButton).setOnClickListener {
            // Only raises the event; whatever observes onChangePickupShop decides how the shop is
            // changed.
            viewModel.onChangePickupShop.fire(Unit)
        }

        requireView().findViewById<Button>(R.id.widgetGuestFooterSignInButton).setOnClickListener {
            startActivity(Intent(context, SignInActivity::class.java))
        }

        requireView().findViewById<Button>(R.id.widgetGuestFooterSignUpButton).setOnClickListener {
            startActivity(Intent(context, SignInOptionsActivity::class.java))
        }
    }

    /**
     * Update Availability calendar/time picker whenever Pickup Basket is updated
     * Update Submit Button text
     */
    private fun addObservers() {
        viewModel.pickupBasket.observe(viewLifecycleOwner) { pickupBasket ->
            // Parse pickup availability times from basket
            if (pickupBasket != null) {
                // The available times and the current selection both come from the same basket, so
                // the picker opens on the basket's own time; a null allowAsap is taken as false.
                val availableOrderTimes = AvailableOrderTimes.fromApiResponse(pickupBasket)
                val orderTime = OrderTime.fromApiResponse(pickupBasket)
                val views = requireView().findViewById<OrderTimingView>(R.id.fragPickupStartTiming)
                views.load(availableOrderTimes, pickupBasket.allowAsap ?: false, orderTime)
            } else {
                // Without a basket the picker is cleared, so times from an earlier basket are not
                // left on screen.
                requireView().findViewById<OrderTimingView>(R.id.fragPickupStartTiming).clear()
            }
        }

        viewModel.pickupShop.observe(viewLifecycleOwner) {
            requireView().findViewById<ShopInfoView>(R.id.fragPickupStartShop).setShop(it)
        }

        // The label is recomputed on every session basket change. It reads "Continue Order" only
        // when a pickup order is in progress and the cart has items; a pickup order with an empty
        // cart still shows "Start Order".
        session.basket.observe(viewLifecycleOwner) {
            requireView().findViewById<Button>(R.id.submitButton).text =
                if (viewModel.isOrderInProgress(OrderType.Pickup) && viewModel.hasItemsInCart()) {
                    "Continue Order"
                } else {
                    "Start Order"
                }
        }

        session.isAuthenticatedObs.observe(viewLifecycleOwner) {
            requireView().findViewById<View>(R.id.widgetGuestFooter).toggleVisibility(!it)
        }
    }

    /**
     * Every registration below uses viewLifecycleOwner or the current view, so each new view gets
     * fresh bindings.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        addObservers()
        addEventListeners()

        // Bind gift order toggle
        requireView().findViewById<GiftOrderToggle>(R.id.giftToggle)
            .bind(viewModel.isGiftOrder, viewModel::setIsGiftOrder, viewLifecycleOwner)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_pickup_start, container, false
        )
    }

}
