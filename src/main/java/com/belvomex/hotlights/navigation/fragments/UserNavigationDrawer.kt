package com.belvomex.hotlights.navigation.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayout
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.AccountActivity
import com.belvomex.hotlights.analytics.events.RegisteredNavigationEvent
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.help.activities.StartHelpActivity
import com.belvomex.hotlights.navigation.interactions.NavigationDrawerListener
import com.belvomex.hotlights.navigation.viewmodels.UserNavigationViewModel
import com.belvomex.hotlights.offers.activities.OffersActivity
import com.belvomex.hotlights.ordering.activities.StartOrderActivity
import com.belvomex.hotlights.recentsfavorites.activities.RecentsFavoritesActivity
import com.belvomex.hotlights.scanrewards.activities.RewardsProgressActivity
import com.belvomex.hotlights.scanrewards.activities.ScanRewardsActivity
import com.belvomex.hotlights.shops.activites.ShopListActivity
import com.belvomex.hotlights.utils.getCopyrightString

class UserNavigationDrawer : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the activity through requireActivity, so other fragments of the same activity
     * obtain this same instance. Lazy creation delays that call until first use in onViewCreated,
     * when the fragment is already attached.
     */
    val viewModel: UserNavigationViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(UserNavigationViewModel::class.java)
    }

    /**
     * Set only in onAttach, and only when the host implements NavigationDrawerListener. While it
     * is null, the close icon does nothing.
     */
    var listener: NavigationDrawerListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is NavigationDrawerListener) {
            listener = context
        }
    }

    /**
     * The label is only collected here and tracked later, so going back from the current screen,
     * or pressing an unmatched view, records no event. Two entries are FlexboxLayout containers
     * rather than buttons, but the identity comparison works the same for them.
     */
    override fun onClick(view: View?) {
        var intent: Intent? = null
        var eventName: String? = null

        when (view) {
            requireView().findViewById<FlexboxLayout>(R.id.fragNavUserRecentsFavoritesButton) -> {
                intent = intentFor(RecentsFavoritesActivity::class.java)
                eventName = "FavoritesAndRecents"
            }
            requireView().findViewById<Button>(R.id.fragNavUserOrderNowButton) -> {
                intent = intentFor(StartOrderActivity::class.java)
                eventName = "Order"
            }
            requireView().findViewById<Button>(R.id.fragNavUserFindAShopButton) -> {
                intent = intentFor(ShopListActivity::class.java)
                eventName = "FindShop"
            }
            requireView().findViewById<FlexboxLayout>(R.id.fragNavUserOffersButton) -> {
                intent = intentFor(OffersActivity::class.java)
                eventName = "Offers"
            }
            requireView().findViewById<Button>(R.id.fragNavUserSendEGiftButton) -> {
                // The e-gift entry is an implicit VIEW intent with a web address, so intentFor's
                // same-screen check never applies to it and the link opens outside this app's
                // activities.
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://egift.example/responsive/personalize_responsive/chooseDesign/store/1")
                eventName = "SendEGift"
            }
            requireView().findViewById<Button>(R.id.fragNavUserScanButton) -> {
                intent = intentFor(ScanRewardsActivity::class.java)
                eventName = "ScanAndPay"
            }
            requireView().findViewById<Button>(R.id.fragNavUserRewardsButton) -> {
                intent = intentFor(RewardsProgressActivity::class.java)
                eventName = "Rewards"
            }
            requireView().findViewById<Button>(R.id.fragNavUserNeedHelpButton) -> {
                intent = intentFor(StartHelpActivity::class.java)
                eventName = "NeedHelp"
            }
            requireView().findViewById<Button>(R.id.myAccountButton) -> {
                intent = intentFor(AccountActivity::class.java)
                eventName = "MyAccount"
            }
        }

        // Every branch sets eventName together with intent, so whenever an intent exists an event
        // is tracked. FLAG_ACTIVITY_SINGLE_TOP stops a second copy of an activity that is already
        // on top of the task.
        if (intent != null) {
            if (eventName != null) {
                tracker.track(RegisteredNavigationEvent(eventName))
            }

            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            // The transition options are built from the host activity and passed as a Bundle, and
            // the external e-gift intent receives them too.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())

            startActivity(intent, options.toBundle())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_nav_user, container, false)
    }

    /**
     * Reloading on every resume refreshes both badge counts whenever the drawer comes back. The
     * results reach the view through the observers registered in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        viewModel.load()
    }

    override fun onViewCreated(view: View, ssavedInstanceState: Bundle?) {
        super.onViewCreated(view, ssavedInstanceState)

        addEventListeners()

        context?.let {
            requireView().findViewById<TextView>(R.id.fragNavUserCopyright).text = it.getCopyrightString()
        }

        // Observing with viewLifecycleOwner ties the subscription to this view, so it ends when
        // the view is destroyed. Example: a count of 3 shows "3" and describes the button as
        // having 3 unread offers. A count of 1 uses the singular wording, and 0 passes false to
        // toggleVisibility and leaves the plain label.
        viewModel.unreadMessageCount.observe(viewLifecycleOwner) { unreadMessageCount ->
            requireView()
                .findViewById<TextView>(R.id.fragNavUserOffersUnreadCount).apply {
                    text = unreadMessageCount.toString()
                    toggleVisibility(unreadMessageCount > 0)
                }

            requireView().findViewById<FlexboxLayout>(R.id.fragNavUserOffersButton).contentDescription = when {
                unreadMessageCount > 1 -> "Offers button, $unreadMessageCount unread offers"
                unreadMessageCount > 0 -> "Offers button, 1 unread offer"
                else -> "Offers button"
            }
        }

        // Same pattern for active orders, but the count is announced on the Recents & Favorites
        // entry. A count of 2 gives "2 orders active", 1 gives the singular wording, and 0 gives
        // the bare label.
        viewModel.activeOrderCount.observe(viewLifecycleOwner) { activeOrderCount ->
            requireView().findViewById<TextView>(R.id.fragNavUserActiveOrdersCount).apply {
                text = activeOrderCount.toString()
                toggleVisibility(activeOrderCount > 0)
            }
            requireView().findViewById<FlexboxLayout>(R.id.fragNavUserRecentsFavoritesButton).contentDescription =
                when {
                    activeOrderCount > 1 -> "Recents & Favorites button, $activeOrderCount orders active"
                    activeOrderCount > 0 -> "Recents & Favorites button, 1 order active"
                    else -> "Recents & Favorites button"
                }
        }
    }

    // Already on the target screen: go back instead of starting it again.
    private fun intentFor(activityClass: Class<out FragmentActivity>): Intent? {
        // Compares the host's runtime class with the target exactly. Example: choosing Rewards
        // inside RewardsProgressActivity pops it and returns null, so onClick tracks nothing and
        // starts nothing.
        return if (requireActivity()::class.java == activityClass) {
            requireActivity().onBackPressed()
            null
        } else {
            Intent(context, activityClass)
        }
    }

    /**
     * Called from onViewCreated, so the listeners are set once for each created view. Every entry
     * except the close icon routes to onClick. The close icon calls the listener directly and is
     * never tracked.
     */
    private fun addEventListeners() {
        requireView().findViewById<Button>(R.id.fragNavUserRewardsButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavUserOrderNowButton).setOnClickListener(this)
        requireView().findViewById<FlexboxLayout>(R.id.fragNavUserRecentsFavoritesButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavUserFindAShopButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavUserSendEGiftButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.myAccountButton).setOnClickListener(this)
        requireView().findViewById<FlexboxLayout>(R.id.fragNavUserOffersButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavUserScanButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavUserNeedHelpButton).setOnClickListener(this)

        requireView().findViewById<ImageView>(R.id.fragNavUserCloseButton).setOnClickListener {
            listener?.onDrawerCloseClicked()
        }
    }
}
