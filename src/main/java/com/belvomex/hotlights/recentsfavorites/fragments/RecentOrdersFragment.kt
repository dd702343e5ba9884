/*
 * Shows the user's recent orders from a view model scoped to the activity, drawing each one as a
 * card whose detail and cancel actions call back into the view model and log analytics events.
 * onViewCreated builds the adapter before it registers observers, because the observers write into
 * it. It then wires pull-to-refresh and a styled call-to-action text. The selected-order stream
 * drives navigation: a non-null value pushes the order detail screen onto the parent back stack,
 * and a null value backs out of it when it is showing.
 */
package com.belvomex.hotlights.recentsfavorites.fragments

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.RecentOrdersCancelEvent
import com.belvomex.hotlights.analytics.events.RecentOrdersViewDetailEvent
import com.belvomex.hotlights.api.model.FavoritesResponseFavoritesItem
import com.belvomex.hotlights.api.model.OrderResponse
import com.belvomex.hotlights.databinding.FragmentRecentOrdersBinding
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.recentsfavorites.viewmodels.RecentsFavoritesViewModel
import com.belvomex.hotlights.recentsfavorites.views.RecentOrderCard

class RecentOrdersFragment : BaseFragment() {
    companion object {
        private const val ORDER_DETAIL_FRAGMENT_TAG = "OrderDetailFragment"
    }

    private lateinit var binding: FragmentRecentOrdersBinding
    /**
     * Scoped to the activity, so every fragment that asks the same activity and factory gets this
     * one instance and its state. It is lazy because requireActivity only works once the fragment
     * is attached.
     */
    private val viewModel: RecentsFavoritesViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RecentsFavoritesViewModel::class.java)
    }

    private lateinit var adapter: RecentOrdersListAdapter

    private fun addEventHandlers() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadRecentOrders()
            // The spinner is cleared as soon as the load is requested, not when new orders arrive.
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun addObservers() {
        viewModel.recentOrders.observe(viewLifecycleOwner, Observer { orders ->
            adapter.recentOrders = orders
            binding.list.adapter = adapter
            binding.empty.toggleVisibility(orders.isEmpty())

            // The footer-count check stops repeated emissions from stacking footers. If the list
            // is empty, no footer is added, and once a footer is added later empty emissions leave
            // it in place.
            if (orders.isNotEmpty() && binding.list.footerViewsCount == 0) {
                binding.list.addFooterView(layoutInflater.inflate(R.layout.list_footer_recent_orders, binding.list, false))
            }

        })

        viewModel.favoriteOrders.observe(viewLifecycleOwner, Observer {
          adapter.favoriteOrders = it
        })

        viewModel.selectedRecentOrder.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val existingFragment = parentFragmentManager.findFragmentByTag(ORDER_DETAIL_FRAGMENT_TAG)

                // Skips the push when a detail screen with this tag is already visible, so a
                // repeated selection does not stack a second copy.
                if (existingFragment == null || !existingFragment.isVisible) {
                    parentFragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_left, 0, 0, android.R.anim.slide_out_right)
                            .replace(R.id.fragmentHolder, OrderDetailsFragment(), ORDER_DETAIL_FRAGMENT_TAG)
                            .addToBackStack(ORDER_DETAIL_FRAGMENT_TAG)
                            .commit()
                }
            } else {
                val existingFragment = parentFragmentManager.findFragmentByTag(ORDER_DETAIL_FRAGMENT_TAG)

                // A null selection closes the detail screen by simulating back, but only while
                // that screen is visible, so it never pops some other screen.
                if (existingFragment != null && existingFragment.isVisible) {
                    activity?.onBackPressed()
                }
            }
        })
    }

    private fun buildStartOrderNowLink() {
        val builder = SpannableStringBuilder()

        val startOrderNow = resources.getString(R.string.start_order_now)
        builder.append(startOrderNow, object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            // Draws the link text in brand green and bold, with no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.brandGreen)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(" You deserve it.")

        binding.fragRecentOrdersStartOrder.setText(builder, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        binding.fragRecentOrdersStartOrder.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRecentOrdersBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before addObservers. LiveData that already holds a value delivers it at once,
        // and the observer would then touch an uninitialized lateinit adapter.
        adapter = RecentOrdersListAdapter(requireContext())
        addObservers()
        addEventHandlers()
        buildStartOrderNowLink()
    }

    /**
     * Each row comes only from recentOrders, so the row count is recentOrders.count(). Setting
     * either list calls notifyDataSetChanged.
     */
    private inner class RecentOrdersListAdapter constructor(val context: Context) : BaseAdapter() {
        var recentOrders: List<OrderResponse> = listOf()
            set(value) {
                notifyDataSetChanged()
                field = value
            }
        var favoriteOrders: List<FavoritesResponseFavoritesItem> = listOf()
            set(value) {
                notifyDataSetChanged()
                field = value
            }

        override fun getCount(): Int {
            return recentOrders.count()
        }

        override fun getItem(pos: Int): Any? {
            return recentOrders[pos]
        }

        /**
         * The id is the row position, so ids change when orders shift position.
         */
        override fun getItemId(pos: Int): Long {
            return pos.toLong()
        }

        override fun getView(pos: Int, convertView: View?, parent: ViewGroup?): View {
            val order = getItem(pos) as OrderResponse

            // A new card is built for every call and convertView is never reused. Each callback
            // captures its own row's order id.
            return RecentOrderCard(context).apply {
                model = order
                onShowDetail = {
                    viewModel.selectRecentOrder(order.id)
                    tracker.track(RecentOrdersViewDetailEvent())
                }
                onCancel = {
                    viewModel.requestCancelOrderConfirmation(order.id)
                    tracker.track(RecentOrdersCancelEvent())
                }
            }
        }
    }
}
