/*
 * Shows the current basket for review before checkout and sends the user's edits back to
 * ReviewOrderViewModel. Each emission of the view model's basket LiveData rebinds location and
 * timing, amounts, line items, tip spinner, address-type radios and title. Click, text and
 * selection listeners push tip, instructions, coupon, address type and quantity changes into the
 * view model. onCreate initialises the view model, restores view state, then registers observers
 * and listeners, in that order. Launch extras for reorder and abandoned cart decide whether the
 * order-timing dialog opens on its own, and gift-wrap and upsell UI appear in response to
 * view-model LiveData.
 */
package com.belvomex.hotlights.ordering.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.BeginCheckoutEvent
import com.belvomex.hotlights.analytics.events.OfferRemovedFromCartEvent
import com.belvomex.hotlights.api.model.BasketResponse
import com.belvomex.hotlights.appconfiguration.FlagKey
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityReviewOrderBinding
import com.belvomex.hotlights.extensions.toCurrencyStringOrZero
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.fragments.GiftWrappableProductsFragment
import com.belvomex.hotlights.ordering.fragments.OrderTimingDialogFragment
import com.belvomex.hotlights.ordering.fragments.OrderUpsellDialogFragment
import com.belvomex.hotlights.ordering.models.AvailableOrderTimes
import com.belvomex.hotlights.ordering.models.BasketItem
import com.belvomex.hotlights.ordering.models.DeliveryModes
import com.belvomex.hotlights.ordering.models.OrderAmounts
import com.belvomex.hotlights.ordering.models.OrderTime
import com.belvomex.hotlights.ordering.models.Product
import com.belvomex.hotlights.ordering.viewmodels.ReviewOrderViewModel
import com.belvomex.hotlights.ordering.views.ConfirmNewOrderAlertDialog
import com.belvomex.hotlights.ordering.views.ReviewOrderItem
import com.belvomex.hotlights.rx.observeOnce
import com.belvomex.hotlights.text.SimpleTextWatcher
import com.belvomex.hotlights.utils.SimpleSpinnerAdapter
import com.belvomex.hotlights.utils.SimpleSpinnerItem
import com.belvomex.hotlights.utils.SpinnerItemType
import com.belvomex.hotlights.utils.appendString
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.widgets.GeneralErrorDialogListener
import com.belvomex.hotlights.widgets.LoadingView
import java.math.BigDecimal
import java.util.Calendar

/**
 * Besides the base screen behaviour, it receives the chosen time from OrderTimingDialogFragment,
 * the selected item ids from OrderUpsellDialogFragment and the retry or start-over choice from the
 * general error dialog.
 */
class ReviewOrderActivity : BaseMainActivity<ActivityReviewOrderBinding>(),
    OrderTimingDialogFragment.OnOrderTimeChangedListener,
    OrderUpsellDialogFragment.OnOrderUpsellListener,
    GeneralErrorDialogListener {
    /**
     * Built lazily on first access, which comes after super.onCreate; viewModelFactory is supplied
     * by the base activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReviewOrderViewModel::class.java)
    }
    /**
     * Starts true and is cleared once the abandoned-cart timing prompt has been shown. The basket
     * observer runs on every basket emission, including the one caused by the new time, so without
     * this flag the prompt would reopen each time.
     */
    private var forceOrderTimeUpdate = true

    override val layoutId: Int get() {
        return R.layout.activity_review_order
    }

    /**
     * Returns RESULT_OK with CHANGE_LOCATION_AND_START_NEW_ORDER set to true, leaving the location
     * change to the activity that launched this one. In this class it is only chosen as the
     * confirm action for reorders; other orders use startNewOrder.
     */
    fun changeLocationAndStartNewOrder() {
        val intent = Intent()
        intent.putExtra(CHANGE_LOCATION_AND_START_NEW_ORDER, true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun addEventListeners() {
        // checkout
        viewDataBinding.checkoutButton.setOnClickListener { viewModel.checkout() }

        // continue shopping
        viewDataBinding.actReviewOrderContinueShopping.setOnClickListener {
            // Refreshes the Flutter basket before leaving. The onBackPressed override below also
            // calls fetchBasket.
            flutterModule?.fetchBasket()
            onBackPressed()
        }

        // change location
        viewDataBinding.actReviewOrderLocationAndTiming.onLocationChangeClicked = {
            ConfirmNewOrderAlertDialog.show(
                this,
                if (isReorder()) this::changeLocationAndStartNewOrder else this::startNewOrder
            )
        }

        // change timing
        viewDataBinding.actReviewOrderLocationAndTiming.onTimingChangeClicked = {
            handleChangeOrderTimeClicked("Update")
        }

        // tip spinner
        viewDataBinding.actReviewOrderTip.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The adapter's item id is passed on as the tip value. For example, selecting an
                // item with id 15 calls changeTip(15).
                viewModel.changeTip(BigDecimal.valueOf(id))
            }
        })

        // special instructions
        viewDataBinding.actReviewOrderSpecialInstructionsText.addTextChangedListener(SimpleTextWatcher {
            // Runs on every edit, including the programmatic setText calls in initViews and the
            // basket observer, so the view model always holds the field's current text.
            viewModel.deliveryInstructions = it?.toString()
        })

        // coupon
        viewDataBinding.actReviewOrderApplyCoupon.setOnClickListener {
            // The keyboard is hidden before the request so it does not cover the result;
            // surrounding spaces are trimmed, and an empty field is still sent as an empty string.
            hideSoftKeyboard(this, currentFocus)
            viewModel.applyCouponCode(viewDataBinding.actReviewOrderCoupon.text.toString().trim())
        }

        // gift wrap
        viewDataBinding.actReviewOrderAddGiftWrapButton.setOnClickListener {
            hideSoftKeyboard(this, currentFocus)
            // Null asks for the gift-wrap list without a particular item, while a tap on a line
            // item's gift-wrap control passes that item through handleGiftWrapClicked.
            viewModel.showGiftWrapFragment(null)
        }

        // address type
        viewDataBinding.actReviewOrderDeliveryAddressTypeBusiness.setOnCheckedChangeListener { b, isChecked ->
            val value = if (isChecked) b.tag.toString() else null
            // Only a check event acts; an uncheck yields null and is ignored. Because of this, the
            // unchecks made by setOtherRadioButtonsUnChecked do not trigger another update. The
            // button's tag string is the address-type value stored in the view model.
            value?.let {
                viewModel.addressType = it
                setOtherRadioButtonsUnChecked(viewDataBinding.actReviewOrderDeliveryAddressTypeBusiness)
            }
        }
        viewDataBinding.actReviewOrderDeliveryAddressTypeResidence.setOnCheckedChangeListener { b, isChecked ->
            val value = if (isChecked) b.tag.toString() else null
            value?.let {
                viewModel.addressType = it
                setOtherRadioButtonsUnChecked(viewDataBinding.actReviewOrderDeliveryAddressTypeResidence)
            }
        }
        viewDataBinding.actReviewOrderDeliveryAddressTypeSchool.setOnCheckedChangeListener { b, isChecked ->
            val value = if (isChecked) b.tag.toString() else null
            value?.let {
                viewModel.addressType = it
                setOtherRadioButtonsUnChecked(viewDataBinding.actReviewOrderDeliveryAddressTypeSchool)
            }
        }
        viewDataBinding.actReviewOrderDeliveryAddressTypeOther.setOnCheckedChangeListener { b, isChecked ->
            val value = if (isChecked) b.tag.toString() else null
            value?.let {
                viewModel.addressType = it
                setOtherRadioButtonsUnChecked(viewDataBinding.actReviewOrderDeliveryAddressTypeOther)
            }
        }
    }

    /**
     * Enforces one-of-four selection by hand across the address-type radios. Passing null unchecks
     * all four, since no button equals null.
     */
    private fun setOtherRadioButtonsUnChecked(buttonToLeaveAlone: RadioButton?) {
        listOf(
            viewDataBinding.actReviewOrderDeliveryAddressTypeResidence,
            viewDataBinding.actReviewOrderDeliveryAddressTypeBusiness,
            viewDataBinding.actReviewOrderDeliveryAddressTypeSchool,
            viewDataBinding.actReviewOrderDeliveryAddressTypeOther
        ).forEach {
            if (it != buttonToLeaveAlone)
                it.isChecked = false
        }
    }

    private fun addObservers() {
        // When the session reports the basket is gone, an error titled "Whoops!" is shown, and its
        // action refreshes the Flutter basket and starts a new order.
        session.onBasketGone.observe(this) {
            showErrorMessage(it, "Whoops!") {
                flutterModule?.fetchBasket()
                startNewOrder()
            }
        }

        session.basketItemCount.observe(this) {
            viewDataBinding.cartHeader.productCount = it
            // Checkout stays disabled while the session reports zero items.
            viewDataBinding.checkoutButton.isEnabled = it > 0
        }

        // model
        viewModel.basket.observe(this) { basketResponse ->
            basketResponse?.let { basket ->

                // set up location and timing
                viewDataBinding.actReviewOrderLocationAndTiming.bindModel(basket)
                // instructions are hidden when no flag provider is available
                val isPaytronix =
                    session.featureFlagProvider?.isFlagActive(FlagKey.PAYTRONIX_CHECKOUT) != false

                // When the checkout flag is active, or no flag provider exists, the
                // rewards-ineligible note is hidden. Otherwise the note is rebuilt from an empty
                // text each time, so repeated basket emissions do not append it twice.
                if (isPaytronix) {
                    viewDataBinding.tvInstructions.visibility = View.GONE
                } else {
                    viewDataBinding.tvInstructions.text = ""
                    viewDataBinding.tvInstructions.appendString("* ", R.color.text_red)
                    viewDataBinding.tvInstructions.appendString(
                        getString(R.string.rewards_ineligible),
                        R.color.charcoal
                    )
                    viewDataBinding.tvInstructions.visibility = View.VISIBLE
                }

                // set up order amounts
                viewDataBinding.actReviewOrderAmounts.bindModel(
                    OrderAmounts.fromApiResponse(basket),
                    viewModel.getAppliedRewardLabel() ?: "",
                    { handleOrderItemDiscountCLicked() }
                )

                // line items
                showLineItems(basket)

                // order tip
                showTip(basket)

                // line items label and special instructions
                val isGift = basket.isGift
                // Gift and delivery are checked separately. The address-type section needs both,
                // special instructions need only delivery, and the driver notice needs only gift.
                val isDelivery = DeliveryModes.isDelivery(basket.deliveryMode)

                // address type visibility
                viewDataBinding.actReviewOrderDeliveryAddressType.toggleVisibility(isGift && isDelivery)
                viewDataBinding.actReviewOrderSpecialInstructions.toggleVisibility(
                    DeliveryModes.isDelivery(
                        basket.deliveryMode
                    )
                )
                viewDataBinding.actReviewOrderGiftDriverNotification.toggleVisibility(isGift)
                // Gift takes precedence over delivery, so a gift sent by delivery is titled
                // "Review Gift Order". Anything that is neither falls back to the pickup wording
                // from resources.
                viewDataBinding.actReviewOrderTitle.text = when {
                    isGift -> "Review Gift Order"
                    isDelivery -> "Review Delivery Order"
                    else -> "Review ${getString(R.string.order_type_pickup)} Order"
                }

                // restore special instructions
                basket.deliveryAddress?.let {
                    // Server values overwrite what the user typed. Because the text watcher and
                    // check listeners are already attached, this setText and the isChecked changes
                    // below also write back into viewModel.deliveryInstructions and
                    // viewModel.addressType.
                    viewDataBinding.actReviewOrderSpecialInstructionsText.setText(it.specialInstructions)
                    // A button is checked only if its tag equals the stored address type. A null
                    // type therefore unchecks all four.
                    it.addressType.apply {
                        listOf(
                            viewDataBinding.actReviewOrderDeliveryAddressTypeBusiness,
                            viewDataBinding.actReviewOrderDeliveryAddressTypeResidence,
                            viewDataBinding.actReviewOrderDeliveryAddressTypeSchool,
                            viewDataBinding.actReviewOrderDeliveryAddressTypeOther
                        ).forEach { button ->
                            button.isChecked = (this == button.tag)
                        }
                    }
                }

                // force update timing for abandoned cart
                if (isAbandonedCart() && forceOrderTimeUpdate) {
                    // Reads the view model's current basket value, not the observed argument, to
                    // build the prompt.
                    viewModel.basket.value?.let {
                        val orderTime = OrderTime.fromApiResponse(it)
                        var cancelable: Boolean
                        var buttonText: String
                        var heading: String
                        // A missing date falls back to the current instant. For a non-ASAP time
                        // this is compared with a later read of now, so it counts as expired. ASAP
                        // orders are never expired.
                        val scheduledDate = orderTime.date ?: Calendar.getInstance().time
                        val isExpired =
                            !orderTime.isAsap && scheduledDate <= Calendar.getInstance().time
                        // The dialog is non-cancelable in both branches; only the button label and
                        // heading differ. "Update" with the expired wording covers a past time,
                        // and "Confirm" covers a still-valid one.
                        if (isExpired) {
                            buttonText = "Update"
                            heading = "Welcome back ${viewModel.session.getProfile()?.firstName}! The date of your order has passed. Please choose a new time for your order."
                            heading = heading.uppercase()
                            cancelable = false
                        } else {
                            buttonText = "Confirm"
                            heading = "Welcome back ${viewModel.session.getProfile()?.firstName}! Please confirm the day and time of your order."
                            heading = heading.uppercase()
                            cancelable = false
                        }
                        handleChangeOrderTimeClicked(
                            buttonText = buttonText,
                            heading = heading,
                            cancelable = cancelable
                        )
                        // Cleared after the first prompt, so that later basket emissions in this
                        // instance leave the timing alone.
                        forceOrderTimeUpdate = false
                    }
                }
            }
        }

        // coupon
        viewModel.couponCode.observe(this) { couponCode ->
            val isApplied = !couponCode.isNullOrBlank()
            // An applied code hides the entry field and Apply button and shows the confirmation
            // line. A null or blank code does the reverse.
            viewDataBinding.actReviewOrderCoupon.toggleVisibility(!isApplied)
            viewDataBinding.actReviewOrderApplyCoupon.toggleVisibility(!isApplied)
            viewDataBinding.actReviewOrderCouponApplied.toggleVisibility(isApplied)
            // The text is set even when nothing is applied, but the view is hidden in that case.
            viewDataBinding.actReviewOrderCouponApplied.text = "$couponCode has been applied to this order."
            if (isApplied) {
                // Clears the typed code once it has been accepted, so the field is empty if the
                // coupon is later removed.
                viewDataBinding.actReviewOrderCoupon.setText("")
            }
        }

        // on checkout
        viewModel.onCheckout.observe(this) {
            // Opens checkout first, then tracks BeginCheckoutEvent with the basket as it stands
            // now. No event is sent if the basket value is null.
            startActivity(Intent(this, CheckoutActivity::class.java))
            viewModel.basket.value?.also { basket ->
                tracker.track(BeginCheckoutEvent(basket))
            }
        }

        // progress
        viewModel.isLoading().observe(this) {
            // A null loading value is treated as not loading.
            findViewById<LoadingView>(R.id.loader).toggle(it ?: false)
        }

        // error messages
        viewModel.onErrorMessage.observe(this, errorMessageObserver)

        // Once the basket is known: its upsell items, or the gift wraps of a gift from a shop that gifts.
        viewModel.basket.observeOnce(this) { viewModel.loadUpsell() }

        // upsell dialog
        if (!isReorder()) {
            // Registered only for orders that are not reorders. Every non-empty emission shows the
            // upsell dialog under the tag "orderUpsell", and its result arrives in onDidUpsell.
            viewModel.upsellItems.observe(this) {
                if (!it.isNullOrEmpty()) {
                    OrderUpsellDialogFragment.newInstance(it)
                        .show(supportFragmentManager, "orderUpsell")
                }
            }
        }

        if (!isReorder()) {
            // For orders that are not reorders, the gift-wrap list opens on its own when items
            // lack wrap. It uses observeOnce, unlike the observer further down, which keeps the
            // add-gift-wrap row in sync on every change.
            viewModel.hasItemsWithoutGiftWrap.observeOnce(this) { hasItems ->
                if (hasItems) {
                    viewModel.showGiftWrapFragment(null)
                }
            }
        }

        // gift wrap options
        viewModel.giftWrapOptions.observe(this) {
            // Images are preloaded into Glide so the gift-wrap list can show them without waiting.
            // Options without an image or cost are skipped.
            val imageUrls = it?.mapNotNull { option -> option.image }
            imageUrls?.forEach { url ->
                Glide.with(this).load(url).preload()
            }
            // The description quotes the highest option cost; for example, costs 3.00 and 5.00
            // give 5.00 in the label.
            val maxPrice = it?.mapNotNull { option -> option.cost }?.maxOrNull()
            viewDataBinding.actReviewOrderAddGiftWrapDescription.text =
                "Add choice of gift wrap for ${maxPrice.toCurrencyStringOrZero()}"
        }

        viewModel.hasItemsWithoutGiftWrap.observe(this) {
            viewDataBinding.actReviewOrderAddGiftWrapLayout.toggleVisibility(it)
        }

        viewModel.giftWrapFragmentVisible.observe(this) {
            if (it) {
                // True puts GiftWrappableProductsFragment in fragmentHolder, sliding up on entry
                // and down on pop, and adds it to the back stack under its tag.
                supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.slide_in_up,
                    0, 0,
                    R.anim.slide_out_down
                ).replace(R.id.fragmentHolder, GiftWrappableProductsFragment(), GIFT_WRAP_FRAGMENT_TAG)
                    .addToBackStack(GIFT_WRAP_FRAGMENT_TAG)
                    .commit()
            } else {
                val fragment =
                    supportFragmentManager.findFragmentByTag(GIFT_WRAP_FRAGMENT_TAG)
                // False closes the fragment only while it is visible, by popping the back stack
                // through onBackPressed, which also refreshes the Flutter basket.
                if (fragment != null && fragment.isVisible) {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * The defaults serve the manual "change timing" tap. Callers pass other labels and headings
     * for reorders and abandoned carts. Nothing is shown while the basket value is still null, and
     * ASAP is treated as disallowed when the basket does not say.
     */
    private fun handleChangeOrderTimeClicked(
        buttonText: String = "Update",
        heading: String = "WHEN DO YOU WANT YOUR ORDER?",
        cancelable: Boolean = true
    ) {
        viewModel.basket.value?.also { basket ->
            OrderTimingDialogFragment.newInstance(
                AvailableOrderTimes.fromApiResponse(basket),
                basket.allowAsap ?: false,
                OrderTime.fromApiResponse(basket),
                buttonText,
                heading,
                cancelable
            ).show(supportFragmentManager, "updateOrderTiming")
        }
    }

    override fun onOrderTimeChanged(orderTime: OrderTime) {
        viewModel.changeTime(orderTime)
    }

    private fun handleItemQuantityChanged(basketItem: BasketItem, newQuantity: Long) {
        viewModel.changeQuantity(basketItem, newQuantity)
    }

    /**
     * Only BYOD and BYOT products open an editor; taps on other products do nothing. The product
     * and basket item are passed both as intent extras and through the session.
     */
    private fun handleItemClicked(
        product: Product,
        basketItem: BasketItem
    ) {
        if (product.isByod) {
            val intent = Intent(this, ByodActivity::class.java)
            intent.putExtra("productModel", product)
            intent.putExtra("basketItemModel", basketItem)
            session.basketItem = basketItem;
            session.product = product;
            startActivity(intent)
        } else if (product.isByot) {
            val intent = Intent(this, ByotActivity::class.java)
            intent.putExtra("productModel", product)
            intent.putExtra("basketItemModel", basketItem)
            session.basketItem = basketItem;
            session.product = product;
            startActivity(intent)
        }
    }


    private fun handleGiftWrapClicked(
        basketItem: BasketItem
    ) {
        viewModel.showGiftWrapFragment(basketItem)
    }

    private fun showLineItems(basket: BasketResponse) {
        // The list is rebuilt from scratch on every basket emission, so views never pile up.
        viewDataBinding.actReviewOrderLineItemsLayout.removeAllViews()
        basket.products.forEach {
            val product = session.menu.value?.findProduct(it.productId.toLong())
            // Products that the session menu cannot resolve are logged and left out, so fewer rows
            // than basket products can appear.
            if (product != null) {
                val basketItem = BasketItem.fromApiModel(it, product)
                val orderItem = ReviewOrderItem(this)
                val outValue = TypedValue()
                // The theme's selectable background is resolved for each row to give it the
                // standard touch feedback.
                theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                orderItem.setBackgroundResource(outValue.resourceId)
                orderItem.bindModel(
                    it,
                    product,
                    { handleItemClicked(product, basketItem) },
                    { newQty -> handleItemQuantityChanged(basketItem, newQty) },
                    { handleGiftWrapClicked(basketItem) }
                )
                viewDataBinding.actReviewOrderLineItemsLayout.addView(orderItem)
            } else {
                Log.e(LOG_TAG, "product for order item could not be retrieved from menu")
            }
        }
    }

    fun removeReward() {
        Log.d(LOG_TAG, "remove reward clicked")
        // The first applied reward's label and id are captured before removal, so the tracking
        // callback passed to removeReward can still report them. Each falls back to an empty
        // string if the basket or its reward fields are null.
        val rewardValue =
            viewModel.basket.value?.appliedRewards?.first()?.label ?: ""
        val rewardId =
            viewModel.basket.value?.appliedRewards?.first()?.rewardid?.toString() ?: ""
        viewModel.removeReward {
            tracker.track(OfferRemovedFromCartEvent(rewardId, rewardValue))
        }
    }

    fun handleOrderItemDiscountCLicked() {
        Log.d(LOG_TAG, "discount applied clicked")
        // Passed to the amounts view as its discount-tap handler. It asks for confirmation with
        // Remove and Keep buttons, and only Remove calls removeReward.
        ConfirmNewOrderAlertDialog.show(
            this,
            { removeReward() },
            getString(R.string.remove),
            getString(R.string.keep),
            "${viewModel.getAppliedRewardLabel()} has been applied. Do you want to remove?"
        )
    }

    private fun showTip(basket: BasketResponse) {
        // The tip row follows allowsTip, but the spinner is rebuilt only when tipPercent is
        // non-null.
        viewDataBinding.actReviewOrderTipLayout.toggleVisibility(basket.allowsTip)
        basket.tipPercent?.let { tipPercent ->
            val tipValuesWithoutValue = basket.suggestedTips?.map { it.value } ?: listOf()
            val tipValues = tipValuesWithoutValue + BigDecimal.valueOf(0)
            // A tip counts as custom when it is positive and matches neither a suggested value nor
            // zero. For example, with suggestions 15, 18 and 20, a tipPercent of 22 gives a custom
            // item with value 22 and the caption "22% - " plus the tip amount. A tipPercent of 18
            // gives a custom item with value 0 and an empty caption.
            val hasCustomTip = !tipValues.contains(tipPercent) && tipPercent > BigDecimal.ZERO
            val customValue = if (hasCustomTip) tipPercent.toLong() else 0L
            val customCaption =
                if (hasCustomTip) "${tipPercent}% - ${basket.tip.toCurrencyStringOrZero()}" else ""
            if (basket.allowsTip) {
                // The item order is fixed: "No Tip" with value 0 first, then the suggestions as
                // type 1, then the custom entry as type 2 last. The custom-tip callback relies on
                // this by writing to the last index.
                val spinnerTipValues =
                    listOf(SimpleSpinnerItem(SpinnerItemType.TYPE_SIMPLE, 0, "No Tip - $0.00")) +
                            basket.suggestedTips.map {
                                SimpleSpinnerItem(
                                    1,
                                    it.value.toLong(),
                                    "${it.name} - ${it.amount.toCurrencyStringOrZero()}"
                                )
                            } +
                            listOf(
                                SimpleSpinnerItem(
                                    2,
                                    customValue,
                                    customCaption
                                )
                            )

                viewDataBinding.actReviewOrderTip.apply {
                    prompt = "TIP"
                    val adapter = SimpleSpinnerAdapter(
                        this@ReviewOrderActivity,
                        spinnerTipValues,
                        onCustomTipChangedListener = { input ->
                            if (!input.isNullOrEmpty()) {
                                // Typed input replaces the value of the last (custom) item, and
                                // that item is then selected.
                                val position = spinnerTipValues.size - 1
                                spinnerTipValues[position].value = input.toLong()
                                this.setSelection(position)
                                this.onDetachedFromWindow()
                            }
                        }
                    )
                    adapter.setDropDownViewResource(R.layout.spinner_drop_down_item_checked)
                    adapter.itemTextStyle = R.style.KkSpinnerButtonText
                    this.adapter = adapter
                    // select the item matching the current tip percent
                    val currentTipAmount: Long = basket.tipPercent?.toLong() ?: 0L
                    val selectedTipValue =
                        spinnerTipValues.firstOrNull { item -> item.value == currentTipAmount }
                    if (selectedTipValue != null) {
                        val index = spinnerTipValues.indexOf(selectedTipValue)
                        viewDataBinding.actReviewOrderTip.setSelection(index)
                    }
                }
            }
        }
    }

    private fun initViews() {
        // Restores what the view model already holds. It runs before addEventListeners, so these
        // setText and isChecked calls do not reach the listeners.
        viewDataBinding.actReviewOrderSpecialInstructionsText.setText(viewModel.deliveryInstructions)
        viewModel.addressType?.also { addressType ->
            listOf(
                viewDataBinding.actReviewOrderDeliveryAddressTypeBusiness,
                viewDataBinding.actReviewOrderDeliveryAddressTypeResidence,
                viewDataBinding.actReviewOrderDeliveryAddressTypeSchool,
                viewDataBinding.actReviewOrderDeliveryAddressTypeOther
            ).forEach { button ->
                button.isChecked = (addressType == button.tag)
            }
        }
    }

    private fun isAbandonedCart(): Boolean {
        // Both launch flags default to false when the extra is missing.
        return intent.getBooleanExtra(EXTRA_IS_ABANDONED_CART, false)
    }

    private fun isReorder(): Boolean {
        return intent.getBooleanExtra(EXTRA_IS_REORDER, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is initialised before any observer is attached. Views are restored before
        // listeners, so restoring state does not write it back.
        viewModel.init()
        initViews()
        addObservers()
        addEventListeners()
        // A reorder opens the timing dialog with "Continue", either right away or after the user
        // acts on the reorder error message. Like every call to handleChangeOrderTimeClicked, it
        // shows nothing if the basket has not loaded yet.
        if (isReorder()) {
            val errors = intent.getStringExtra(EXTRA_REORDER_ERROR)
            if (!errors.isNullOrBlank()) {
                showErrorMessage(errors) {
                    handleChangeOrderTimeClicked("Continue")
                }
            } else {
                handleChangeOrderTimeClicked("Continue")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The base layout's bottom area is hidden and collapsed to zero height while this screen
        // is in front; onPause restores it to visible and WRAP_CONTENT.
        findViewById<View>(R.id.layout_bottom).visibility = View.INVISIBLE
        findViewById<View>(R.id.layout_bottom).layoutParams.height = 0
    }

    override fun onPause() {
        super.onPause()
        findViewById<View>(R.id.layout_bottom).visibility = View.VISIBLE
        findViewById<View>(R.id.layout_bottom).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onDidUpsell(itemIds: List<Long>) {
        // Records in the session that the upsell was shown before the chosen item ids are added to
        // the order.
        session.didShowUpsell = true
        viewModel.addUpsellItemsToOrder(itemIds)
    }

    override fun onGeneralErrorAction(key: String, startOver: Boolean) {
        // The loader is shown first. Starting over begins a new order; otherwise the view model is
        // initialised again to reload.
        viewModel.setIsLoading(true)
        if (startOver) {
            startNewOrder()
        } else {
            viewModel.init()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The Flutter basket is refreshed after every back navigation, including the programmatic
        // pop of the gift-wrap fragment.
        flutterModule?.fetchBasket()
    }

    companion object {
        const val LOG_TAG = "ReviewOrderActivity"
        const val GIFT_WRAP_FRAGMENT_TAG = "giftWrapFragment"
        /**
         * The key of the boolean set in the result intent by changeLocationAndStartNewOrder.
         */
        const val CHANGE_LOCATION_AND_START_NEW_ORDER = "changeLocationAndStartNewOrder"
        /**
         * The last three keys are read from the launching intent: the reorder error text, the
         * reorder flag and the abandoned-cart flag.
         */
        const val EXTRA_REORDER_ERROR = "reorderError"
        const val EXTRA_IS_REORDER = "isReorder"
        const val EXTRA_IS_ABANDONED_CART = "abandonedCart"
    }
}
