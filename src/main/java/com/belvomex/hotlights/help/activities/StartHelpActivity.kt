/*
 * Shows a two-tab help screen. onCreate wires the header's back action and attaches a pager
 * adapter to the view pager. It then links the tab strip to that pager. The adapter maps page 0 to
 * the FAQs fragment and every other position to the contact fragment, with matching titles.
 */
package com.belvomex.hotlights.help.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityStartHelpBinding
import com.belvomex.hotlights.help.fragments.ContactUsFragment
import com.belvomex.hotlights.help.fragments.FaqsFragment

/**
 * The need-help hub: one tab of frequently asked questions and one with the contact form.
 */
class StartHelpActivity : BaseMainActivity<ActivityStartHelpBinding>() {
    override val layoutId = R.layout.activity_start_help

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewDataBinding.textHeader.setOnBackListener {
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the default behaviour runs.
            onBackPressedDispatcher.onBackPressed()
        }
        viewDataBinding.actStartHelpViewPager.adapter = StartHelpPagerAdapter(supportFragmentManager)
        // The tab labels are read from the adapter's getPageTitle, and a tab selection moves the
        // pager, and the reverse.
        viewDataBinding.actStartHelpTabs.setupWithViewPager(viewDataBinding.actStartHelpViewPager)
    }

    class StartHelpPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            // This must match the when branches below, which treat every position other than 0 as
            // the contact page.
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> "FAQs"
                else -> "Contact Us"
            }
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // FragmentPagerAdapter calls getItem only when no fragment for that position
                // exists in the FragmentManager, so this does not run on every swipe.
                0 -> FaqsFragment.newInstance()
                else -> ContactUsFragment.newInstance()
            }
        }
    }
}
