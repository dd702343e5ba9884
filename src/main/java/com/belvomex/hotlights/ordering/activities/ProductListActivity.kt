/*
 * Shows the menu as swipeable category pages with matching tabs, limited to the doughnut and
 * coffee-and-drinks categories, and reacts to basket changes from the shared session. onCreate
 * wires the tab and pager listeners first, then the observers, and only then asks the view model
 * to load the menu, so the categories observer is in place when data arrives. Each categories
 * update rebuilds the tabs and replaces the pager adapter using the same filtered list, which
 * keeps tab positions and page positions aligned. Basket events drive the loader, the cart count
 * and a slide-in confirmation bar timed by one shared handler.
 */
package com.belvomex.hotlights.ordering.activities

import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.ViewMenuCategoryEvent
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityProductListBinding
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.fragments.CategoryProductsFragment
import com.belvomex.hotlights.ordering.models.Category
import com.belvomex.hotlights.ordering.viewmodels.ProductListViewModel
import com.belvomex.hotlights.widgets.LoadingView
import java.util.Locale

class ProductListActivity : BaseMainActivity<ActivityProductListBinding>() {
    /**
     * Resolved lazily on first access, which happens in addObservers during onCreate, using the
     * activity's viewModelFactory.
     */
    private val viewModel: ProductListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProductListViewModel::class.java)
    }

    private fun addEventListeners() {
        // Two-way sync: swiping the pager selects the matching tab here, and selecting a tab moves
        // the pager below.
        viewDataBinding.actProductListViewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(viewDataBinding.tabs))
        viewDataBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) { }

            override fun onTabReselected(tab: TabLayout.Tab?) { }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if(tab == null)
                    return

                viewDataBinding.actProductListViewPager.currentItem = tab.position

                // Tabs only show a filtered subset, so match the category by its tab title
                viewModel.categories.value?.firstOrNull { it.name == tab.text?.toString() }?.let {
                    tracker.track(ViewMenuCategoryEvent(it.name))
                }
            }
        })
    }

    private fun addObservers() {
        session.basketUpdating.observe(this, Observer { isUpdating ->
            findViewById<LoadingView>(R.id.loader).toggle(isUpdating)
        })
        session.onBasketGone.observe(this, basketGoneEventObserver)
        session.onItemAppliedToOrder.observe(this, Observer {
            if (it.errorMessage != null) {
                showErrorMessage(it.errorMessage, "Whoops")
                return@Observer
            }

            val quantity = it.quantity.toInt()
            // Example: quantity 3 of Glazed reads "3 Glazed items added to cart", while quantity 1
            // reads "1 Glazed added to cart".
            val s = if (quantity > 1) " items" else ""
            viewDataBinding.actProductListSnackBarText.text = "$quantity ${it.name}$s added to cart"

            // Drops any pending hide from an earlier item so an old timer cannot retract the bar
            // early; the handler lives in the companion and is shared by every instance of this
            // activity.
            closeSnackBarHandler.removeCallbacksAndMessages(null)
            // Slides the bar by its own height over 300 ms, then after 3000 ms slides it the
            // opposite way by the same distance.
            viewDataBinding.actProductListSnackBar.animate().translationY(viewDataBinding.actProductListSnackBar.height.toFloat())
                .setDuration(300).withEndAction {
                    closeSnackBarHandler.postDelayed({
                        viewDataBinding.actProductListSnackBar.animate()
                            .translationY(-viewDataBinding.actProductListSnackBar.height.toFloat())
                            .setDuration(300).start()
                    }, 3000)
                }.start()
        })
        viewModel.categories.observe(this, Observer {
            // Tabs are cleared even when the result is null or empty, which leaves no tabs while
            // the previous adapter stays attached.
            viewDataBinding.tabs.removeAllTabs()

            if (it.isNullOrEmpty())
                return@Observer

            val categories = mutableListOf<Category>()
            for (category in it) {
                val menu = listOf(
                    "DOUGHNUTS",
                    "COFFEE & DRINKS"
                )

                // Uppercasing with Locale.US makes the match case-insensitive, so Doughnuts is
                // kept and any name outside the two entries is dropped; kept categories stay in
                // loaded order.
                if (category.name.uppercase(Locale.US) in menu) {
                    categories.add(category)
                }
            }

            for (category in categories) {
                val tab = viewDataBinding.tabs.newTab().setText(category.name)
                viewDataBinding.tabs.addTab(tab)
            }

            // Selecting the first tab fires onTabSelected, which moves the pager and tracks that
            // category.
            viewDataBinding.tabs.getTabAt(0)?.select()

            // Built from the same filtered list as the tabs, so tab index and page index name the
            // same category.
            viewDataBinding.actProductListViewPager.adapter =
                CategoryPagerAdapter(supportFragmentManager, categories)
        })
        viewModel.onErrorMessage.observe(this, errorMessageObserver)
        viewModel.isLoading().observe(this, Observer {
            findViewById<LoadingView>(R.id.loader).toggleVisibility(it)
        })
        session.basketItemCount.observe(this, Observer {
            viewDataBinding.cartHeader.productCount = it
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addEventListeners()
        addObservers()
        viewModel.loadMenu()
    }

    companion object {
        private val closeSnackBarHandler = Handler()
    }

    override val layoutId: Int get() = R.layout.activity_product_list

    /**
     * A null list gives zero pages, an empty title and a plain Fragment for any requested
     * position.
     */
    class CategoryPagerAdapter(fm: FragmentManager, private val categories: List<Category>?) :
        FragmentStatePagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence =
            categories?.get(position)?.name ?: ""

        override fun getItem(position: Int): Fragment =
            categories?.let { CategoryProductsFragment.newInstance(it[position].name) } ?: Fragment()

        override fun getCount(): Int = categories?.size ?: 0
    }
}
