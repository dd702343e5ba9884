/*
 * Shows the account screen as a LinearLayout around an inflated binding and sets which menu rows
 * and buttons are visible from the view model's loyalty and guest flags. While the view is
 * attached to a window, it observes the session's authentication LiveData with observeForever.
 * Each change resets the listed rows to a base visibility, then reapplies the loyalty and guest
 * adjustments on top, so the order of those steps matters. Clicks on the registered views go to
 * one handler, which opens a Flutter route, an activity or a web page, shows a settings dialog, or
 * signs out and restarts.
 */
package com.belvomex.hotlights.account.views

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.account.activities.NotificationsActivity
import com.belvomex.hotlights.account.activities.ProfileActivity
import com.belvomex.hotlights.account.viewmodels.AccountViewModel
import com.belvomex.hotlights.account.widgets.AccountMenuItemView
import com.belvomex.hotlights.auth.activities.CreateAccountActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.databinding.ActivityAccountBinding
import com.belvomex.hotlights.flutter.FlutterModuleUtil
import com.belvomex.hotlights.help.activities.StartHelpActivity
import com.belvomex.hotlights.recentsfavorites.activities.RecentsFavoritesActivity
import com.belvomex.hotlights.shops.activites.ShopListActivity

import org.joda.time.DateTime

class AccountView(context: Context) :
    LinearLayout(context), View.OnClickListener {

    /**
     * Only addObservers and removeObservers change this flag; the auth observer reads it to skip
     * addObservers when it is already true.
     */
    private var isObserverAdded = false
    private var isHandlingPaymentMethodUpdate = false


    private lateinit var binding: ActivityAccountBinding

    /**
     * Resolved on first access from the application's current UI context; the cast throws
     * ClassCastException if that context is not a BaseActivity at that moment.
     */
    val activity: BaseActivity by lazy {
        HotlightsApplication.instance.currentUIContext as BaseActivity
    }

    val session: Session = HotlightsApplication.instance.session
    val flutterModule: FlutterModuleUtil = HotlightsApplication.instance.flutterModule


    /**
     * Scoped to the activity through its factory, so views using the same activity share one
     * instance; first accessed in init, which also resolves activity at that point.
     */
    private val accountViewModel: AccountViewModel by lazy {
        ViewModelProvider(activity, activity.viewModelFactory).get(
            AccountViewModel::class.java
        )
    }

    /**
     * Runs on each authentication change while registered, and at once on registration if the
     * LiveData already holds a value.
     */
    private val authObserver: Observer<Boolean> = Observer { isAuthenticated ->
        if (isAuthenticated) {
            if (!isObserverAdded) {
                addObservers()
            }
        } else {
            removeObservers()
        }

        // Visibility is rebuilt in three steps: base state, then loyalty rows, then guest hiding
        // last. For a guest with the loyalty tab on, order history is shown by the loyalty step
        // and hidden again by the guest step.
        restoreInitialVisibility()

        if (accountViewModel.showLoyaltyTab) {
            showLoyaltyView()
        }

        showViewForGuestUser()
    }


    init {
        // Passing true for attachToParent adds the inflated layout as this view's child; every
        // step below needs binding to be set first.
        binding = ActivityAccountBinding.inflate(LayoutInflater.from(context), this, true)

        // Init skips restoreInitialVisibility, so rows keep their layout-defined visibility until
        // the first auth callback resets them.
        if (accountViewModel.showLoyaltyTab) {
            showLoyaltyView()
        }

        showViewForGuestUser()
        addEventListeners()

        binding.header.showBackButton = false
    }

    /**
     * Registers this view as the click listener for each listed view; map is used only for that
     * side effect.
     */
    private fun addEventListeners() = listOf(
        binding.actAccountLoyaltySignOutButton, binding.actAccountPaymentMethodsMenuItem,
        binding.actAccountPaymentMethodsMenuItem,
        binding.actAccountProfileMenuItem,
        binding.actAccountNotificationsMenuItem, binding.actAccountFavoriteShopMenuItem,
        binding.actAccountOrderHistory, binding.actAccountSendEGiftCard, binding.actAccountPrivacyPolicyMenuItem,
        binding.actAccountTermsOfUseMenuItem, binding.actAccountAccessibilityMenuItem,
        binding.actAccountTourMenuItem, binding.actAccountNeedHelp, binding.actAccountLoyaltySignOutButton, binding.actAccountSignUpButton, binding.actAccountSignInButton
    ).map { it.setOnClickListener(this) }


    /**
     * observeForever is not tied to a lifecycle, so each registration needs a matching
     * removeObservables call; the attach and detach callbacks pair them.
     */
    private fun addObservables() {
        session.isAuthenticatedObs.observeForever(authObserver)
    }

    private fun addObservers() {
        isObserverAdded = true
    }

    private fun removeObservables() {
        session.isAuthenticatedObs.removeObserver(authObserver)
    }

    private fun removeObservers() {
        isObserverAdded = false
    }

    private fun restoreInitialVisibility() = listOf(
        binding.actAccountPaymentMethodsMenuItem, binding.actAccountProfileMenuItem,
        binding.actAccountNotificationsMenuItem, binding.actAccountFavoriteShopMenuItem,
        binding.actAccountPrivacyPolicyMenuItem, binding.actAccountTermsOfUseMenuItem,
        binding.actAccountAccessibilityMenuItem, binding.actAccountTourMenuItem, binding.actAccountLoyaltySignOutButton, binding.tvCopyright
    ).map { it.visibility = View.VISIBLE }.let {
        listOf(
            binding.actAccountOrderHistory, binding.actAccountSendEGiftCard,
            binding.actAccountNeedHelp, binding.bottomLayout, binding.actAccountSignUpButton, binding.actAccountSignInButton
        ).map { it.visibility = View.GONE }
    }

    private fun showLoyaltyView() {
        listOf(
            binding.actAccountOrderHistory,
            binding.actAccountTourMenuItem,
            binding.actAccountSendEGiftCard,
            binding.actAccountNeedHelp,
            binding.bottomLayout,
            binding.tvCopyright
        ).map { it.visibility = View.VISIBLE }.apply {
            // The apply block runs once, after all six views are visible. The year comes from the
            // device clock through Joda-Time when this method runs, so the text changes only when
            // the method runs again.
            val copyright = resources.getString(R.string.copyright_symbol)
            val year = DateTime.now().year().asText
            val corp = resources.getString(R.string.kkdcorp)
            val txtCopyright = "${copyright} ${year} ${corp} (2026.05.25)"
            binding.tvCopyright.text = txtCopyright
        }
    }

    /**
     * Does nothing for signed-in users. For guests it hides the account-specific rows and
     * sign-out, and shows sign-up and sign-in instead.
     */
    private fun showViewForGuestUser() {
        if (accountViewModel.isGuestUser) {
            listOf(
                binding.actAccountNotificationsMenuItem,
                binding.actAccountPaymentMethodsMenuItem,
                binding.actAccountProfileMenuItem,
                binding.actAccountFavoriteShopMenuItem,
                binding.actAccountOrderHistory,
                binding.actAccountLoyaltySignOutButton
            ).map { it.visibility = View.GONE }.apply {
                listOf(binding.actAccountSignUpButton, binding.actAccountSignInButton).map {
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and removing in onDetachedFromWindow ties the observer to the time the
        // view spends in a window.
        addObservables()
    }

    override fun onClick(view: View?) {
        // Stays null in the branches that navigate in place, show a dialog, sign out or toast;
        // only a non-null value reaches the shared start at the end.
        var intent: Intent? = null

        if (view == binding.actAccountPaymentMethodsMenuItem) {
            // Payment methods and tour go to Flutter routes and return early, so no activity
            // transition is started for them.
            flutterModule.navigateTo("/paymentMethods")
            return
        } else if (view == binding.actAccountProfileMenuItem) {
            intent = Intent(activity, ProfileActivity::class.java)
        } else if (view == binding.actAccountNotificationsMenuItem) {
            // With notifications disabled, offer to open the app's system settings instead
            val activity = HotlightsApplication.instance.currentUIContext as? BaseActivity ?: return
            // Returns without building the dialog unless the activity is still live.
            if (activity.isFinishing || activity.isDestroyed) return

            val hasNotification = NotificationManagerCompat.from(context).areNotificationsEnabled()
            if (hasNotification) {
                intent = Intent(activity, NotificationsActivity::class.java)
            } else {
                AlertDialog.Builder(activity).apply {
                    setTitle(resources.getString(R.string.notifications_title))
                    setMessage(resources.getString(R.string.notifications_msg))
                    setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                        val intent = Intent().apply {
                            // This is the platform action for app details settings; the package
                            // URI selects this app's own page.
                            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            data = Uri.fromParts("package", this@AccountView.context.packageName, null)
                        }
                        this@AccountView.context.startActivity(intent)
                    }
                    setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                }.show()
            }
        } else if (view == binding.actAccountFavoriteShopMenuItem) {
            intent = Intent(activity, ShopListActivity::class.java).apply {
                putExtra("autoSelectCurrentShop", true)
            }
        } else if (view == binding.actAccountOrderHistory) {
            intent = Intent(activity, RecentsFavoritesActivity::class.java)
        } else if (view == binding.actAccountPrivacyPolicyMenuItem) {
            intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://shop.example/app/privacy?host=android")
            }
        } else if (view == binding.actAccountTermsOfUseMenuItem) {
            intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://shop.example/app/terms?host=android")
            }
        } else if (view == binding.actAccountLoyaltySignOutButton) {
            // Signs out first, then starts a new task rooted at SignInOptionsActivity and ends the
            // process with status 0, so the new task begins in a fresh process.
            accountViewModel.signOut()

            // This local val shadows the outer intent, which stays null. The shared start at the
            // end is not reached here in any case, because exit does not return.
            val intent = Intent.makeRestartActivityTask(
                Intent(activity, SignInOptionsActivity::class.java).component
            ).apply {
                `package` = context.packageName
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            Runtime.getRuntime().exit(0)
        } else if (view == binding.actAccountAccessibilityMenuItem) {
            intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://shop.example/app/accessibility?host=android")
            }
        } else if (view == binding.actAccountSendEGiftCard) {
            // The gift card address is read from a string resource rather than fixed in code.
            val url = resources.getString(R.string.egiftcardurl)
            intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
        } else if (view == binding.actAccountNeedHelp) {
            intent = Intent(activity, StartHelpActivity::class.java)
        } else if (view == binding.actAccountTourMenuItem) {
            flutterModule.navigateTo("/tour")
            return
        } else if (view == binding.actAccountSignUpButton) {
            intent = Intent(activity, CreateAccountActivity::class.java)
        } else if (view == binding.actAccountSignInButton) {
            intent = Intent(activity, SignInActivity::class.java)
        } else {
            (view as? AccountMenuItemView)?.let { toast("${it.text}") }
        }

        // Every branch that set intent ends here and starts it with a scene transition bundle
        // built from the resolved activity.
        intent?.let {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
            context.startActivity(it, options)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the forever observer when the view leaves the window; attaching again registers
        // it anew.
        removeObservables()
    }

    /**
     * Uses the resolved activity as the Toast context. In this class it is called only from the
     * click fallback, which shows the text of an AccountMenuItemView that matched no branch.
     */
    fun toast(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }
}
