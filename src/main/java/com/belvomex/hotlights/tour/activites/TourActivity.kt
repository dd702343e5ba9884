/*
 * Shows a swipeable onboarding tour whose pages depend on whether the session is authenticated,
 * then records how the user left it and sends them onward. onCreate builds the list of TourPage
 * values, passes it to the pager adapter and wires the buttons, while a page-change listener swaps
 * Skip and Next for Done on the last page. Every finishing control goes through onFinishTour,
 * which tracks a skip or a completion, sets preferences.tourComplete, and then either goes back or
 * starts FlutterHomeActivity in a fresh task, depending on the intent extra.
 */
package com.belvomex.hotlights.tour.activites

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.UserType
import com.belvomex.hotlights.analytics.events.BeginTutorialEvent
import com.belvomex.hotlights.analytics.events.CompleteTutorialEvent
import com.belvomex.hotlights.analytics.events.SkipTutorialEvent
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.models.TourPage
import com.belvomex.hotlights.tour.fragments.TourFragment
import com.belvomex.hotlights.databinding.ActivityTourBinding

class TourActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener can run; reading it earlier throws.
     */
    private lateinit var binding: ActivityTourBinding

    companion object {
        /**
         * Intent extra key; when true, finishing the tour goes back to the caller instead of
         * launching the home screen.
         */
        const val EXTRA_RETURN_TO_CALLER = "returnToCaller"
    }

    /**
     * Serves one TourFragment per TourPage in list order; the list is fixed when the adapter is
     * built.
     */
    class TourFragmentPagerAdapter(fm: FragmentManager, private val pages: List<TourPage>) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return pages.size
        }

        /**
         * The pager asks only for positions from 0 up to getCount() minus one, so the index stays
         * in range.
         */
        override fun getItem(position: Int): Fragment {
            val page = pages[position]
            return TourFragment.newInstance(page.image, page.title, page.description)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTourBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.slide_in_left, R.anim.hold)

        // Guests get five pages and authenticated users six, because the redemption page is added
        // only for them; this count decides when Done appears and whether finishing counts as a
        // skip.
        val pages = mutableListOf<TourPage>().apply {

            // Screen 1
            add(TourPage(image = R.drawable.tour_ordering,
                         title = getString(R.string.tour_ordering_title),
                         description = getString(R.string.tour_ordering_description)))

            // Screen 2
            val rewardsTitle = if (session.isAuthenticated) R.string.tour_rewards_title_user else R.string.tour_rewards_title_guest
            val rewardsDescription = if (session.isAuthenticated) R.string.tour_rewards_description_user else R.string.tour_rewards_description_guest
            add(TourPage(R.drawable.tour_rewards, title = getString(rewardsTitle), description = getString(rewardsDescription)))

            // Screen 3
            if (session.isAuthenticated) {
                add(TourPage(R.drawable.tour_redemption,
                        getString(R.string.tour_redemption_title),
                        getString(R.string.tour_redemption_description)))
            }

            // Screen 4
            val loyaltyTitle = if (session.isAuthenticated) R.string.tour_loyalty_title_user else R.string.tour_loyalty_title_guest
            add(TourPage(R.drawable.tour_loyalty, title = getString(loyaltyTitle), description = getString(R.string.tour_loyalty_description)))

            // Screen 5
            val offersTitle = if (session.isAuthenticated) R.string.tour_offers_title_user else R.string.tour_offers_title_guest
            add(TourPage(R.drawable.tour_offers, title = getString(offersTitle), description = getString(R.string.tour_offers_description)))

            // Screen 6
            add(TourPage(R.drawable.tour_hotlight,
                    title = getString(R.string.tour_hotlight_title),
                    description = getString(R.string.tour_hotlight_description)))
        }

        binding.viewPager.adapter = TourFragmentPagerAdapter(supportFragmentManager, pages)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                // The last index is size minus one, so with six pages, selecting position 5 shows
                // only Done.
                if (position == pages.size - 1) {
                    binding.skipButton.visibility = View.GONE
                    binding.nextButton.visibility = View.GONE
                    binding.doneButton.visibility = View.VISIBLE
                } else {
                    binding.skipButton.visibility = View.VISIBLE
                    binding.nextButton.visibility = View.VISIBLE
                    binding.doneButton.visibility = View.GONE
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.tabs.setupWithViewPager(binding.viewPager)

        binding.nextButton.setOnClickListener {
            // Checked against the adapter count so tapping Next on the last page does nothing; a
            // missing adapter counts as zero pages.
            val nextPage = binding.viewPager.currentItem + 1
            if (nextPage < (binding.viewPager.adapter?.count ?: 0)) {
                binding.viewPager.currentItem = nextPage
            }
        }

        // Long click on the close button resets the tour so it is shown at next startup.
        binding.closeButton.setOnLongClickListener {
            // Clearing the flag and going back without onFinishTour means no skip or completion
            // event is tracked for this exit.
            preferences.tourComplete = false
            Toast.makeText(this, "Tour will be shown at next startup.", Toast.LENGTH_SHORT).show()
            onBackPressed()

            true
        }
        // A short tap finishes the tour the same way as Skip and Done.
        binding.closeButton.setOnClickListener(this::onFinishTour)

        binding.skipButton.setOnClickListener(this::onFinishTour)
        binding.doneButton.setOnClickListener(this::onFinishTour)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to the activity from the background tracks another
        // begin event.
        tracker.track(BeginTutorialEvent(UserType.fromSession(session)))
    }

    private fun onFinishTour(@Suppress("UNUSED_PARAMETER") view: View) {
        val numTabs = binding.viewPager.adapter?.count ?: 0
        val currentPage = binding.viewPager.currentItem

        // Turns the zero-based index into a one-based page number: with six pages, index 2 gives
        // 3, which is below 6, so a skip at page 3 is tracked; index 5 gives 6, so completion is
        // tracked.
        val logicalPage = currentPage + 1
        if (logicalPage < numTabs) {
            tracker.track(SkipTutorialEvent(UserType.fromSession(session), logicalPage))
        } else {
            tracker.track(CompleteTutorialEvent(UserType.fromSession(session)))
        }

        // Set on every exit through here, skipped or completed, so the tour counts as done either
        // way.
        preferences.tourComplete = true

        // A missing extra defaults to false, so launching the home screen is the default path.
        if (intent.getBooleanExtra(EXTRA_RETURN_TO_CALLER, false)) {
            onBackPressed()
        } else {
            TaskStackBuilder.create(this).apply {
                val intent = if (session.showLoyaltyTab) Intent(this@TourActivity, FlutterHomeActivity::class.java)
                else Intent(this@TourActivity, FlutterHomeActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes the tour and everything below it, so
                // Back from the home screen does not return here.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                addNextIntent(intent)
                startActivities()
            }
        }
    }
}
