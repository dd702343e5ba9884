/*
 * Hosts the order-start screen, where the pickup and delivery fragments sit in two containers and
 * the selected tab decides which one is visible. onCreate sets up the view-model and session
 * observers, registers the activity as the tab listener, adds both fragments on first creation
 * only, initialises the view model and selects the pickup tab. Events from the view model drive
 * navigation: changing the pickup shop or submitting a search location opens ShopListActivity for
 * a result, and onActivityResult hands the returned shop back to the view model. A started order
 * opens ProductListActivity, and session LiveData keeps the cart header's count and button in
 * step.
 */
package com.belvomex.hotlights.ordering.activities

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityStartOrderBinding
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.models.ShopInfo
import com.belvomex.hotlights.ordering.fragments.DeliveryContainerFragment
import com.belvomex.hotlights.ordering.fragments.PickupContainerFragment
import com.belvomex.hotlights.ordering.viewmodels.StartOrderViewModel
import com.belvomex.hotlights.ordering.views.ConfirmNewOrderAlertDialog
import com.belvomex.hotlights.rx.observeOnce
import com.belvomex.hotlights.shops.activites.ShopListActivity
import com.belvomex.hotlights.utils.collapse
import com.belvomex.hotlights.utils.expand
import com.belvomex.hotlights.utils.FragmentBackPressHandler
import com.belvomex.hotlights.viewmodels.DynamicContentDialogViewModel
import com.belvomex.hotlights.widgets.DynamicContentDialogFragment
import com.belvomex.hotlights.widgets.LoadingView

class StartOrderActivity : BaseMainActivity<ActivityStartOrderBinding>(), TabLayout.OnTabSelectedListener {
    companion object {
        /**
         * Tab positions must match the tab order in the layout, and the tags are the keys under
         * which onCreate adds the fragments and getActiveTabView looks them up again.
         */
        private const val TAB_PICKUP = 0
        private const val TAB_PICKUP_TAG = "pickupFragment"
        private const val TAB_DELIVERY = 1
        private const val TAB_DELIVERY_TAG = "deliveryFragment"
        private val TAB_SELECTED_COLOR = R.color.brandRed
        private val TAB_UNSELECTED_COLOR = R.color.brandGreen
        /**
         * Both ways of opening ShopListActivity use this request code, and onActivityResult only
         * accepts results that carry it.
         */
        const val SELECT_SHOP_REQUEST_CODE = 1
        /**
         * This key is read from the launching intent in onCreate and from the result intent in
         * onActivityResult.
         */
        const val EXTRA_SHOP = "shop"
        private const val LOG_TAG = "StartOrderActivity"
    }

    /**
     * Resolved lazily on first use, and scoped to this activity through ViewModelProvider, so a
     * configuration change gets back the same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StartOrderViewModel::class.java)
    }

    private val dynamicContentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DynamicContentDialogViewModel::class.java)
    }

    override val layoutId: Int get() = R.layout.activity_start_order

    private fun addEventListeners() {
        viewDataBinding.tabs.addOnTabSelectedListener(this)
    }

    private fun addObservers() {
        viewModel.onErrorMessage.observe(this, errorMessageObserver)
        viewModel.isLoading().observe(this) {
            findViewById<LoadingView>(R.id.loader).toggle(it)
        }
        // While autocomplete is active, the cart header is hidden and the top header collapses. On
        // deactivation, the cart header is shown again from the callback passed to expand rather
        // than straight away.
        viewModel.onAutocompleteActiveChanged.observe(this) {
            if (it) {
                viewDataBinding.cartHeader.toggleVisibility(false)
                viewDataBinding.actStartOrderHeader.collapse()
            } else {
                viewDataBinding.actStartOrderHeader.expand {
                    viewDataBinding.cartHeader.toggleVisibility(true)
                }
            }
        }
        // With items in the cart, the shop list opens only from the confirm callback of
        // ConfirmNewOrderAlertDialog. With an empty cart, it opens at once.
        viewModel.onChangePickupShop.observe(this) {
            if (viewModel.hasItemsInCart()) {
                ConfirmNewOrderAlertDialog.show(
                    this,
                    {
                        handleChangePickupShop()
                    }
                )
            } else {
                handleChangePickupShop()
            }
        }
        // Sends the searched location along with the pickup-selection flag, so the chosen shop
        // comes back through onActivityResult just as it does from handleChangePickupShop.
        viewModel.onSearchLocationSubmitted.observe(this) { latLng ->
            val intent = Intent(this, ShopListActivity::class.java)

            intent.putExtra("search", latLng)
            intent.putExtra("selectPickupShop", true)
            startActivityForResult(intent, SELECT_SHOP_REQUEST_CODE)
        }
        viewModel.onOrderStarted.observe(this) {
            startActivity(Intent(this, ProductListActivity::class.java))
        }
        session.basketItemCount.observe(this) {
            viewDataBinding.cartHeader.productCount = it
        }
        session.onBasketGone.observe(this, basketGoneEventObserver)
        // show/hide cart button when basket is added and removed
        session.basket.observe(this) {
            // A null basket or null products list gives false, so the button is hidden. A basket
            // whose product list is empty also hides it.
            viewDataBinding.cartHeader.cartButtonVisible = it?.products?.isNotEmpty() == true
        }
        // observeOnce reacts to a single emission for the "orderStart" content, and a null value
        // shows no dialog.
        dynamicContentViewModel.getDialogContent("orderStart")
            .observeOnce(this){
                if(it != null){
                    DynamicContentDialogFragment.show(this,preferences,it)
                }
            }

    }

    /**
     * Only this tab's text colour changes here, because onTabUnselected recolours the tab that was
     * left. A position other than 0 or 1 would hide both containers.
     */
    private fun selectTab(pos: Int) {
        changeTabTextColor(pos, TAB_SELECTED_COLOR)
        viewDataBinding.deliveryContainerFragment.toggleVisibility(pos == TAB_DELIVERY)
        viewDataBinding.pickupContainerFragment.toggleVisibility(pos == TAB_PICKUP)
    }

    private fun changeTabTextColor(pos: Int, colourResourceId: Int) {
        // The safe calls do nothing if the tab, its custom view or its text1 view is missing.
        viewDataBinding.tabs.getTabAt(pos)?.customView?.findViewById<TextView>(android.R.id.text1)
            ?.setTextColor(ContextCompat.getColor(this, colourResourceId))
    }

    private fun getActiveTabView(): FragmentBackPressHandler {
        var fragTag = TAB_PICKUP_TAG

        // Any position other than pickup resolves to the delivery fragment's tag.
        if(viewDataBinding.tabs.selectedTabPosition != TAB_PICKUP){
            fragTag = TAB_DELIVERY_TAG
        }
        return supportFragmentManager.findFragmentByTag(fragTag) as FragmentBackPressHandler
    }

    private fun handleChangePickupShop() {
        val intent = Intent(this, ShopListActivity::class.java)
        intent.putExtra("selectPickupShop", true)
        startActivityForResult(intent, SELECT_SHOP_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result without data, for example a cancelled shop selection, is ignored.
        data ?: return

        if (resultCode == RESULT_OK && requestCode == SELECT_SHOP_REQUEST_CODE && data.hasExtra(
                EXTRA_SHOP
            )
        ) {
            // as? yields null when the extra is not a ShopInfo, and then setPickupShop is skipped.
            val shop = data.getSerializableExtra(EXTRA_SHOP) as? ShopInfo

            shop?.let {
                viewModel.setPickupShop(it)
            }
        }
    }

    override fun onBackPressed() {
        // when this is the task root, go to the home screen instead of finishing
        if (isTaskRoot) {
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addObservers()
        addEventListeners()

        // After recreation, the fragment manager restores both fragments under their tags, so they
        // are added only on first creation.
        if (savedInstanceState == null){
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(com.belvomex.hotlights.R.id.deliveryContainerFragment, DeliveryContainerFragment(), TAB_DELIVERY_TAG)
            transaction.replace(com.belvomex.hotlights.R.id.pickupContainerFragment, PickupContainerFragment(), TAB_PICKUP_TAG)
            transaction.commit()
        }

        if (intent.hasExtra(EXTRA_SHOP)) {
            // The shop may be null if the extra is not a ShopInfo, and it is passed to init
            // unchanged.
            val shop = intent.getSerializableExtra(EXTRA_SHOP) as? ShopInfo
            viewModel.init(shop)
            // select() fires onTabSelected only when the tab is not already selected, so selectTab
            // is also called directly to apply the visibility either way.
            viewDataBinding.tabs.getTabAt(TAB_PICKUP)?.select()
            selectTab(TAB_PICKUP)
        } else {
            viewModel.init()
            viewDataBinding.tabs.getTabAt(TAB_PICKUP)?.select()
            selectTab(TAB_PICKUP)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reinitialises the view model without a shop argument each time a new intent arrives.
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the current loading state on resume, treating an unset value as false.
        findViewById<LoadingView>(R.id.loader).toggle(viewModel.isLoading().value ?: false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Recolours the reselected tab as selected and every other tab as unselected. With two
        // tabs, reselecting position 1 paints tab 1 brand red and tab 0 brand green.
        tab?.let { selectedTab ->
            changeTabTextColor(selectedTab.position, TAB_SELECTED_COLOR)
            (0 until viewDataBinding.tabs.tabCount).filter { it != selectedTab.position }
                .forEach { changeTabTextColor(it, TAB_UNSELECTED_COLOR) }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { selectTab(it.position) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { changeTabTextColor(it.position, TAB_UNSELECTED_COLOR) }
    }
}
