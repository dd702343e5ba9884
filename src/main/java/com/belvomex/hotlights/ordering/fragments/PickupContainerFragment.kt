/*
 * Hosts the pickup ordering flow in a child fragment container. It starts with PickupStartFragment
 * and moves between screens on events from the activity-scoped StartOrderViewModel. A search event
 * pushes the search screen onto the child back stack. A basket-created event pops the whole stack,
 * which returns the user to the start screen. Back presses pop the child stack, except when the
 * search screen is visible and no basket exists: then the method returns false and leaves the
 * press to its caller.
 */
package com.belvomex.hotlights.ordering.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.ordering.viewmodels.StartOrderViewModel
import com.belvomex.hotlights.utils.FragmentBackPressHandler

class PickupContainerFragment : BaseFragment(), FragmentBackPressHandler {
    /**
     * Scoped to the activity, so this fragment sees the same instance, and the same events, as
     * other fragments that get it from that activity. lazy delays creation until first use, when
     * requireActivity can succeed.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(StartOrderViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pickup_container, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        addObservers()
        // Runs only on first creation. After recreation the child manager restores its own
        // fragments, and adding the start fragment again would make two copies.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.fragPickupContainer, PickupStartFragment())
                    .commit()
        }
    }

    private fun addObservers() {
        viewModel.onPickupBasketCreated.observe(viewLifecycleOwner, Observer {
            // pop the whole fragment stack to go back to the start
            with(childFragmentManager) {
                // popBackStackImmediate returns false once there is nothing left to pop, so this
                // empty loop stops at the start screen.
                while (childFragmentManager.popBackStackImmediate()) {
                }
            }
        })

        viewModel.onSearchPickupShop.observe(viewLifecycleOwner, Observer {
            // The tag lets handleBackPressed find this screen. addToBackStack makes back return to
            // the previous screen.
            childFragmentManager.beginTransaction()
                    .replace(R.id.fragPickupContainer, PickupSearchLocationFragment(), CURRENT_FRAGMENT)
                    .addToBackStack(null)
                    .commit()
        })
    }

    override fun handleBackPressed(): Boolean {
        val currentFragment = childFragmentManager.findFragmentByTag(CURRENT_FRAGMENT)
        val currentFragmentIsVisible = currentFragment is PickupSearchLocationFragment && currentFragment.isVisible
        if (viewModel.pickupBasket.value == null && currentFragmentIsVisible) {
            return false
        } else {
            // Returns true when a screen was popped and false when the child stack was already
            // empty.
            return childFragmentManager.popBackStackImmediate()
        }
    }

    companion object {
        /**
         * The same tag is used when the search screen is added and when it is looked up on back
         * press.
         */
        const val CURRENT_FRAGMENT = "currentPickupFragment"
    }
}
