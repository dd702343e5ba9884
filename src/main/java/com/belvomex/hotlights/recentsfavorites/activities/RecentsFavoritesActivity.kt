/*
 * Hosts a two-tab pager of recent and favorite orders, both driven by one
 * RecentsFavoritesViewModel. Observers turn view-model events into the loader, confirmation
 * dialogs, a jump to the first tab, and a start of ReviewOrderActivity for reorders. The view
 * model reloads on every resume. Back presses first clear a selected recent order, then pop the
 * fragment back stack, and only then fall through to default handling.
 */
package com.belvomex.hotlights.recentsfavorites.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.FavoritesTabEvent
import com.belvomex.hotlights.analytics.events.RecentOrdersTabEvent
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityRecentsFavoritesBinding
import com.belvomex.hotlights.ordering.activities.ReviewOrderActivity
import com.belvomex.hotlights.recentsfavorites.fragments.FavoriteOrdersFragment
import com.belvomex.hotlights.recentsfavorites.fragments.RecentOrdersFragment
import com.belvomex.hotlights.recentsfavorites.viewmodels.RecentsFavoritesViewModel
import com.belvomex.hotlights.recentsfavorites.views.ConfirmCancelOrderDialog
import com.belvomex.hotlights.recentsfavorites.views.ConfirmRemoveFavoriteDialog

class RecentsFavoritesActivity : BaseMainActivity<ActivityRecentsFavoritesBinding>() {
    override val layoutId = R.layout.activity_recents_favorites
    private lateinit var binding: ActivityRecentsFavoritesBinding
    /**
     * Lazily created on first use, in addObservers, which runs after super.onCreate so
     * viewModelFactory is available.
     */
    private val viewModel: RecentsFavoritesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RecentsFavoritesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRecentsFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers are attached before the pager adapter is set.
        addObservers()
        addEventListeners()

        binding.actRecentsFavoritesViewPager.apply {
            adapter = RecentsFavoritesPagerAdapter(supportFragmentManager)
        }
        // Opens on position 0, the recent orders tab.
        binding.actRecentsFavoritesViewPager.setCurrentItem(0, true)

        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.selectedRecentOrder.value != null){
                    viewModel.selectRecentOrder(null)
                    return
                } else {
                    // Uses > 1 rather than > 0, so a single back-stack entry is never popped here.
                    // With exactly one entry, the press falls through to default back handling.
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        supportFragmentManager.popBackStack()
                        return
                    }
                }
                // Disabling this callback before re-dispatching stops it from catching the same
                // press again, so the dispatcher moves to the next callback or the default action.
                // It stays disabled afterwards.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    /**
     * Recent orders, then favorite orders.
     */
    class RecentsFavoritesPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        /**
         * Must match the positions handled in getPageTitle and getItem (0 and 1).
         */
        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when(position) {
                0 -> "Recent Orders"
                1 -> "Favorites"
                else -> {
                    "N/A"
                }
            }
        }

        /**
         * FragmentPagerAdapter calls this only when the fragment for a position is not already in
         * the manager. Each call builds a new instance.
         */
        override fun getItem(position: Int): Fragment {
            return when(position) {
                0 -> RecentOrdersFragment()
                1 -> FavoriteOrdersFragment()
                else -> {
                    Fragment()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the lists refresh when the user comes back, for example from
        // ReviewOrderActivity.
        viewModel.load()
    }

    private fun addEventListeners() {
        binding.actRecentsFavoritesViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // For positions other than 0 and 1, `return` leaves onPageSelected without tracking
            // anything.
            override fun onPageSelected(position: Int) {
                tracker.track(
                when(position) {
                    0 -> RecentOrdersTabEvent()
                    1 -> FavoritesTabEvent()
                    else -> return
                })
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun addObservers() {
        viewModel.onErrorMessage.observe(this, errorMessageObserver)

        viewModel.isLoading().observe(this) {
            binding.loaderLayout.loader.toggle(it)
        }

        viewModel.onAddedFavorite.observe(this) {
            // After a favorite is added, the pager moves to position 0, the recent orders tab.
            binding.actRecentsFavoritesViewPager.setCurrentItem(0, true)
        }

        viewModel.confirmCancelOrderId.observe(this) { id ->
            if (id != null){
                // Ignores a null id. Confirming cancels that order, and dismissing tells the view
                // model the confirmation was denied.
                ConfirmCancelOrderDialog.show(this, { viewModel.cancelOrder(id) }, { viewModel.denyCancelOrderConfirmation() })
            }
        }

        viewModel.onReorderStarted.observe(this) {
            // The reorder flag tells ReviewOrderActivity that it was opened for a reorder.
            startActivity(Intent(this, ReviewOrderActivity::class.java).putExtra(ReviewOrderActivity.EXTRA_IS_REORDER, true))
        }

        viewModel.confirmRemoveFavorite.observe(this) { favorite ->
            ConfirmRemoveFavoriteDialog.show(this, favorite.name, { viewModel.removeFavorite(favorite) }, {})
        }
    }
}
