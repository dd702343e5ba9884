/*
 * Runs the sign-up screen. It logs a sign-up attempt to the Flutter module, hosts
 * CreateAccount1Fragment as its delegate, and wires the header so back clears basket migration and
 * the right button opens a tooltip overlay. When the view model reports an existing account, a
 * dialog sends the user to SignInActivity. On success, the popScreenOnComplete extra decides the
 * route. When it is set, the Flutter screens that depend on login are refreshed and this screen
 * finishes. Otherwise FlutterHomeActivity opens in a cleared task.
 */
package com.belvomex.hotlights.auth.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.ViewModelProvider

import com.belvomex.hotlights.BaseActivity
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.auth.fragments.CreateAccount1Fragment
import com.belvomex.hotlights.auth.fragments.CreateAccountTooltipFragment
import com.belvomex.hotlights.auth.fragments.CreateAccountTooltipFragment.Tooltips
import com.belvomex.hotlights.auth.viewmodels.CreateConfirmAccountViewModel
import com.belvomex.hotlights.auth.views.AccountExistsDialog
import com.belvomex.hotlights.databinding.ActivityCreateAccountBinding
import com.belvomex.hotlights.di.AppComponent
import com.belvomex.hotlights.extensions.callOnBackPressed
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity
import com.belvomex.hotlights.utils.hideSoftKeyboard

class CreateAccountActivity : BaseActivity(), CreateAccount1Fragment.CreateAccount1Delegate {

    private lateinit var binding: ActivityCreateAccountBinding

    private val mViewModel: CreateConfirmAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreateConfirmAccountViewModel::class.java)
    }

    /**
     * Read once in onCreate from the popScreenOnComplete extra and consulted only in
     * createAccount.
     */
    private var isFromRewards: Boolean = false

    private fun addEventListeners() {
        binding.actCreateAccountHeader.apply {
            // Basket migration is cleared before going back, so leaving sign-up does not carry the
            // migration state forward; goBack repeats this for the fragment's own back action.
            setOnBackListener { _ ->
                session.clearBasketMigration()
                callOnBackPressed()
            }
            onRightButtonClicked = {
                showTooltip()
            }
        }
    }

    private fun addViewModelSubscriptions() {
        mViewModel.isLoading().observe(this) { isLoading ->
            binding.loader.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        // Each account-exists message shows a dialog whose action closes this screen in favour of
        // sign-in.
        mViewModel.onAccountExists.observe(this, { message ->
            AccountExistsDialog.show(this, message) {
                goToSignIn()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        HotlightsApplication.instance.flutterModule.logSignUpAttempt()
        binding = ActivityCreateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Defaults to false when the extra is absent, which selects the FlutterHomeActivity route
        // on success.
        isFromRewards = intent.getBooleanExtra("popScreenOnComplete", false)

        // The first fragment is only added on a fresh start; after recreation the restored
        // instance gets its delegate back instead.
        if (savedInstanceState == null) {
            val createAccount1 = CreateAccount1Fragment().also {
                it.delegate = this
            }

            supportFragmentManager.beginTransaction()
                .add(R.id.actCreateAccountFrameLayout, createAccount1)
                .commit()
        } else {
            (supportFragmentManager.findFragmentById(R.id.actCreateAccountFrameLayout) as? CreateAccount1Fragment)?.delegate = this
        }

        addEventListeners()
        addViewModelSubscriptions()

        if (resources.configuration.fontScale > FONT_SCALE_THRESHOLD_VALUE) {
            binding.actCreateAccountHeader.textSizeSp = 12f
        }
    }

    override fun inject(component: AppComponent?) {
        component?.inject(this)
    }

    override fun createAccount(fragment: CreateAccount1Fragment) {
        if (isFromRewards) {
            // With a safe cast, an application of another type skips every refresh call below, but
            // the activity still finishes.
            val application = application as? HotlightsApplication
            // Refresh the auth-dependent Flutter screens
            application?.flutterModule?.refreshHomeAuthData()
            application?.flutterModule?.resetOrderTab()
            application?.flutterModule?.refreshRewardsAuthData()
            application?.flutterModule?.refreshOrdersAuthData()
            // The migration flag is read here before clearBasketMigration runs on the next line,
            // so the order nav shell is reset only when no basket migration was under way.
            if (!session.isBasketMigration) {
                application?.flutterModule?.resetOrderNavShell()
            }
            session.clearBasketMigration()

            finish()
        } else {
            // As in the confirm flow, both branches clear the task; the tour flag only picks
            // TaskStackBuilder or a plain startActivity.
            if (preferences.tourComplete) {
                val taskBuilder = TaskStackBuilder.create(this)
                val intent = Intent(this, FlutterHomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                taskBuilder.addNextIntent(intent).startActivities()
            } else {
                startActivity(
                    Intent(this, FlutterHomeActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
            }
        }
    }

    override fun goBack(fragment: CreateAccount1Fragment) {
        session.clearBasketMigration()
        callOnBackPressed()
    }

    private fun goToSignIn() {
        // Replaces this activity's own intent with the sign-in one, then finishes so back does not
        // return to sign-up.
        intent = Intent(this, SignInActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun showTooltip() {
        // The keyboard is hidden first so it does not cover the overlay.
        hideSoftKeyboard(this, currentFocus)

        val tooltipFragment = CreateAccountTooltipFragment.newInstance(
            mutableListOf(
                Tooltips.NAME,
                Tooltips.BIRTHDAY,
                Tooltips.ZIP_CODE,
                Tooltips.PHONE_NUMBER,
                Tooltips.EMAIL,
                Tooltips.PASSWORD,
            )
        )

        // Added over the whole layout rather than the form frame, and pushed on the back stack
        // under TOOLTIP so back pops the overlay before leaving the screen; each tap adds another
        // instance.
        supportFragmentManager.beginTransaction()
            .add(R.id.actCreateAccountLayout, tooltipFragment)
            .addToBackStack(TOOLTIP)
            .commit()
    }

    companion object {
        const val TOOLTIP = "tooltip"
        const val FONT_SCALE_THRESHOLD_VALUE = 1.3f
    }
}
