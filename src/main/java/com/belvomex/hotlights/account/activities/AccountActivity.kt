/*
 * Builds the account menu screen and sends each row tap to the matching screen. onCreate applies
 * the loyalty layout when the session asks for it, then strips personal rows for guests and ties
 * the loader to the view model's loading flag. It also points every row's click at onClick and
 * fixes text sizes under large font scales. onClick picks an Intent by comparing the tapped view
 * with the binding's rows and launches it with a scene transition. A few branches act in place
 * instead: the notification-settings prompt, sign-out and the tour route.
 */
package com.belvomex.hotlights.account.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.viewmodels.AccountViewModel
import com.belvomex.hotlights.account.widgets.AccountMenuItemView
import com.belvomex.hotlights.auth.activities.CreateAccountActivity
import com.belvomex.hotlights.auth.activities.SignInActivity
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityAccountBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.help.activities.StartHelpActivity
import com.belvomex.hotlights.recentsfavorites.activities.RecentsFavoritesActivity
import com.belvomex.hotlights.shops.activites.ShopListActivity

/**
 * Acts as its own View.OnClickListener, so a single handler serves every row and button on the
 * screen.
 */
class AccountActivity : BaseMainActivity<ActivityAccountBinding>(), View.OnClickListener {

    companion object {
        /**
         * Intent extra holding a string that, when present, replaces the header text in the
         * loyalty layout.
         */
        const val EXTRA_TOP_HEADER_KEY = "header"
    }

    private lateinit var activityAccountBinding: ActivityAccountBinding

    /**
     * Created lazily on first access, which happens in addObserves during onCreate, so
     * viewModelFactory must already be set by then.
     */
    private val accountViewModel: AccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AccountViewModel::class.java]
    }

    /**
     * The font scale must exceed this strictly: at 1.3 the layout sizes stay, while at 1.5 the
     * fixed sizes in scaleViewForLargerFonts are applied.
     */
    private var fontScaleThresholdValue = 1.3F


    private fun addObserves() {
        accountViewModel.isLoading().observe(this) {
            // A null loading value counts as not loading, so the loader is hidden.
            activityAccountBinding.loaderLayout.loader.toggle(it ?: false)
        }
    }

    /**
     * Applies fixed text sizes when the system font scale is above
     * [fontScaleThresholdValue].
     */
    private fun scaleViewForLargerFonts() {
        arrayListOf(
            activityAccountBinding.actAccountProfileMenuItem,
            activityAccountBinding.actAccountNotificationsMenuItem,
            activityAccountBinding.actAccountFavoriteShopMenuItem,
            activityAccountBinding.actAccountOrderHistory,
            activityAccountBinding.actAccountSendEGiftCard,
            activityAccountBinding.actAccountPrivacyPolicyMenuItem,
            activityAccountBinding.actAccountTermsOfUseMenuItem,
            activityAccountBinding.actAccountAccessibilityMenuItem,
            activityAccountBinding.actAccountTourMenuItem,
            activityAccountBinding.actAccountNeedHelp
        ).forEach {
            // Menu rows take the size through AccountMenuItemView's own setTextSize, while the
            // plain text views below pass SP units explicitly.
            it.setTextSize(15F)
        }

        activityAccountBinding.tvCopyright.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        activityAccountBinding.actAccountSignUpButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        activityAccountBinding.actAccountSignInButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
    }


    private fun showLoyaltyView() {
        // Without the extra, the header keeps the text from the layout.
        if (intent.hasExtra(EXTRA_TOP_HEADER_KEY)) {
            activityAccountBinding.header.text = intent.getStringExtra(EXTRA_TOP_HEADER_KEY)
        }
        // These rows appear only in the loyalty layout. showViewForGuestUser runs afterwards and
        // hides order history again for guests.
        activityAccountBinding.actAccountOrderHistory.visibility = View.VISIBLE
        activityAccountBinding.actAccountTourMenuItem.visibility = View.VISIBLE
        activityAccountBinding.actAccountSendEGiftCard.visibility = View.VISIBLE
        activityAccountBinding.actAccountNeedHelp.visibility = View.VISIBLE
        activityAccountBinding.bottomLayout.visibility = View.VISIBLE

        activityAccountBinding.tvCopyright.text = "\u00a9 2024 Example Bakery Inc (2026.05.25)"
    }

    private fun showViewForGuestUser() {
        // Non-guests are left untouched, so their rows keep whatever the layout and
        // showLoyaltyView set.
        if (session.isGuestUser) {
            // Rows that need a signed-in account are set to GONE, so they take no space in the
            // menu.
            arrayListOf<View>(
                activityAccountBinding.actAccountNotificationsMenuItem,
                activityAccountBinding.actAccountPaymentMethodsMenuItem,
                activityAccountBinding.actAccountProfileMenuItem,
                activityAccountBinding.actAccountFavoriteShopMenuItem,
                activityAccountBinding.actAccountOrderHistory,
                activityAccountBinding.actAccountLoyaltySignOutButton
            ).forEach { it.visibility = View.GONE }

            arrayListOf(
                activityAccountBinding.actAccountSignUpButton,
                activityAccountBinding.actAccountSignInButton
            ).forEach { it.visibility = View.VISIBLE }
        }
    }

    override val layoutId: Int get() {
        return R.layout.activity_account
    }

    /**
     * With a null component, nothing is injected.
     */
    override fun inject(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onClick(view: View) {
        // Stays null for branches that act in place, so the launch at the end is skipped for them.
        // This local shadows the activity's own intent inside this method.
        var intent: Intent? = null
        if (view == activityAccountBinding.actAccountProfileMenuItem) {
            intent = Intent(this, ProfileActivity::class.java)
        } else if (view == activityAccountBinding.actAccountPaymentMethodsMenuItem) {
            intent = Intent(this, PaymentMethodsActivity::class.java)
        } else if (view == activityAccountBinding.actAccountNotificationsMenuItem) {
            // When notifications are off, the user is offered the app's system settings page
            // instead of the in-app notification list. No Intent is set on this path, so nothing
            // launches at the end.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Enable Notifications?")
                builder.setMessage("Notifications are currently disabled. Would you like to enable them in Settings?")
                builder.setPositiveButton("OK") { dialog, which ->
                    val intent = Intent()
                    // The settings page is addressed by a package URI built from this app's
                    // package name.
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
                builder.setNegativeButton("Cancel") { dialog, which ->
                    finish()
                }
                builder.show()
            } else {
                intent = Intent(this, NotificationsActivity::class.java)
            }
        } else if (view == activityAccountBinding.actAccountFavoriteShopMenuItem) {
            intent = Intent(this, ShopListActivity::class.java)
            intent.putExtra("autoSelectCurrentShop", true)
        } else if (view == activityAccountBinding.actAccountOrderHistory) {
            intent = Intent(this, RecentsFavoritesActivity::class.java)
        } else if (view == activityAccountBinding.actAccountPrivacyPolicyMenuItem) {
            intent = Intent(this, PrivacyPolicyActivity::class.java)
        } else if (view == activityAccountBinding.actAccountTermsOfUseMenuItem) {
            intent = Intent(this, TermsOfUseActivity::class.java)
        } else if (view == activityAccountBinding.actAccountLoyaltySignOutButton) {
            // Signs out the native session and the Flutter module in turn before leaving the
            // screen.
            session.signOut()
            hotlightsApplication.flutterModule.signOut()
            intent = Intent(this, SignInOptionsActivity::class.java)
            // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so Back
            // from the sign-in options cannot return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        } else if (view == activityAccountBinding.actAccountTourMenuItem) {
            // Navigation goes to a route in the Flutter module. The early return skips the launch,
            // and if flutterModule is null nothing happens at all.
            flutterModule?.navigateTo("/tour")
            return
        } else if (view == activityAccountBinding.actAccountAccessibilityMenuItem) {
            intent = Intent(this, AccessibilityActivity::class.java)
        } else if (view == activityAccountBinding.actAccountSendEGiftCard) {
            // An implicit VIEW intent, so the gift card page opens in whichever app handles the
            // link.
            intent = Intent(Intent.ACTION_VIEW).apply {
                data =
                    Uri.parse("https://giftcards.example/responsive/personalize_responsive/chooseDesign/shop/1")
            }
        } else if (view == activityAccountBinding.actAccountNeedHelp) {
            intent = Intent(this, StartHelpActivity::class.java)

        } else if (view == activityAccountBinding.actAccountSignUpButton) {
            intent = Intent(this, CreateAccountActivity::class.java)
        } else if (view == activityAccountBinding.actAccountSignInButton) {
            intent = Intent(this, SignInActivity::class.java)
        } else if (view is AccountMenuItemView) {
            toast(view.text.toString())
        }
        intent?.apply {
            // Every Intent that gets here, including the external link, is started with the scene
            // transition bundle.
            startActivity(
                this,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this@AccountActivity).toBundle()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activityAccountBinding is lateinit, so it must be assigned before any helper below reads
        // it, or that read throws.
        activityAccountBinding = viewDataBinding
        // The loyalty layout runs before the guest pass, so the guest rules get the last say on
        // shared rows such as order history.
        if (session.showLoyaltyTab) {
            showLoyaltyView()
        }

        showViewForGuestUser()
        addObserves()
        // Every row and button routes its tap to onClick, which dispatches by view identity.
        listOf(
            activityAccountBinding.actAccountPaymentMethodsMenuItem, activityAccountBinding.actAccountProfileMenuItem,
            activityAccountBinding.actAccountNotificationsMenuItem, activityAccountBinding.actAccountFavoriteShopMenuItem,
            activityAccountBinding.actAccountOrderHistory, activityAccountBinding.actAccountSendEGiftCard,
            activityAccountBinding.actAccountPrivacyPolicyMenuItem, activityAccountBinding.actAccountTermsOfUseMenuItem,
            activityAccountBinding.actAccountAccessibilityMenuItem, activityAccountBinding.actAccountTourMenuItem,
            activityAccountBinding.actAccountNeedHelp, activityAccountBinding.actAccountLoyaltySignOutButton,
            activityAccountBinding.actAccountSignUpButton, activityAccountBinding.actAccountSignInButton
        ).forEach { it.setOnClickListener(this) }

        // Compares against the system font scale once, at creation, so a change made while the
        // screen is open only takes effect when it is recreated.
        if (resources.configuration.fontScale > fontScaleThresholdValue) {
            scaleViewForLargerFonts()
        }

        activityAccountBinding.header.showBackButton = false
    }

    /**
     * Used by onClick's fallback branch to show a short message.
     */
    fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }


}
