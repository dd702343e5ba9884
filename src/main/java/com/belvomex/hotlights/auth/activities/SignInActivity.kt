/*
 * Hosts the sign-in flow in one container, swapping fragments for sign-in, profile completion,
 * password recovery and security questions as each fragment reports back through its delegate
 * callbacks. Three view models share one loading overlay, and each one's loading state shows or
 * hides it. A successful sign-in either closes the activity, when the caller set the
 * pop-on-complete extra, or goes to the home screen. Both exits record analytics for the signed-in
 * user from the session. Recovery screens are pushed onto the back stack, so the back callbacks
 * pop entries to step back through the flow.
 */
package com.belvomex.hotlights.auth.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.SignInUserEvent
import com.belvomex.hotlights.auth.fragments.CompleteProfileFragment
import com.belvomex.hotlights.auth.fragments.ForgotPasswordFragment
import com.belvomex.hotlights.auth.fragments.NewPasswordFragment
import com.belvomex.hotlights.auth.fragments.SecurityQuestionFragment
import com.belvomex.hotlights.auth.fragments.SignInFragment
import com.belvomex.hotlights.auth.fragments.SignInTooltipDialogFragment
import com.belvomex.hotlights.auth.fragments.TempPasswordFragment
import com.belvomex.hotlights.auth.fragments.VerifyCodeFragment
import com.belvomex.hotlights.auth.viewmodels.CompleteProfileViewModel
import com.belvomex.hotlights.auth.viewmodels.ForgotPasswordViewModel
import com.belvomex.hotlights.auth.viewmodels.SignInViewModel
import com.belvomex.hotlights.databinding.ActivitySignInBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.extensions.callOnBackPressed
import com.belvomex.hotlights.flutter.FlutterModuleUtil
import com.belvomex.hotlights.widgets.TextHeader

/**
 * SignInActivity
 * Activity used for users to log in
 *
 */
class SignInActivity
    : BaseActivity(),
      TextHeader.OnBackListener,
      SignInFragment.SignInDelegate,
      ForgotPasswordFragment.ForgotPasswordDelegate,
      VerifyCodeFragment.VerifyCodeDelegate,
      TempPasswordFragment.TempPasswordDelegate,
      SecurityQuestionFragment.SecurityQuestionDelegate,
      NewPasswordFragment.NewPasswordDelegate {

    private lateinit var binding: ActivitySignInBinding

    // Created on first access through the activity's ViewModelProvider, so the same instance
    // survives configuration changes. The first access is in addObservers, after super.onCreate
    // has run.
    private val mSignInViewModel: SignInViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SignInViewModel::class.java)
    }

    private val mForgotPasswordViewModel: ForgotPasswordViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ForgotPasswordViewModel::class.java)
    }

    private val mCompleteProfileViewModel: CompleteProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CompleteProfileViewModel::class.java)
    }

    val flutterModule: FlutterModuleUtil = HotlightsApplication.instance.flutterModule

    /**
     * Used as a flag from parent activity which requires that when sign in is complete we exit the activity
     * which returns us to the screen we came from
     */
    private var popScreenOnComplete = false

    // Setup order matters: the binding must be inflated before the observers and header handlers
    // touch its views, and the sign-in fragment is added last into the container.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterModule.logSignInAttempt()

        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //check if we are signing in to complete basket or account
        popScreenOnComplete = intent.getBooleanExtra(POP_SCREEN_ON_COMPLETE, false)

        addObservers()
        addEventHandlers()

        // On recreation the fragment manager restores the existing fragments itself, so the
        // sign-in fragment is only added on a fresh start, and the tag lookup adds a second guard
        // against a duplicate.
        if (savedInstanceState == null) {
            if (supportFragmentManager.findFragmentByTag(SIGN_IN_FRAGMENT) == null) {
                supportFragmentManager.beginTransaction().replace(R.id.actSignInFrameLayout, SignInFragment(), SIGN_IN_FRAGMENT).commit()
            }
        }
    }

    override fun inject(component: AppComponent?) {
        component?.inject(this)
    }

    // All three view models drive the same loader, so whichever emits last wins. For example, if
    // sign-in emits true and forgot-password then emits false, the loader is hidden.
    private fun addObservers() {
        mSignInViewModel.isLoading().observe(this) {
            toggleLoader(it)
        }

        mForgotPasswordViewModel.isLoading().observe(this) {
            toggleLoader(it)
        }

        mCompleteProfileViewModel.isLoading().observe(this) {
            toggleLoader(it)
        }
    }

    private fun addEventHandlers() {
        binding.actSignInHeader.onBackListener = this
        binding.actSignInHeader.onRightButtonClicked = { showTooltip() }
    }

    // Called by the hosted fragments to set the header text from a string resource and to show the
    // tooltip button only when asked.
    override fun updateTitle(title: Int, includeTooltip: Boolean) {
        binding.actSignInHeader.text = getString(title)
        binding.actSignInHeader.rightButtonVisible = includeTooltip
    }

    // The dialog is shown through a transaction added to the back stack, so pressing back also
    // closes it. Its cancel callback dismisses it directly.
    private fun showTooltip() {
        val signInTooltipDialogFragment = SignInTooltipDialogFragment.newInstance()
        signInTooltipDialogFragment.listener = object: SignInTooltipDialogFragment.DialogListener {
            override fun onCancel() {
                signInTooltipDialogFragment.dismiss()
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack("signInActivityTooltipDialog")
        signInTooltipDialogFragment.show(transaction, "signInActivityTooltipDialog")
    }

    // Does nothing unless the session is authenticated. It sets the analytics user ID from the
    // loyalty ID and copies each auth parameter as a user property. The sign-in event is tracked
    // only when a customer ID is present.
    private fun setAnalyticsID() {
        if (session.isAuthenticated) {
            firebaseAnalytics.setUserId(session.loyaltyId)
            session.authentication.value
                    ?.firebaseAnalyticsParams
                    ?.forEach { authParam ->
                        firebaseAnalytics.setUserProperty(authParam.key, authParam.value)
                    }
            session.customerId?.let {
                tracker.track(SignInUserEvent(it))
            }
        }
    }

    // A null value is treated like false and hides the loader.
    private fun toggleLoader(enabled: Boolean?) {
        if (enabled == true) {
            binding.loader.show()
        } else {
            binding.loader.hide()
        }
    }

    // Clears the basket-migration state before going back, so leaving sign-in from the header does
    // not carry it forward.
    override fun onBack(view: View) {
        session.clearBasketMigration()
        callOnBackPressed()
    }

    // When the caller asked to return, the app's home, rewards and orders data is refreshed and
    // the activity finishes. Otherwise the user is sent home, which also records analytics. In
    // both cases the sign-in loading flag is reset afterwards.
    override fun onSignedIn() {
            if (popScreenOnComplete) {
                    val hotLightsApp = (this.application as? HotlightsApplication)
                    hotLightsApp?.flutterModule?.refreshHomeAuthData()
                    hotLightsApp?.flutterModule?.refreshRewardsAuthData()
                    hotLightsApp?.flutterModule?.refreshOrdersAuthData()

                    // The basket-migration flag must be read here, before clearBasketMigration
                    // below resets it. The order navigation shell is reset only when no basket
                    // migration is in progress.
                    if (!session.isBasketMigration) {
                        hotLightsApp?.flutterModule?.resetOrderNavShell()
                    }

                session.clearBasketMigration()
                setAnalyticsID()
                flutterModule.logSignInSuccess()
                finish()
                mSignInViewModel.isLoading().setValue(false)
            } else {
                flutterModule.logSignInSuccess()
                startHomeActivity()
                mSignInViewModel.isLoading().setValue(false)
            }
    }

    // After the profile is completed, the listener goes straight to the home screen instead of
    // returning to the sign-in fragment.
    override fun onIncompleteProfile() {
        val completeProfileFragment = CompleteProfileFragment()
        completeProfileFragment.onProfileCompleteListener = {
            startHomeActivity()
        }

        supportFragmentManager.beginTransaction()
                .replace(R.id.actSignInFrameLayout, completeProfileFragment)
                .addToBackStack(COMPLETE_PROFILE).commit()
    }

    override fun onForgotPassword() {
        val forgotPasswordFragment = ForgotPasswordFragment()

        supportFragmentManager.beginTransaction()
                .replace(R.id.actSignInFrameLayout, forgotPasswordFragment)
                .addToBackStack(FORGOT_PASSWORD).commit()
    }

    override fun onVerificationCodeRequested() {
        val verifyCodeFragment = VerifyCodeFragment()

        supportFragmentManager.beginTransaction()
                .replace(R.id.actSignInFrameLayout, verifyCodeFragment)
                .addToBackStack(VERIFY_CODE).commit()
    }

    // Pops one back stack entry, which returns to the screen beneath the code-entry screen so a
    // new code can be requested.
    override fun onResendCode() {
        supportFragmentManager.popBackStack()
    }

    override fun onTempPasswordRequested() {
        val tempPasswordFragment = TempPasswordFragment()
        supportFragmentManager.beginTransaction()
                .replace(R.id.actSignInFrameLayout, tempPasswordFragment)
                .addToBackStack(VERIFY_CODE).commit()
    }

    override fun onVerificationCodeAccepted() {
        val newPasswordFragment = NewPasswordFragment()
        supportFragmentManager.beginTransaction()
                .replace(R.id.actSignInFrameLayout, newPasswordFragment)
                .addToBackStack(NEW_PASSWORD).commit()
    }

    override fun onTempPasswordAccepted() {

        Log.d("Temporary Password Accepted", "TRUE");

    }

    override fun onHasSecurityQuestion() {
        val securityQuestionFragment = SecurityQuestionFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.actSignInFrameLayout, securityQuestionFragment)
            .addToBackStack(QUESTION).commit()
    }

    override fun onSecurityQuestionAnswered() {
        val newPasswordFragment = NewPasswordFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.actSignInFrameLayout, newPasswordFragment)
            .addToBackStack(NEW_PASSWORD).commit()
    }

    // Two entries are popped so the user returns past both recovery screens to the sign-in
    // fragment. For example, with forgot-password and then verify-code on the stack, both are
    // removed.
    override fun onGoBackToSignIn() {
        supportFragmentManager.popBackStack()
        supportFragmentManager.popBackStack()
    }

    /**
     * Once a new password is accepted the user goes straight on to the home screen.
     */
    override fun onNewPasswordAccepted() = startHomeActivity()

    // Analytics are recorded before navigating, so the user ID and properties are set while this
    // activity's session is still in use.
    private fun startHomeActivity() {
        setAnalyticsID()
        session.NavigationSession(this).goHomeScreen()
    }

    // Intent extra key and back stack entry names used by the transactions above. The extra
    // defaults to false when absent.
    companion object {
        const val POP_SCREEN_ON_COMPLETE = "popScreenOnComplete"

        const val COMPLETE_PROFILE = "completeProfile"
        const val FORGOT_PASSWORD = "forgotPassword"
        const val VERIFY_CODE = "verifyCode"
        const val NEW_PASSWORD = "newPassword"
        const val SIGN_IN_FRAGMENT = "signInFragment"
        const val TOOLTIP = "tooltip"
        const val QUESTION = "question"
    }
}
