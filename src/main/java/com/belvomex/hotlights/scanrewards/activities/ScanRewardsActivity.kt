/*
 * Shows the loyalty card as a PDF417 barcode with its balance and lists redeemable rewards, each
 * with an auto-redeem switch. It also links to reward progress, missed transactions, adding funds
 * and saving the card to Google Pay. onCreate wires listeners and observers once. onStart reloads
 * ScanRewardsViewModel and schedules a barcode render for the next pre-draw pass, when the image
 * has a size. LiveData from the view model drives the card number, balance, the add-funds button
 * and the reward rows. Saving to Google Pay is started through AutoResolveHelper, and its outcome
 * returns in onActivityResult under SAVE_TO_ANDROID.
 */
package com.belvomex.hotlights.scanrewards.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CreateWalletObjectsRequest
import com.google.android.gms.wallet.LoyaltyWalletObject
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.activities.PaymentMethodDetailsActivity
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.appconfiguration.FlagKey
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityScanRewardsBinding
import com.belvomex.hotlights.rx.observeOnce
import com.belvomex.hotlights.scanrewards.viewmodels.ScanRewardsViewModel
import com.belvomex.hotlights.scanrewards.widgets.RewardRedemptionView

import com.belvomex.hotlights.widgets.LoadingView

import java.math.BigDecimal

class ScanRewardsActivity : BaseMainActivity<ActivityScanRewardsBinding>() {

    companion object {
        const val LOG_TAG = "ScanRewardsActivity"
        /**
         * Request code that onActivityResult matches to the Google Pay save.
         */
        const val SAVE_TO_ANDROID = 42
        /**
         * Boolean launch extra; when true, the screen opens the add-funds flow by itself as soon
         * as the data allows it.
         */
        const val EXTRA_BEGIN_ADD_FUNDS = "beginAddFunds"
    }

    private val mViewModel: ScanRewardsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ScanRewardsViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_scan_rewards

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyStyles()
        addEventListeners()
        addObservers()
    }

    override fun onStart() {
        super.onStart()

        mViewModel.load()

        // Renders before the first draw after layout, when the image has measured dimensions. The
        // listener removes itself, so it runs once per onStart, and returning true lets that draw
        // go ahead.
        viewDataBinding.actScanRewardsLoyaltyCardImage.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                viewDataBinding.actScanRewardsLoyaltyCardImage.viewTreeObserver?.removeOnPreDrawListener(this)
                showBarcode()
                return true
            }
        })

        viewDataBinding.actScanRewardsTextHeader.showBackButton = false

        // The == true check treats a null provider or a null result as inactive, so the menu item
        // stays visible in that case.
        if (session.featureFlagProvider?.isFlagActive(FlagKey.PAYTRONIX_CHECKOUT) == true) {
            viewDataBinding.actScanRewardsRewardsProgressMenuItem.visibility = View.GONE
        }
    }

    private fun addEventListeners() {
        viewDataBinding.actScanRewardsRewardsProgressMenuItem.setOnClickListener {
            startActivity(Intent(this, RewardsProgressActivity::class.java))
        }
        viewDataBinding.actScanRewardsMissedTransactionsMenuItem.setOnClickListener {
            startActivity(Intent(this, MissedTransactionsActivity::class.java))
        }
        viewDataBinding.actScanRewardsLoyaltyAddFunds.setOnClickListener {
            addFunds()
        }
        viewDataBinding.actScanRewardsAddToGooglePayMenuItem.setOnClickListener { addToWallet() }
    }

    private fun addFunds() {
        // A null count means the data has not loaded yet, and the tap does nothing.
        val paymentMethodsCount = mViewModel.paymentMethodsCount ?: return
        // With one or more saved payment methods the user goes straight to AddFundsActivity. With
        // zero, the payment method screen opens with flags for an add-funds transaction and a
        // default primary method.
        if (paymentMethodsCount > 0) {
            startActivity(Intent(this, AddFundsActivity::class.java))
        } else {
            val addPaymentMethodIntent =
                Intent(this, PaymentMethodDetailsActivity::class.java)
            addPaymentMethodIntent.putExtra(
                "ADD_FUNDS_TRANSACTION",
                true
            )
            addPaymentMethodIntent.putExtra(
                "DEFAULT_PRIMARY",
                true
            )
            startActivity(addPaymentMethodIntent)
        }
    }

    private fun addObservers() {
        mViewModel.onErrorMessage.observe(this, errorMessageObserver)

        mViewModel.isLoading().observe(this, Observer { isLoading ->
            findViewById<LoadingView>(R.id.loader).toggle(isLoading ?: false)
        })

        mViewModel.loyaltyCardNumber.observe(this, Observer { loyaltyCardNumber ->
            showBarcode()
        })

        mViewModel.loyaltyCardBalance.observe(this, Observer { balance ->
            val loyaltyCardBalance = balance ?: BigDecimal.ZERO
            // Formats with the default locale; in a locale with comma grouping, 1234.5 becomes
            // "$1,234.50". A null balance shows "$0.00".
            val balanceString = String.format("$%,.2f", loyaltyCardBalance)
            viewDataBinding.actScanRewardsLoyaltyCardBalance.text = balanceString
            viewDataBinding.actScanRewardsLoyaltyCardBalance.contentDescription =
                getString(R.string.card_balance_content_description, balanceString)
        })

        mViewModel.canAddFunds.observe(this, Observer { canAdd ->
            viewDataBinding.actScanRewardsLoyaltyAddFunds.isEnabled = canAdd ?: false

            // When the launch intent has this extra, the first emission with canAdd true and a
            // known payment method count starts the add-funds flow once, then the extra is removed.
            val beginAddFunds = intent.getBooleanExtra(EXTRA_BEGIN_ADD_FUNDS, false)
            // addFunds returns early while the count is null, so requiring it here keeps the extra
            // in place until the flow can actually start.
            if (beginAddFunds && canAdd == true && mViewModel.paymentMethodsCount != null) {
                intent.removeExtra(EXTRA_BEGIN_ADD_FUNDS)
                addFunds()
            }
        })

        // Each emission rebuilds every row, and the old rows are removed first so they don't pile
        // up.
        mViewModel.rewards.observe(this, Observer { rewards ->
            viewDataBinding.actScanRewardsRewardsList.removeAllViews()

            // An empty list hides the whole redemption section instead of leaving an empty
            // container.
            if (rewards.any()) {
                viewDataBinding.actScanRewardsRewardsRedemption.visibility = View.VISIBLE
                rewards.forEach {
                    // Each row reports its program id and new auto-redeem state, and the change is
                    // passed on to the view model.
                    val rewardRedemptionView = RewardRedemptionView(
                        this,
                        it,
                        onRedeemNowChange = { rewardProgramId, autoRedeem ->
                            handleRewardAutoRedeemChange(
                                rewardProgramId,
                                autoRedeem
                            )
                        })
                    viewDataBinding.actScanRewardsRewardsList.addView(rewardRedemptionView)
                }
                // Lays out and redraws the container after the child rows are added.
                viewDataBinding.actScanRewardsRewardsList.requestLayout()
                viewDataBinding.actScanRewardsRewardsList.invalidate()
            } else {
                viewDataBinding.actScanRewardsRewardsRedemption.visibility = View.GONE
            }
        })

        mViewModel.showAutoRedemptionHelp.observeOnce(this, Observer { show ->
            if (show) {
                startActivity(Intent(this, AutoRedemptionHelpActivity::class.java))
            }
        })
    }

    /**
     * Card fields come from the current authentication response. The customer id forms the object
     * id, and the loyalty card number is used as the account id, the barcode value and the barcode
     * text. Any of these can be null when nobody is signed in.
     */
    private fun addToWallet() {
        val session = session
        val authResponse = session.authentication.value

        val loyaltyWalletObject = LoyaltyWalletObject.newBuilder()
            .setClassId("ISSUER_ID.LoyaltyCard")
            .setId("ISSUER_ID." + authResponse?.customerId)
            .setIssuerName(getString(R.string.wallet_card_issuer_name))
            .setProgramName(getString(R.string.wallet_card_program_name))
            .setState(1)
            .setAccountId(authResponse?.loyaltyCardNumber)
            .setAccountName(authResponse?.firstName + " " + authResponse?.lastName)
            .setInfoModuleDataHexBackgroundColor("#0b6937")
            .setBarcodeType("pdf417")
            .setBarcodeValue(authResponse?.loyaltyCardNumber)
            .setBarcodeAlternateText(authResponse?.loyaltyCardNumber)
            .build()

        val request = CreateWalletObjectsRequest.newBuilder()
            .setLoyaltyWalletObject(loyaltyWalletObject)
            .build()

        // Targets the production wallet environment with the light theme.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setTheme(WalletConstants.THEME_LIGHT)
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()

        val walletClient = Wallet.getWalletObjectsClient(this, walletOptions)
        val task = walletClient.createWalletObjects(request)

        // resolveTask either finishes directly or shows the user the resolution UI. Either way,
        // the result reaches onActivityResult with SAVE_TO_ANDROID.
        AutoResolveHelper.resolveTask(task, this, SAVE_TO_ANDROID)
    }

    private fun applyStyles() {
        // Clips the card's content to the outline of the view's background.
        viewDataBinding.actScanRewardsLoyaltyCardLayout.clipToOutline = true
    }

    private fun handleRewardAutoRedeemChange(rewardProgramId: Int, autoRedeem: Boolean) {
        mViewModel.toggleAutoRedeem(rewardProgramId, autoRedeem)
    }

    private fun showBarcode() {
        // Both callers, the pre-draw listener and the card number observer, can run before the
        // other. Whichever finds a number renders the barcode, and a missing number skips
        // rendering.
        val loyaltyCardNumber = mViewModel.loyaltyCardNumber.value ?: return
        viewDataBinding.actScanRewardsLoyaltyCardNumber.text = loyaltyCardNumber

        try {
            // A size of 0 or less means the view is not measured yet, so the dimension resources
            // are used instead.
            var newWidth = viewDataBinding.actScanRewardsLoyaltyCardImage.height
            if (newWidth <= 0)
                newWidth = resources.getDimension(R.dimen.barcode_height).toInt()
            var newHeight = viewDataBinding.actScanRewardsLoyaltyCardImage.width
            if (newHeight <= 0)
                newHeight = resources.getDimension(R.dimen.barcode_width).toInt()
            val encoder = BarcodeEncoder()
            val bitmap = encoder.encodeBitmap(
                loyaltyCardNumber,
                BarcodeFormat.PDF_417,
                newHeight,
                newWidth
            )
            viewDataBinding.actScanRewardsLoyaltyCardImage.setImageBitmap(bitmap)
        } catch (ex: Throwable) {
            TrackNonFatal.trackException(ex)
            Log.e(LOG_TAG, "error rendering loyalty card barcode", ex)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            SAVE_TO_ANDROID ->
                when (resultCode) {
                    // A successful save disables the menu item, so the card cannot be added again
                    // from this screen.
                    android.app.Activity.RESULT_OK -> {
                        Toast.makeText(this, "card added", Toast.LENGTH_SHORT).show()
                        viewDataBinding.actScanRewardsAddToGooglePayMenuItem.isEnabled = false
                    }
                    // Any other result code, apart from success and cancel, shows the setup
                    // guidance message.
                    android.app.Activity.RESULT_CANCELED ->
                        Toast.makeText(this, "cancelled", Toast.LENGTH_SHORT).show()
                    else ->
                        showErrorMessage("Unable to add to Google Pay.  Please verify that Google Pay is set up with a valid payment method, and that your device has screen lock enabled.")
                }
        }
    }
}
