/*
 * Hosts the delivery ordering screens as child fragments inside one container view and switches
 * between them in response to events from a StartOrderViewModel that is scoped to the activity and
 * shared with those children. Every child is added under the same tag, so looking that tag up
 * finds the screen on display. The start screen is added once, without a back stack entry. Later
 * screens replace it and are pushed onto the child back stack. Back presses and basket creation
 * unwind that stack.
 */
package com.belvomex.hotlights.ordering.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.ordering.viewmodels.StartOrderViewModel
import com.belvomex.hotlights.ordering.views.ConfirmNewOrderAlertDialog
import com.belvomex.hotlights.utils.FragmentBackPressHandler

class DeliveryContainerFragment : BaseFragment(), FragmentBackPressHandler {

    /**
     * Scoped to the activity, so this container and the child screens built on the same factory
     * get one shared instance and see the same events and basket.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(StartOrderViewModel::class.java)
    }

    /**
     * Returns false so the host can handle back when there is no delivery basket yet and the
     * autocomplete screen is visible. Otherwise it pops one child entry and returns true only if
     * something was popped, so on the start screen it also returns false.
     */
    override fun handleBackPressed(): Boolean {
        val currentFragment = childFragmentManager.findFragmentByTag(CURRENT_FRAGMENT)
        val autoCompleteFragment = currentFragment as? DeliveryAutocompleteAddressFragment
        if (viewModel.deliveryBasket.value == null && autoCompleteFragment != null && autoCompleteFragment.isVisible){
            return false
        }
        return childFragmentManager.popBackStackImmediate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_delivery_container, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        addEventListeners()

        // After recreation the child fragment manager restores its own children, so adding the
        // start screen again would stack a duplicate over it.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                add(R.id.fragDeliveryContainer, DeliveryStartFragment(), CURRENT_FRAGMENT)
            }.commit()
        }
    }

    private fun addEventListeners() {
        viewModel.onChangeDeliveryAddress.observe(viewLifecycleOwner) {
            // With items already in the cart, the switch to the autocomplete screen waits for the
            // user to confirm in the dialog. With an empty cart it happens at once.
            if (viewModel.hasItemsInCart()) {
                ConfirmNewOrderAlertDialog.show(
                    context,
                    this::handleChangeDeliveryAddress
                )
            } else {
                handleChangeDeliveryAddress()
            }
        }

        viewModel.onNoAutocompletePrediction.observe(viewLifecycleOwner) {
            // The emitted value is placed in the message, and the manual entry screen then
            // replaces the current one.
            showErrorMessage(
                "We didn't find an address matching $it. Please enter your address.",
                "Whoops"
            )
            showDeliveryManualAddressFragment(this)
        }

        viewModel.onInvalidAutocompleteAddressSubmitted.observe(viewLifecycleOwner) {
            showDeliveryManualAddressFragment(this)
        }

        viewModel.onDeliveryBasketCreated.observe(viewLifecycleOwner) {
            // Pops every back stack entry until none are left, returning to the start screen that
            // was added without one.
            while (childFragmentManager.popBackStackImmediate()) {
                // pop to root
            }
        }

        viewModel.onUnservicableAddressSubmitted.observe(viewLifecycleOwner) {
            showErrorMessage(
                "Delivery is not currently available to that address. Please update your address or change to ${getString(R.string.order_type_pickup)}.",
                "Whoops"
            )

            val currentFragment = childFragmentManager.findFragmentByTag(CURRENT_FRAGMENT)
            // From the manual screen the error is only shown, so that screen stays and another
            // copy is not pushed over it.
            if (currentFragment is DeliveryAutocompleteAddressFragment) {
                showDeliveryManualAddressFragment(this)
            }
        }
    }

    /**
     * Changes the passed fragment's child manager, not this one's. Every caller passes this. The
     * entry is pushed so back returns to the previous screen.
     */
    private fun showDeliveryManualAddressFragment(fragment: DeliveryContainerFragment) {
        fragment.childFragmentManager.beginTransaction().apply {
            replace(
                R.id.fragDeliveryContainer,
                DeliveryManualAddressFragment(),
                CURRENT_FRAGMENT
            )
            addToBackStack(null)
        }.commit()
    }

    private fun handleChangeDeliveryAddress() {
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.fragDeliveryContainer,
                DeliveryAutocompleteAddressFragment(),
                CURRENT_FRAGMENT
            )
            addToBackStack(null)
        }.commit()
    }

    companion object {
        const val CURRENT_FRAGMENT = "currentDeliveryFragment"
    }
}
