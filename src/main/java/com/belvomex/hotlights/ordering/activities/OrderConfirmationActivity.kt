/*
 * Shows the confirmation screen for a placed order, built from the serialized OrderDetail carried
 * in the launching intent. onCreate reads that order and may push an earned-rewards screen or a
 * gift-delivery confirmation fragment over it. It starts a rewards-progress load for signed-in or
 * auto-sign-in users, then registers observers, click listeners and the order bindings, in that
 * order. The observers rebuild the rewards list on each emission and swap the navigation drawer
 * between user and guest content as sign-in state changes. Returning home clears the session's
 * order and restarts the task at FlutterHomeActivity.
 */
package com.belvomex.hotlights.ordering.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.extensions.toCurrencyStringOrZero
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.navigation.fragments.GuestNavigationDrawer
import com.belvomex.hotlights.navigation.fragments.UserNavigationDrawer
import com.belvomex.hotlights.navigation.interactions.NavigationDrawerListener
import com.belvomex.hotlights.ordering.fragments.GiftConfirmationFragment
import com.belvomex.hotlights.ordering.models.DeliveryModes
import com.belvomex.hotlights.ordering.models.OrderDetail
import com.belvomex.hotlights.scanrewards.viewmodels.RewardsProgressViewModel
import com.belvomex.hotlights.scanrewards.widgets.RewardsListAdapter
import com.belvomex.hotlights.utils.asDp
import androidx.drawerlayout.widget.DrawerLayout
import com.belvomex.hotlights.ordering.views.OrderLocationAndTimingView
import com.belvomex.hotlights.widgets.LoadingView

class OrderConfirmationActivity : BaseActivity(), NavigationDrawerListener {
    companion object {
        const val EXTRA_ORDER_DETAIL = "orderConfirmationModel"
        const val EXTRA_GIFT_CARD = "giftCard"
    }

    /**
     * Lazy, so the ViewModel is first requested in onCreate, using the factory supplied by
     * BaseActivity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RewardsProgressViewModel::class.java)
    }

    /**
     * Read once on first access in onCreate; if the extra is missing or is not an OrderDetail, the
     * cast throws and the activity fails to start.
     */
    private val orderDetail by lazy { intent.getSerializableExtra(EXTRA_ORDER_DETAIL) as OrderDetail }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_confirmation)

        // EarnedRewardsActivity opens on top, but setup below still runs, so this screen is ready
        // when the user comes back.
        if (orderDetail.earnedRewards.isNotEmpty()) {
            showEarnedRewards()
        }
        // The gift confirmation is shown only when the mode counts as delivery and a gift is
        // attached; pickup gifts skip it.
        if (DeliveryModes.isDelivery(orderDetail.deliveryMode) && orderDetail.gift != null) {
            showGiftDeliveryConfirmation()
        }
        if (session.isAuthenticated || preferences.autoSignIn) {
            viewModel.load(true)
        }

        // Observers are added after load() starts; LiveData hands the latest value to an observer
        // when it becomes active, so an early result still reaches the views.
        addObservers()
        addEventListeners()
        bindModel()

        // keep the drawer content clear of the status and navigation bars
        findViewById<View>(R.id.actOrderConfirmationNav).setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(
                view.paddingLeft,
                insets.systemWindowInsetTop,
                view.paddingRight,
                insets.systemWindowInsetBottom
            )
            // Runs on every inset dispatch: the top and bottom padding is replaced with the
            // current bar heights, while the left and right padding is kept.
            insets
        }

        // The menu button is hidden in this case, so its drawer-opening listener is never reached.
        if (session.showLoyaltyTab) {
            findViewById<View>(R.id.actOrderConfirmationMenuButton).visibility = View.GONE
        }
    }

    private fun addEventListeners() {
        findViewById<View>(R.id.actOrderConfirmationJoinRewardsButton).setOnClickListener {
            startActivity(Intent(this, SignInOptionsActivity::class.java))
        }
        findViewById<View>(R.id.actOrderConfirmationMenuButton).setOnClickListener {
            findViewById<DrawerLayout>(R.id.actOrderConfirmationDrawerLayout).openDrawer(GravityCompat.START)
        }
        findViewById<View>(R.id.actOrderConfirmationBackToHomeScreen).setOnClickListener {
            // The session order is cleared before the new task starts, so the home screen does not
            // see the finished order.
            session.clearOrder()
            // always route to root FlutterHomeActivity
            startActivity(Intent(this, FlutterHomeActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, which
                // leaves FlutterHomeActivity as the only one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
            finish()
        }
    }

    private fun addObservers() {
        viewModel.isLoading().observe(this) {
            // A null loading value is treated as not loading.
            findViewById<LoadingView>(R.id.loader).toggle(it ?: false)
        }
        viewModel.onErrorMessage.observe(this, errorMessageObserver)

        viewModel.rewards.observe(this) {
            // The list is cleared first, so each new emission replaces the rows instead of adding
            // to them.
            findViewById<LinearLayout>(R.id.actOrderConfirmationRewardsProgressList).removeAllViews()

            // The adapter only builds row views and is never attached to the layout. A null list
            // becomes empty, and rows are ordered by ascending sortOrder.
            val adapter = RewardsListAdapter(this, (it ?: listOf()).sortedBy { reward -> reward.sortOrder })

            for (i in 0 until adapter.count) {
                // convertView is null, so every row is newly inflated; the parent is passed so the
                // rows get the container's layout params.
                val view = adapter.getView(i,
                    null,
                    findViewById<LinearLayout>(R.id.actOrderConfirmationRewardsProgressList))
                findViewById<LinearLayout>(R.id.actOrderConfirmationRewardsProgressList).addView(view)
            }

            // The footer is appended after the rows, even when the reward list is empty.
            val view = layoutInflater.inflate(
              R.layout.list_footer_rewards_offers,
              findViewById<LinearLayout>(R.id.actOrderConfirmationRewardsProgressList),
              false
            )
            view.findViewById<TextView>(R.id.listFooter).text = "* Reminder, rewards and other promotions/discounts are not redeemable with online orders. "
            findViewById<LinearLayout>(R.id.actOrderConfirmationRewardsProgressList).addView(view)
            findViewById<LinearLayout>(R.id.actOrderConfirmationRewardsProgressLayout).visibility = View.GONE
        }

        // Each sign-in state change replaces the drawer fragment, so the drawer always holds the
        // variant for the current state.
        session.isAuthenticatedObs.observe(this) { isAuthenticated ->
            val drawerContent = if (isAuthenticated) UserNavigationDrawer() else GuestNavigationDrawer()
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.actOrderConfirmationNavDrawerHolder, drawerContent)
                .commit()
        }
    }

    private fun bindModel() {
        // With firstName F and a gift attached, the title reads "F, your gift order has been
        // placed!"; without a gift the word "gift" is left out.
        findViewById<TextView>(R.id.actOrderConfirmationOrderNumber).text = "Order #${orderDetail.orderNumber}"
        findViewById<TextView>(R.id.actOrderConfirmationTitle).text = "${orderDetail.firstName}, your ${if (orderDetail.gift != null) {"gift "} else ""}" +
                "order has been placed!"

        // Pickup is matched without regard to case. The first instruction line is hidden when it
        // does not apply, but the second falls back to a generic string.
        if (orderDetail.deliveryMode.equals("Pickup", ignoreCase = true) &&
            !orderDetail.pickupInstructions1.isNullOrEmpty()) {
            findViewById<TextView>(R.id.actOrderConfirmationPickupInstructions1).text = orderDetail.pickupInstructions1
        } else {
            findViewById<TextView>(R.id.actOrderConfirmationPickupInstructions1).visibility = View.GONE
        }

        if (orderDetail.deliveryMode.equals("Pickup", ignoreCase = true) &&
            !orderDetail.pickupInstructions2.isNullOrEmpty()) {
            findViewById<TextView>(R.id.actOrderConfirmationPickupInstructions2).text = orderDetail.pickupInstructions2
        } else {
            findViewById<TextView>(R.id.actOrderConfirmationPickupInstructions2).text = resources.getString(R.string.generic_pickup_instructions)
        }

        // A blank or null number leaves the text empty and attaches no click listener.
        if (!orderDetail.storeContactNumber.isNullOrBlank()) {
            findViewById<TextView>(R.id.actOrderConfirmationStorePhone).text = "Call ${orderDetail.storeContactNumber}"
            findViewById<TextView>(R.id.actOrderConfirmationStorePhone).setOnClickListener {
                val callIntent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL with a tel: URI opens the dialer prefilled and does not place the
                // call; the resolveActivity check skips startActivity when no app can handle it.
                callIntent.data = Uri.parse(String.format("tel:%s", orderDetail.storeContactNumber))
                if (callIntent.resolveActivity(packageManager) != null) {
                    startActivity(callIntent)
                }
            }
        } else {
            findViewById<TextView>(R.id.actOrderConfirmationStorePhone).text = ""
        }

        findViewById<OrderLocationAndTimingView>(R.id.actOrderConfirmationLocationAndTiming).bindModel(orderDetail)

        // The item list is cleared so the products are not added twice if bindModel runs again.
        findViewById<LinearLayout>(R.id.actOrderConfirmationItems).removeAllViews()

        for (product in orderDetail.products) {
            // Inflated with a null parent, so the layout's root params are ignored; the cast below
            // requires the root of widget_order_item to be a LinearLayout.
            val orderItemContainerView = layoutInflater.inflate(R.layout.widget_order_item, null)

            val linearLayout = orderItemContainerView as LinearLayout

            orderItemContainerView.findViewById<TextView>(R.id.widgetOrderItemQuantity).text = product.quantity.toString()
            orderItemContainerView.findViewById<TextView>(R.id.widgetOrderItemName).text = product.name

            product.choices?.forEach { choice ->
                val optionString = if ((choice.quantity ?: 1) > 1) "${choice.name} x ${choice.quantity}" else choice.name
                val orderItemOptionContainerView = layoutInflater.inflate(R.layout.widget_cart_item_option, null)
                // Option rows are indented by 24dp, converted to pixels for this display, so they
                // sit under the product name.
                orderItemOptionContainerView.setPadding(24.asDp(orderItemOptionContainerView.resources.displayMetrics), 0, 0, 0)
                orderItemOptionContainerView.findViewById<TextView>(R.id.widgetAccountMenuItemOption).text = optionString
                linearLayout.addView(orderItemOptionContainerView)
            }
            findViewById<LinearLayout>(R.id.actOrderConfirmationItems).addView(linearLayout)
        }

        findViewById<TextView>(R.id.actOrderConfirmationOrderTotal).text = orderDetail.amounts.total.toCurrencyStringOrZero()

        // Recipient details show only for gift deliveries, while the gift message shows for any
        // gift.
        findViewById<LinearLayout>(R.id.actOrderConfirmationGiftRecipientLayout).toggleVisibility(orderDetail.gift != null && orderDetail.isDelivery)
        findViewById<LinearLayout>(R.id.actOrderConfirmationGiftMessageLayout).toggleVisibility(orderDetail.gift != null)

        orderDetail.gift?.let { gift ->
            findViewById<TextView>(R.id.actOrderConfirmationGiftMessage).text = gift.giftMessage

            if (orderDetail.isDelivery) {
                findViewById<TextView>(R.id.actOrderConfirmationGiftRecipientNameView).text = "${gift.recipientFirstName} ${gift.recipientLastName}"
                findViewById<TextView>(R.id.actOrderConfirmationGiftRecipientEmailView).text = gift.recipientEmailAddress
                findViewById<TextView>(R.id.actOrderConfirmationGiftRecipientPhoneView).text = gift.recipientContactNumber

                // The email row is hidden when the recipient gave no email address.
                findViewById<TextView>(R.id.actOrderConfirmationGiftRecipientEmailView).toggleVisibility(!gift.recipientEmailAddress.isNullOrBlank())
            }
        }
    }

    private fun showEarnedRewards() {
        val intent = Intent(this, EarnedRewardsActivity::class.java)
        // The whole order is passed on under the same extra key this activity reads.
        intent.putExtra(EXTRA_ORDER_DETAIL, orderDetail)
        startActivity(intent)
    }

    private fun showGiftDeliveryConfirmation() {
        // The fragment fills the container with a slide-up entry and a slide-down exit.
        val dialog = GiftConfirmationFragment(orderDetail)
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down)
            .replace(R.id.actOrderConfirmationFragmentContainer, dialog)
            .commit()
    }

    /**
     * Called from the drawer fragment through NavigationDrawerListener when its close control is
     * tapped.
     */
    override fun onDrawerCloseClicked() {
        findViewById<DrawerLayout>(R.id.actOrderConfirmationDrawerLayout).closeDrawer(GravityCompat.START)
    }

    override fun onStop() {
        // The drawer is closed when the activity stops, so the screen comes back with it shut.
        if (findViewById<DrawerLayout>(R.id.actOrderConfirmationDrawerLayout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.actOrderConfirmationDrawerLayout).closeDrawer(GravityCompat.START)
        }
        super.onStop()
    }
}
