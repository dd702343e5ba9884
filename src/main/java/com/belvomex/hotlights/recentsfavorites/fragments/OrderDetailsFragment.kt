/*
 * Shows the details of one recent order taken from a view model shared across the activity,
 * including its status, store phone, location and timing, amounts, products with their choices,
 * payment methods, a cancel button and a gift note. Views are rebuilt by bind each time the
 * selected order is emitted. After recreation, the saved order id is passed back to the view model
 * to select that order again. Payment lines are read from the view model on the first bind, cached
 * in the fragment and reused on later binds.
 */
package com.belvomex.hotlights.recentsfavorites.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.RecentOrdersViewDetailCallEvent
import com.belvomex.hotlights.analytics.events.RecentOrdersViewDetailCancelEvent
import com.belvomex.hotlights.api.model.OrderResponse
import com.belvomex.hotlights.databinding.FragmentOrderDetailsBinding
import com.belvomex.hotlights.databinding.WidgetGiftOrderAnnotationBinding
import com.belvomex.hotlights.databinding.WidgetRecentOrderPaymentInfoBinding
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.models.OrderAmounts
import com.belvomex.hotlights.recentsfavorites.viewmodels.RecentsFavoritesViewModel
import com.belvomex.hotlights.utils.asDp
import java.math.BigDecimal

class OrderDetailsFragment : BaseFragment() {

    companion object {
        const val ORDER_ID_KEY = "orderId"
    }

    private lateinit var binding: FragmentOrderDetailsBinding

    /**
     * Scoped to the activity, so this fragment sees the same selection as other fragments of that
     * activity; lazy because requireActivity needs the fragment attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RecentsFavoritesViewModel::class.java)
    }
    private var orderId: String? = null
    /**
     * Filled on the first bind that gets a non-empty list from the view model, then reused, so
     * later changes to the view model's payment info are not shown by this fragment instance.
     */
    private val listOfPaymentMethods = mutableListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrderDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * orderId is only set in bind, so it is saved as null if no order has been shown yet, and
     * nothing is restored then.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ORDER_ID_KEY, orderId)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addEventListeners()
        addObservers()
        // Re-selecting the saved order makes the view model emit it, and the observer registered
        // above then calls bind.
        savedInstanceState?.let {
            val currentOrderId = it.getString(ORDER_ID_KEY)
            if (currentOrderId != null) {
                orderId = currentOrderId
                viewModel.selectRecentOrder(currentOrderId)
            }
        }
    }

    private fun addEventListeners() = with(binding) {
        refreshLayout.setOnRefreshListener {
            viewModel.loadRecentOrders()
            // The spinner is hidden at once rather than when loadRecentOrders finishes.
            binding.refreshLayout.isRefreshing = false
        }

        fragOrderDetailsCancel.setOnClickListener {
            val selectedOrder = viewModel.selectedRecentOrder.value
            // Nothing is requested or tracked when no order is selected.
            if (selectedOrder != null) {
                viewModel.requestCancelOrderConfirmation(selectedOrder.id)
                tracker.track(RecentOrdersViewDetailCancelEvent())
            }
        }
    }

    private fun addObservers() {
        viewModel.selectedRecentOrder.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the previous order's views stay on screen.
            if (it != null) {
                bind(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bind(order: OrderResponse) = with(binding) {
        orderId = order.id
        fragOrderDetailsOrderNumber.text = "Order #${order.oloId}"
        fragOrderDetailsTitle.text = order.statusDescription

        // this can be null IRL

        with(fragOrderDetailsStorePhone) {
            // Clearing the listener keeps a previous order's dial action from staying attached
            // when a rebind has no phone.
            if (order.restaurant.telephone.isNullOrBlank()) {
                text = ""
                setOnClickListener(null)
            } else {
                text = "Call ${order.restaurant.telephone}"
                setOnClickListener {
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse(String.format("tel:%s", order.restaurant.telephone))
                    }
                    // Dialing starts only if some app can handle the intent, but the call event is
                    // tracked either way.
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(intent)
                    }
                    tracker.track(RecentOrdersViewDetailCallEvent())
                }
            }
        }

        fragOrderDetailsLocationAndTiming.bindModel(order)
        val appliedRewardsLabel = viewModel.getAppliedRewardsLabel()
        fragOrderDetailsAmounts.bindModel(OrderAmounts.fromApiResponse(order), appliedRewardsLabel)

        // bind runs on every emission, so old rows are removed before rebuilding.
        fragOrderDetailsItems.removeAllViews()
        for (product in order.products) {
            val itemView =
                layoutInflater.inflate(R.layout.widget_order_item, fragOrderDetailsItems, false) as LinearLayout
            with(itemView) {
                findViewById<TextView>(R.id.widgetOrderItemQuantity).text = product.quantity.toString()
                findViewById<TextView>(R.id.widgetOrderItemName).text = product.name
                // A missing choice quantity counts as 1, and only quantities above 1 get a suffix:
                // quantity 2 gives "name x 2", while 1 or null gives just the name.
                product.choices?.forEach { choice ->
                    val formattedName = if ((choice.quantity ?: BigDecimal.ONE) > BigDecimal.ONE)
                        "${choice.name} x ${choice.quantity}"
                    else choice.name
                    val choiceView = layoutInflater.inflate(R.layout.widget_cart_item_option, itemView, false)
                    with(choiceView) {
                        // Indents each choice by 24 dp converted to pixels for the current
                        // display.
                        val marginPx = 24.asDp(resources.displayMetrics)
                        val topDp = 0
                        val bottomDp = 0
                        this.setPadding(marginPx, topDp, 0, bottomDp)
                        val optionTextView = findViewById<TextView>(R.id.widgetAccountMenuItemOption)
                        optionTextView.text = formattedName
                    }
                    addView(choiceView)
                }
            }
            fragOrderDetailsItems.addView(itemView)
        }

        fragOrderDetailsPaymentItems.removeAllViews()
        // If the view model returns an empty list, the cache stays empty and is queried again on
        // the next bind.
        if (listOfPaymentMethods.isNotEmpty()) {
            listOfPaymentMethods.forEach {
                createPaymentInfoItemView(it)
            }
        } else {
            showPaymentMethod()
        }

        // Shown only for editable orders whose status is exactly "Scheduled" or "Pending Manual
        // Fire", compared case-sensitively.
        fragOrderDetailsCancel.toggleVisibility((order.isEditable && (order.status.equals("Scheduled") || order.status.equals("Pending Manual Fire"))))

        // The note is added to the items container after the product rows, so the next bind's
        // removeAllViews clears it too.
        if (order.gift != null) {
            createGiftAnnotation()
        }
    }

    private fun createGiftAnnotation() {
        val inflater = LayoutInflater.from(context)
        val giftBinding = WidgetGiftOrderAnnotationBinding.inflate(inflater, binding.fragOrderDetailsItems, false)
        giftBinding.widgetGiftOrderAnnotation.text = getString(R.string.gift_order_annotation)
        binding.fragOrderDetailsItems.addView(giftBinding.root)
    }

    private fun createPaymentInfoItemView(paymentInfo: String) {
        val inflater = LayoutInflater.from(context)
        // Inflated against the items container for its layout params but added to the payment
        // container.
        val itemBinding = WidgetRecentOrderPaymentInfoBinding.inflate(inflater, binding.fragOrderDetailsItems, false)
        itemBinding.widgetRecentOrderPaymentInfo.text = paymentInfo
        binding.fragOrderDetailsPaymentItems.addView(itemBinding.root)
    }

    private fun showPaymentMethod() {
        val paymentsList = viewModel.getPaymentMethodInfo()
        // Caps the list at the first three entries, so five methods show and cache three, while
        // two methods show both.
        if (paymentsList.size in 3..Int.MAX_VALUE) {
            paymentsList.subList(0, 3).forEach {
                createPaymentInfoItemView(it)
                listOfPaymentMethods.add(it)
            }
        } else {
            paymentsList.forEach {
                createPaymentInfoItemView(it)
                listOfPaymentMethods.add(it)
            }
        }
    }
}
