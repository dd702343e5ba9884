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
import androidx.fragment.app.FragmentActivity
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.AccessibilityActivity
import com.belvomex.hotlights.account.activities.PrivacyPolicyActivity
import com.belvomex.hotlights.account.activities.TermsOfUseActivity
import com.belvomex.hotlights.analytics.events.GuestNavigationEvent
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.help.activities.StartHelpActivity
import com.belvomex.hotlights.home.activities.HomeActivity
import com.belvomex.hotlights.navigation.interactions.NavigationDrawerListener
import com.belvomex.hotlights.ordering.activities.StartOrderActivity
import com.belvomex.hotlights.shops.activites.ShopListActivity
import com.belvomex.hotlights.tour.activites.TourActivity
import com.belvomex.hotlights.utils.getCopyrightString

class GuestNavigationDrawer : BaseFragment(), View.OnClickListener {

    /**
     * Set only in onAttach, and only when the host activity implements NavigationDrawerListener.
     * Otherwise it stays null, and the close icon then does nothing.
     */
    var listener: NavigationDrawerListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is NavigationDrawerListener) {
            listener = context
        }
    }

    /**
     * view is compared by identity with each button found in the current layout, so a null or
     * unmatched view leaves intent null and starts nothing. The event is tracked before intentFor
     * runs, so a press on the button for the screen already shown is still recorded even though
     * that screen is only popped.
     */
    override fun onClick(view: View?) {
        var intent: Intent? = null

        when (view) {
            requireView().findViewById<Button>(R.id.fragNavGuestHomeButton) -> {
                tracker.track(GuestNavigationEvent("Home"))
                intent = intentFor(HomeActivity::class.java)
            }
            requireView().findViewById<Button>(R.id.fragNavGuestOrderNowButton) -> {
                tracker.track(GuestNavigationEvent("Order"))
                intent = intentFor(StartOrderActivity::class.java)
            }
            requireView().findViewById<Button>(R.id.fragNavGuestSignUpButton) -> {
                tracker.track(GuestNavigationEvent("SignUp"))
                intent = intentFor(SignInOptionsActivity::class.java)
            }
            requireView().findViewById<Button>(R.id.fragNavGuestFindAShopButton) -> {
                tracker.track(GuestNavigationEvent("FindShop"))
                intent = intentFor(ShopListActivity::class.java)
            }
            requireView().findViewById<Button>(R.id.fragNavGuestSendEGiftButton) -> {
                tracker.track(GuestNavigationEvent("SendEGift"))
                // An implicit VIEW intent with a web address, so it is handled by whatever app
                // claims the link rather than by an activity of this app. intentFor's same-screen
                // check never applies to it.
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://egift.example/responsive/personalize_responsive/chooseDesign/store/1")
            }
            requireView().findViewById<Button>(R.id.fragNavGuestTourButton) -> {
                tracker.track(GuestNavigationEvent("Tour"))
                intent = intentFor(TourActivity::class.java)
            }
            requireView().findViewById<Button>(R.id.fragNavGuestPrivacyPolicyButton) -> {
                tracker.track(GuestNavigationEvent("PrivacyPolicy"))
                intent = intentFor(PrivacyPolicyActivity::class.java)
            }
            requireView().findViewById<Button>(R.id.fragNavGuestTermsOfUseButton) -> {
                tracker.track(GuestNavigationEvent("TermsOfUse"))
                intent = intentFor(TermsOfUseActivity::class.java)
            }
            requireView().findViewById<Button>(R.id.fragNavGuestAccessibilityButton) -> {
                tracker.track(GuestNavigationEvent("Accessibility"))
                intent = intentFor(AccessibilityActivity::class.java)
            }
            requireView().findViewById<Button>(R.id.fragNavGuestNeedHelpButton) -> {
                tracker.track(GuestNavigationEvent("NeedHelp"))
                intent = intentFor(StartHelpActivity::class.java)
            }
        }

        // A null intent means either that no button matched or that intentFor already went back.
        // FLAG_ACTIVITY_SINGLE_TOP keeps an instance already at the top of the task from being
        // stacked again and hands it the intent instead.
        if (intent != null) {
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_nav_guest, container, false)
    }

    /**
     * Every button shares this fragment as its click listener, and onClick tells them apart by
     * comparing views.
     */
    override fun onStart() {
        super.onStart()

        requireView().findViewById<Button>(R.id.fragNavGuestHomeButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavGuestOrderNowButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavGuestSignUpButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavGuestFindAShopButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavGuestSendEGiftButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavGuestTourButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavGuestPrivacyPolicyButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavGuestTermsOfUseButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavGuestAccessibilityButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragNavGuestNeedHelpButton).setOnClickListener(this)

        requireView().findViewById<ImageView>(R.id.fragNavGuestCloseButton).setOnClickListener {
            listener?.onDrawerCloseClicked()
        }

        context?.let {
            requireView().findViewById<TextView>(R.id.fragNavGuestCopyright).text = it.getCopyrightString()
        }
    }

    // Already on the target screen: go back instead of starting it again.
    private fun intentFor(activityClass: Class<out FragmentActivity>): Intent? {
        // Compares the host's runtime class with the target exactly, so a subclass of the target
        // does not count as the same screen. Example: pressing Home while inside HomeActivity pops
        // HomeActivity and returns null, so onClick starts nothing.
        return if (requireActivity()::class.java == activityClass) {
            requireActivity().onBackPressed()
            null
        } else {
            Intent(context, activityClass)
        }
    }
}
