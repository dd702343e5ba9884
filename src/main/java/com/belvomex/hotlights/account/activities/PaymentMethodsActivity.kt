/*
 * Shows the user's saved payment methods as swipeable rows and sends add, edit and remove actions
 * to the right place. onCreate wires the click handlers and the view model observers, and each
 * paymentMethods emission rebuilds every row. Adding a method or opening a row starts
 * PaymentMethodDetailsActivity, passing on this activity's add-funds flag and a DEFAULT_PRIMARY
 * flag. Removal waits for a confirmation dialog before calling the view model, and onRestart
 * reloads the list when the user comes back.
 */
package com.belvomex.hotlights.account.activities

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.belvomex.hotlights.R
import com.belvomex.hotlights.account.fragments.DeletePaymentMethodConfirmationDialogFragment
import com.belvomex.hotlights.account.viewmodels.PaymentMethodsViewModel
import com.belvomex.hotlights.account.widgets.AccountMenuItemView
import com.belvomex.hotlights.analytics.PaymentMethodType
import com.belvomex.hotlights.analytics.events.RemovePaymentMethodEvent
import com.belvomex.hotlights.api.model.PaymentMethodsResponsePaymentMethodsItem
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityPaymentMethodsBinding
import com.belvomex.hotlights.models.PaymentMethod

class PaymentMethodsActivity : BaseMainActivity<ActivityPaymentMethodsBinding>() {

    companion object {
        const val EDIT_METHODS_MODE = "EDIT_METHODS_MODE"
        /**
         * Read from this activity's own intent and passed unchanged to every detail screen it
         * opens.
         */
        const val ADD_FUNDS_TRANSACTION = "ADD_FUNDS_TRANSACTION"
    }

    /**
     * Built on first access through the activity-scoped ViewModelProvider, so the same instance
     * lasts across configuration changes.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this@PaymentMethodsActivity, viewModelFactory).get(PaymentMethodsViewModel::class.java)
    }

    private fun addEventHandlers() {
        viewDataBinding.actPaymentMethodsTextHeader.setOnBackListener {
            onBackPressed()
        }

        viewDataBinding.actPaymentMethodsAddPaymentMethodButton.setOnClickListener {
            val intent = Intent(this, PaymentMethodDetailsActivity::class.java)
            intent.putExtra(ADD_FUNDS_TRANSACTION, isAddFundsTransaction())
            // A newly added method becomes primary when there are none yet
            intent.putExtra("DEFAULT_PRIMARY", mViewModel.paymentMethods.value?.paymentMethods?.size == 0)
            // Before the list has loaded, the safe-call chain gives null, and null is not equal to
            // 0, so DEFAULT_PRIMARY is false in that case.
            startActivity(intent)
        }

        // When the view model reports an empty list, the details screen opens at once with the new
        // method forced to be primary.
        mViewModel.onNoPaymentMethods.observe(this) {
            val intent = Intent(this, PaymentMethodDetailsActivity::class.java)
            intent.putExtra("DEFAULT_PRIMARY", true)
            startActivity(intent)
        }
    }

    private fun addObservers() {
        mViewModel.onErrorMessage.observe(this, errorMessageObserver)

        mViewModel.canAddPaymentMethods.observe(this) {
            // A null value leaves the button enabled.
            viewDataBinding.actPaymentMethodsAddPaymentMethodButton.isEnabled = it ?: true
        }

        mViewModel.paymentMethods.observe(this) {
            // Rows are cleared before the null check, so a null emission leaves an empty list, and
            // a repeated emission never duplicates rows.
            viewDataBinding.actPaymentMethodsCardsLayout.removeAllViews()

            if (it == null) return@observe

            it.paymentMethods.forEach { pm ->
                val view = AccountMenuItemView(this)
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                view.iconHidden = false
                // API card type codes pick the icon, and an unknown or null code falls back to the
                // generic card icon.
                val drawableId = when (pm.creditCardType) {
                    "visa" -> R.drawable.ic_visa
                    "mc" -> R.drawable.ic_mastercard
                    "amex" -> R.drawable.ic_amex
                    "disc" -> R.drawable.ic_discover
                    else -> R.drawable.ic_card
                }
                view.icon = ContextCompat.getDrawable(this, drawableId)
                view.iconContentDescription = PaymentMethod.getLongCardType(this, pm.creditCardType)
                view.text = "**** ${pm.lastFourDigits}"
                if (!pm.friendlyName.isNullOrEmpty()) {
                    view.subText = pm.friendlyName
                }
                if (pm.primary) {
                    view.indicatorText = "Primary"
                }

                view.swipeEnabled = true
                view.swipeText = "Remove"
                // Each lambda captures its own pm, so a swipe or tap acts on the row's own method.
                view.swipeActionClicked = {
                    deletePaymentMethod(pm)
                }

                view.setOnClickListener {
                    val paymentMethod = PaymentMethod.fromPaymentsMethodResponseItem(pm)
                    val intent = Intent(this, PaymentMethodDetailsActivity::class.java)
                    intent.putExtra("PAYMENT_METHOD", paymentMethod)
                    intent.putExtra(ADD_FUNDS_TRANSACTION, isAddFundsTransaction())
                    // The elvis operator binds tighter than ==, so this is (size ?: 0) == 1. It is
                    // true only when this is the single saved method. With 3 methods or no loaded
                    // list it is false.
                    intent.putExtra("DEFAULT_PRIMARY", mViewModel.paymentMethods.value?.paymentMethods?.size ?: 0 == 1)
                    startActivity(intent)
                }

                viewDataBinding.actPaymentMethodsCardsLayout.addView(view)
            }
        }

        mViewModel.isLoading().observe(this) {
            actBaseBinding.loaderLayout!!.loader.toggle(it)
        }
    }

    /**
     * The event is tracked and the delete is requested only from onDelete, after the user
     * confirms. Cancelling just dismisses the dialog.
     */
    internal fun deletePaymentMethod(pm: PaymentMethodsResponsePaymentMethodsItem) {
        val dialogFrag = DeletePaymentMethodConfirmationDialogFragment.newInstance("**** **** **** ${pm.lastFourDigits}")
        dialogFrag.listener = object : DeletePaymentMethodConfirmationDialogFragment.DialogListener {
            override fun onDelete() {
                tracker.track(RemovePaymentMethodEvent(PaymentMethodType.fromApiValue(pm.creditCardType)))
                mViewModel.delete(pm.paymentMethodId)
            }

            override fun onCancel() {
                dialogFrag.dismiss()
            }
        }

        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Adding the transaction to the back stack lets the back button pop the dialog.
        transaction.addToBackStack("deletePaymentMethodConfirmationDialog")

        dialogFrag.show(transaction, "deletePaymentMethodConfirmationDialog")
    }

    /**
     * Gives false when the activity was started without the extra.
     */
    private fun isAddFundsTransaction() = intent.getBooleanExtra(ADD_FUNDS_TRANSACTION, false)

    override val layoutId: Int get() {
        return R.layout.activity_payment_methods
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addEventHandlers()
        addObservers()
    }

    override fun onRestart() {
        super.onRestart()

        // onRestart runs only when the activity returns from the stopped state, for example after
        // a details screen closes, so edits made there show up in the list.
        mViewModel.loadMethods()
    }
}
