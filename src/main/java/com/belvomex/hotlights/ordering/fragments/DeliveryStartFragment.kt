/*
 * Shows the delivery start screen, with the delivery address, an order-timing picker, a gift
 * toggle and a footer offering sign-in to guests. It uses a StartOrderViewModel scoped to the
 * activity, so other screens in that activity can share it. onActivityCreated registers the
 * observers first, then the click listeners, then binds the gift toggle. The observers copy the
 * delivery basket into the address text and the timing view, relabel the submit button from the
 * session basket, and show the footer only to unauthenticated users. Submit reads the timing view
 * and either updates the delivery order already in progress or starts a new one.
 */
package com.belvomex.hotlights.ordering.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.extensions.format
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.models.AvailableOrderTimes
import com.belvomex.hotlights.ordering.models.OrderTime
import com.belvomex.hotlights.ordering.models.OrderType
import com.belvomex.hotlights.ordering.viewmodels.StartOrderViewModel
import android.widget.TextView
import com.belvomex.hotlights.ordering.views.GiftOrderToggle
import com.belvomex.hotlights.ordering.views.OrderTimingView

class DeliveryStartFragment : BaseFragment() {

    /**
     * The lookup is lazy so it runs only once the fragment is attached, because requireActivity
     * throws before that.
     */
    private val viewModel: StartOrderViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(StartOrderViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delivery_start, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onCreateView, so the views looked up below are already inflated.
        addObservers()
        addEventListeners()

        // Hands the toggle the view model's gift flag, its setter and the view lifecycle owner.
        requireView().findViewById<GiftOrderToggle>(R.id.giftToggle).bind(viewModel.isGiftOrder, viewModel::setIsGiftOrder, viewLifecycleOwner)
    }

    private fun addObservers() {
        viewModel.deliveryBasket.observe(viewLifecycleOwner) {

            // A null basket or a null address gives an empty string, so a stale address never
            // stays on screen.
            requireView().findViewById<TextView>(R.id.fragDeliveryStartAddress).text = it?.deliveryAddress?.format(", ") ?: ""

            // With a basket, the timing view is reloaded from it, and ASAP is allowed only when
            // allowAsap is true, with null counting as false. Without a basket, the timing view is
            // cleared.
            if (it != null) {
                val availableOrderTimes = AvailableOrderTimes.fromApiResponse(it)
                val initialOrderTime = OrderTime.fromApiResponse(it)
                requireView().findViewById<OrderTimingView>(R.id.fragDeliveryStartTiming).load(availableOrderTimes, it.allowAsap ?: false, initialOrderTime)
            } else {
                requireView().findViewById<OrderTimingView>(R.id.fragDeliveryStartTiming).clear()
            }
        }

        session.basket.observe(viewLifecycleOwner) {
            // This is re-evaluated on every session basket change. A delivery order in progress
            // with an empty cart still reads "Start Order".
            requireView().findViewById<TextView>(R.id.submitButton).text = if (viewModel.isOrderInProgress(OrderType.Delivery) && viewModel.hasItemsInCart()) {
                "Continue Order"
            } else "Start Order"
        }

        session.isAuthenticatedObs.observe(viewLifecycleOwner) {
            requireView().findViewById<View>(R.id.widgetGuestFooter).toggleVisibility(!it)
        }
    }

    private fun addEventListeners() {
        requireView().findViewById<TextView>(R.id.submitButton).setOnClickListener {
            // When the timing view reports invalid, the tap does nothing and no message is shown
            // here.
            if (requireView().findViewById<OrderTimingView>(R.id.fragDeliveryStartTiming).isValid()) {

                // ensure that we're starting an as soon as possible order
                val orderTime = requireView().findViewById<OrderTimingView>(R.id.fragDeliveryStartTiming).getOrderTime() ?: OrderTime.asap()

                // An order that is already in progress gets its time changed instead of a second
                // order being started.
                if (viewModel.isOrderInProgress(OrderType.Delivery)) {
                    viewModel.updateOrder(orderTime)
                } else {
                    viewModel.startOrder(OrderType.Delivery, orderTime)
                }

            }
        }

        requireView().findViewById<View>(R.id.fragDeliveryStartAddressChangeButton).setOnClickListener {
            // This only fires the event; any navigation is left to whoever listens to it.
            viewModel.onChangeDeliveryAddress.fire(Unit)
        }

        requireView().findViewById<View>(R.id.widgetGuestFooterSignInButton).setOnClickListener {
            startActivity(Intent(context, SignInActivity::class.java))
        }

        requireView().findViewById<View>(R.id.widgetGuestFooterSignUpButton).setOnClickListener {
            startActivity(Intent(context, SignInOptionsActivity::class.java))
        }
    }
}
