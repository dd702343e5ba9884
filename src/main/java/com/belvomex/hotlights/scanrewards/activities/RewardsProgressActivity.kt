/*
 * Shows the user's reward progress as a list sorted by sort order, with a footer note, and can
 * slide a help fragment over it. onCreate adds the footer and registers observers once, and
 * onStart reloads the view model each time the screen becomes visible. The help popup follows
 * isRewardsHelpVisible: true pushes RewardsHelpFragment onto the back stack and hides the list
 * from accessibility services, and false pops it again through onBackPressed. onBackPressed makes
 * the list accessible again just before that entry is popped.
 */
package com.belvomex.hotlights.scanrewards.activities

import android.os.Bundle
import android.view.View

import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityRewardsProgressBinding
import com.belvomex.hotlights.scanrewards.fragments.RewardsHelpFragment
import com.belvomex.hotlights.scanrewards.viewmodels.RewardsProgressViewModel
import com.belvomex.hotlights.scanrewards.widgets.RewardsListAdapter

import android.widget.TextView
import com.belvomex.hotlights.widgets.LoadingView

class RewardsProgressActivity : BaseMainActivity<ActivityRewardsProgressBinding>() {

    companion object {
        /**
         * Tag used to look up the help fragment when the popup must close.
         */
        const val REWARD_HELP_FRAGMENT_TAG = "rewardHelp"
        const val REWARD_DETAILS_FRAGMENT_TAG = "rewardDetail"
    }

    /**
     * Created on first access, which happens in addObservers after super.onCreate, so
     * viewModelFactory is read at that point rather than at construction.
     */
    private val mViewModel: RewardsProgressViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RewardsProgressViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_rewards_progress

    override fun onBackPressed() {
        // A count of 1 means this press pops the help fragment, the only back-stack entry this
        // class adds, so the list is made accessible again first.
        if (supportFragmentManager.backStackEntryCount == 1) {
            togglePopupMode(false)
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adds the footer only when the list has none, so the note is never shown twice.
        if (viewDataBinding.actRewardsProgressList.footerViewsCount == 0) {
            val footer = layoutInflater.inflate(
                R.layout.list_footer_rewards_offers,
                viewDataBinding.actRewardsProgressList,
                false
            )

            footer.findViewById<TextView>(R.id.listFooter).text =
                "*Use your email, phone number, or scan your card to redeem rewards."

            viewDataBinding.actRewardsProgressList.addFooterView(footer)
        }

        addObservers()
        addEventListeners()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the list is refreshed when the user returns from another screen.
        mViewModel.load()

        viewDataBinding.actRewardsProgressTextHeader.showBackButton = false
    }

    private fun addEventListeners() {

    }

    private fun addObservers() {
        mViewModel.isLoading().observe(this, Observer { isLoading ->
            findViewById<LoadingView>(R.id.loader).toggle(isLoading ?: false)
        })

        mViewModel.onErrorMessage.observe(this, errorMessageObserver)

        // Replaces the adapter on each emission and treats a null list as empty; sortOrder values
        // 3, 1, 2 show in the order 1, 2, 3.
        mViewModel.rewards.observe(this, Observer { rewards ->
            viewDataBinding.actRewardsProgressList.adapter =
                RewardsListAdapter(
                    this,
                    rewards.orEmpty().sortedBy { reward -> reward.sortOrder })
        })

        mViewModel.isRewardsHelpVisible.observe(this, Observer { popupVisible ->
            if (popupVisible) {
                togglePopupMode(true)
                supportFragmentManager.commit {
                    // Sets the enter and pop-exit animations, so the help slides up in and down
                    // out, with no animation on the other two transitions.
                    setCustomAnimations(
                        R.anim.slide_in_up, 0, 0,
                        R.anim.slide_out_down
                    )
                    replace(R.id.fragmentHolder, RewardsHelpFragment(), REWARD_HELP_FRAGMENT_TAG)
                    addToBackStack("rewardsHelpFragment")
                }
            } else {
                val fragment = supportFragmentManager.findFragmentByTag(REWARD_HELP_FRAGMENT_TAG)
                if (fragment != null && fragment.isVisible) {
                    // Only a visible help fragment is closed this way, so a false value with no
                    // popup open does not send a plain back press that would leave the activity.
                    onBackPressed()
                }
            }
        })
    }

    /**
     * NO_HIDE_DESCENDANTS hides the list and every row from screen readers while the popup covers
     * it.
     */
    private fun togglePopupMode(popupVisible: Boolean) {
        if (popupVisible) {
            viewDataBinding.actRewardsProgressList.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            viewDataBinding.actRewardsProgressList.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }
    }
}
