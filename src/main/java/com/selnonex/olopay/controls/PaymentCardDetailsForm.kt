package com.selnonex.olopay.controls

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import util.ColorParser
import util.ViewStyler
import util.getColorFromStyle
import util.getColorOrNull
import util.getDimensionOrNull
import util.getIntOrNull
import util.getResourceIdOrNull

import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.view.CardFormView
import com.stripe.android.view.CardValidCallback
import com.stripe.android.view.StripeEditText

import com.stripe.android.databinding.StripeCardFormViewBinding
import com.stripe.android.databinding.CardMultilineWidgetBinding

import cvv.CardSetup
import params.InputSource

import com.belvomex.hotlights.R

import com.stripe.android.core.model.CountryCode

import callbacks.ConfigurationChangeListener
import callbacks.FormValidCallback

import models.CardBrand
import models.CardField
import models.TokenInputSource

class PaymentCardDetailsForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), CardValidCallback {

    private val cardFormView: CardFormView

    private lateinit var _inputWidgetBinding: StripeCardFormViewBinding
    private lateinit var _multiLineWidgetBinding: CardMultilineWidgetBinding
    private lateinit var _allInputFields: Set<StripeEditText>
    private lateinit var _allInputLayouts: Set<TextInputLayout>
    private lateinit var _horizontalDividerViews: Set<View>
    private lateinit var _verticalDividerView: View

    private var formValid: Boolean = false
    private var suppressCallbacks = false

    private lateinit var _focusedHintColor: ColorStateList
    private lateinit var _hintColor: ColorStateList
    private var errorTextColors: ColorStateList? = null

    var formValidCallback: FormValidCallback? = null

    var configurationChangeListener: ConfigurationChangeListener? = null

    init {
        inflate(context, R.layout.payment_card_details_form, this)

        cardFormView = findViewById(R.id.card_form_view)

        cardFormView.setCardValidCallback(this)
        bindViews()

        getInputField(CardField.CardNumber).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateCardNumberTint()
                }
            })

            // Focus changes alter which tint branch applies, so the tint is recomputed on focus as
            // well as on text changes.
            onFocusChangeListener = View.OnFocusChangeListener(::onCardNumberFocusChange)
        }

        getInputField(CardField.Cvv).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateCvcTint()
                }
            })

            onFocusChangeListener = View.OnFocusChangeListener(::onCvcFocusChange)
        }

        // Captures the error label's default text colors before readAttributes runs. This gives
        // the card number and CVC tints an error color even when no error color is configured.
        errorTextColors = _inputWidgetBinding.errors.textColors

        // START is the default. readAttributes runs afterwards, so an errorGravity attribute
        // overrides it.
        setErrorGravity(Gravity.START)

        // Must run last in init. The setters it calls need the bindings from bindViews, and the
        // tint refreshes need the text watchers' target fields.
        readAttributes(context, attrs)
    }

    private fun applyPaddingAttributes(styledAttributes: TypedArray) {
        // Padding
        var paddingLeft = styledAttributes.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_cardPaddingStart)?.toInt()
        var paddingTop = styledAttributes.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_cardPaddingTop)?.toInt()
        var paddingRight = styledAttributes.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_cardPaddingEnd)?.toInt()
        var paddingBottom = styledAttributes.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_cardPaddingBottom)?.toInt()
        if (paddingLeft != null || paddingTop != null || paddingRight != null || paddingBottom != null) {
            setCardPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
        paddingLeft = styledAttributes.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_errorPaddingStart)?.toInt()
        paddingTop = styledAttributes.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_errorPaddingTop)?.toInt()
        paddingRight = styledAttributes.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_errorPaddingEnd)?.toInt()
        paddingBottom = styledAttributes.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_errorPaddingBottom)?.toInt()
        if (paddingLeft != null || paddingTop != null || paddingRight != null || paddingBottom != null) {
            setErrorPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PaymentCardDetailsForm, 0, 0)
        // Default hints are applied before the field attributes, so hint attributes from XML
        // replace them.
        applyDefaultHints()
        applyFieldAttributes(styledAttributes)
        applyCardAttributes(styledAttributes)
        // Padding attributes are applied as a group. Every side left unset keeps the layout's
        // existing padding, because the setters treat null as "keep".
        applyPaddingAttributes(styledAttributes)
        applyTextAttributes(styledAttributes, context)
        // All apply* steps read from styledAttributes, so it may only be recycled after the last
        // one.
        styledAttributes.recycle()
    }

    private fun applyTextAttributes(styledAttributes: TypedArray, context: Context) {
        val defaultHintColor = styledAttributes.resources.getColor(R.color.hint_text_color, context.theme)
        val defaultErrorColor = styledAttributes.resources.getColor(R.color.error_text_color, context.theme)
        // Order matters. setHintTextColor resets the focused hint color too, so the focused color
        // must be applied second or it would be lost. This call also initialises _hintColor and
        // _focusedHintColor, which every tint refresh reads.
        setHintTextColor(styledAttributes.getColor(R.styleable.PaymentCardDetailsForm_hintTextColor, defaultHintColor))
        setFocusedHintTextColor(styledAttributes.getColor(R.styleable.PaymentCardDetailsForm_focusedHintTextColor, defaultHintColor))
        setErrorTextColor(styledAttributes.getColor(R.styleable.PaymentCardDetailsForm_errorTextColor, defaultErrorColor))
        // If the appearance style defines textColorHint, setTextAppearance routes it through
        // setHintTextColor. That replaces both the hint color and the focused hint color applied
        // just above.
        styledAttributes.getResourceIdOrNull(R.styleable.PaymentCardDetailsForm_textAppearance)?.let {
            setTextAppearance(it)
        }
        styledAttributes.getResourceIdOrNull(R.styleable.PaymentCardDetailsForm_errorTextAppearance)?.let {
            setErrorTextAppearance(it)
        }
        styledAttributes.getColorOrNull(R.styleable.PaymentCardDetailsForm_textColor)?.let {
            setTextColor(it)
        }
        // errorTextColor is applied again after errorTextAppearance. An explicit color wins over
        // one taken from the appearance style.
        styledAttributes.getColorOrNull(R.styleable.PaymentCardDetailsForm_errorTextColor)?.let {
            setErrorTextColor(it)
        }
        // The cursor drawable and selection handle getters used by setCursorColor exist only from
        // API 29 (Q). On older versions the cursorColor attribute is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            styledAttributes.getColorOrNull(R.styleable.PaymentCardDetailsForm_cursorColor)?.let {
                setCursorColor(it)
            }
        }
        styledAttributes.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_textSize)?.let {
            setTextSize(it / resources.displayMetrics.scaledDensity)
        }
        styledAttributes.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_errorTextSize)?.let {
            setErrorTextSize(it / resources.displayMetrics.scaledDensity)
        }
        styledAttributes.getIntOrNull(R.styleable.PaymentCardDetailsForm_errorGravity)?.let {
            setErrorGravity(it)
        }
    }

    /**
     * formValid is updated even while callbacks are suppressed. This keeps isFormValid current
     * during clearAllFields and lets that method compare against the true post-clear state.
     */
    override fun onInputChanged(isValid: Boolean, invalidFields: Set<CardValidCallback.Fields>) {
        val previousValidState = formValid
        this.formValid = isValid

        if (!suppressCallbacks) {
            val modifiedInvalidFields = invalidFields.map { CardField.from(it) }.toSet()
            formValidCallback?.onInputChanged(isValid, modifiedInvalidFields)
            notifyValidityChanged(previousValidState, modifiedInvalidFields)
        }
    }

    val paymentMethodParams: TokenInputSource?
        get() = if (paymentMethodCreateParams != null) {
            CardSetup(paymentMethodCreateParams as PaymentMethodCreateParams, InputSource.FormInput)
        } else {
            null
        }

    private fun notifyValidityChanged(
        previousValidState: Boolean, invalidFields: Set<CardField>,
    ) {
        // Fires only on a transition. Repeated input changes that keep the same validity produce
        // onInputChanged but no onValidStateChanged.
        if (previousValidState != formValid) {
            formValidCallback?.onValidStateChanged(formValid, invalidFields)
        }
    }

    private fun applyDefaultHints() {
        setFieldHint(CardField.Cvv, resources.getString(R.string.cvv_hint))
        getInputLayout(CardField.PostalCode)
            .setHint(resources.getString(R.string.postal_code_hint))
    }

    private fun updateCardNumberTint() {
        val inputCardNumber = _multiLineWidgetBinding.etCardNumber
        val cardText = inputCardNumber.text
        // First match wins. An error is shown only while the brand is unknown. Once a brand is
        // recognised, the tint becomes null so the brand icon keeps its own colors. An empty field
        // uses the focused or unfocused hint color depending on focus.
        val tint: ColorStateList? = when {
            inputCardNumber.shouldShowError && cardBrand == CardBrand.Unknown -> errorTextColors
            inputCardNumber.hasFocus() -> when {
                cardText.isNullOrEmpty() -> _focusedHintColor
                cardBrand == CardBrand.Unknown -> inputCardNumber.textColors
                else -> null
            }
            cardText.isNullOrEmpty() -> _hintColor
            cardBrand == CardBrand.Unknown -> inputCardNumber.textColors
            else -> null
        }

        // Tint the field's compound drawables to match its current state
        TextViewCompat.setCompoundDrawableTintList(inputCardNumber, tint)
    }

    private fun updateCvcTint() {
        val inputCVC = _multiLineWidgetBinding.etCvc
        val cvcText = inputCVC.text
        // Unlike the card number, the CVC tint is never null. It always follows error, hint or
        // text color.
        val tint: ColorStateList? = when {
            inputCVC.shouldShowError -> errorTextColors
            inputCVC.hasFocus() -> when {
                cvcText.isNullOrEmpty() -> _focusedHintColor
                else -> inputCVC.textColors
            }
            cvcText.isNullOrEmpty() -> _hintColor
            else -> inputCVC.textColors
        }

        // Tint the field's compound drawables to match its current state
        TextViewCompat.setCompoundDrawableTintList(inputCVC, tint)
    }

    private val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() = cardFormView.cardParams?.let {
            PaymentMethodCreateParams.createCard(it)
        }

    fun clearAllFields() {
        // Clearing each field triggers Stripe validation callbacks. Suppressing them avoids a
        // burst of per-field onInputChanged calls; a single aggregated one is sent at the end.
        suppressCallbacks = true
        // Taken before clearing, so notifyValidityChanged reports a valid-to-invalid transition if
        // the form was valid. Nothing is reported if it was already invalid.
        val previousValidState = formValid

        _allInputFields.forEach {
            it.setText("")
        }

        // _inputWidgetBinding.errors is the error label, not the expiration field
        // (_multiLineWidgetBinding.etExpiry). It is emptied and hidden so no stale message remains.
        _inputWidgetBinding.errors.apply {
            setText("")
            visibility = View.GONE
        }

        // Since we have cleared the fields all of them are now invalid
        val invalidFields = setOf(CardField.CardNumber, CardField.Expiration, CardField.Cvv, CardField.PostalCode)
        notifyValidityChanged(previousValidState, invalidFields)
        // Still inside the suppressed window, so any validation triggered by the focus change is
        // not forwarded.
        focusField(CardField.CardNumber, false)

        // Re-enabled before the final callback. formValidCallback always receives exactly one
        // onInputChanged(false, all four fields) per clear, whatever the previous state.
        suppressCallbacks = false
        formValidCallback?.onInputChanged(false, invalidFields)
    }

    private fun onCardNumberFocusChange(view: View?, hasFocus: Boolean) {
        updateCardNumberTint()
    }

    private fun onCvcFocusChange(view: View?, hasFocus: Boolean) {
        updateCvcTint()
    }

    private fun getInputField(cardField: CardField): StripeEditText = when (cardField) {
        CardField.CardNumber -> _multiLineWidgetBinding.etCardNumber
        CardField.Expiration -> _multiLineWidgetBinding.etExpiry
        CardField.Cvv -> _multiLineWidgetBinding.etCvc
        CardField.PostalCode -> _inputWidgetBinding.postalCode
    }

    private fun getInputLayout(cardField: CardField): TextInputLayout = when (cardField) {
        CardField.CardNumber -> _multiLineWidgetBinding.tlCardNumber
        CardField.Expiration -> _multiLineWidgetBinding.tlExpiry
        CardField.Cvv -> _multiLineWidgetBinding.tlCvc
        CardField.PostalCode -> _inputWidgetBinding.postalCodeContainer
    }

    override fun isEnabled(): Boolean {
        return cardFormView.isEnabled
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The superclass runs first, so listeners see the view after its own configuration
        // handling.
        super.onConfigurationChanged(newConfig)
        configurationChangeListener?.onConfigurationChanged(newConfig)
    }

    /**
     * Bindings must exist before anything calls getInputField or getInputLayout. The init block
     * relies on this running before the listeners are attached.
     */
    private fun bindViews() {
        _inputWidgetBinding = StripeCardFormViewBinding.bind(cardFormView)
        _multiLineWidgetBinding = CardMultilineWidgetBinding.bind(_inputWidgetBinding.cardMultilineWidget)
        // Making the card container focusable lets it take focus away from the entry fields
        // without raising the keyboard. Here and in resetCardContainer, that means no field starts
        // focused.
        _inputWidgetBinding.cardMultilineWidgetContainer.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }

        ViewStyler.focus(_inputWidgetBinding.cardMultilineWidgetContainer, false)

        _allInputFields = setOf(
            _multiLineWidgetBinding.etCardNumber,
            _multiLineWidgetBinding.etExpiry,
            _multiLineWidgetBinding.etCvc,
            _inputWidgetBinding.postalCode
        )

        // This set has five layouts, one more than _allInputFields because _inputWidgetBinding.countryLayout
        // is included. Font, text size, text color and hint colors reach it, but cursor color and
        // error color do not.
        _allInputLayouts = setOf(
            _multiLineWidgetBinding.tlCardNumber,
            _multiLineWidgetBinding.tlExpiry,
            _multiLineWidgetBinding.tlCvc,
            _inputWidgetBinding.postalCodeContainer,
            _inputWidgetBinding.countryLayout
        )

        // Dividers are found by child position. Reordering children of _inputWidgetBinding.cardMultilineWidget or
        // its second row breaks these lookups and the divider color and width setters.
        _verticalDividerView = _inputWidgetBinding.cardMultilineWidget.secondRowLayout.getChildAt(1)

        _horizontalDividerViews = setOf(
            _inputWidgetBinding.cardMultilineWidget.getChildAt(1),
            _inputWidgetBinding.cardMultilineWidget.getChildAt(_inputWidgetBinding.cardMultilineWidget.childCount - 1),
            _inputWidgetBinding.countryPostalDivider
        )
    }

    val cardBrand: CardBrand
        get() = CardBrand.from(_inputWidgetBinding.cardMultilineWidget.brand)

    /**
     * Focus the given field. You can optionally show the keyboard.
     *
     * @param field        the field to focus
     * @param showKeyboard whether or not to show the keyboard
     */
    fun focusField(
        field: CardField,
        showKeyboard: Boolean,
    ) {
        ViewStyler.focus(getInputField(field), showKeyboard)
    }

    private fun applyCardAttributes(typedArray: TypedArray) {
        typedArray.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_cardElevation)?.let {
            setCardElevation(it)
        }

        val fieldDividerColor = typedArray.getColorOrNull(R.styleable.PaymentCardDetailsForm_fieldDividerColor)
        if (fieldDividerColor != null) {
            setFieldDividerColor(fieldDividerColor)
        }

        val fieldDividerWidth = typedArray.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_fieldDividerWidth)
        fieldDividerWidth?.let {
            setFieldDividerWidth(it.toInt())
        }

        val verticalSpacing = typedArray.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_verticalSpacing)
        verticalSpacing?.let {
            setVerticalSpacing(it.toInt())
        }

        val backgroundResourceId = typedArray.getResourceIdOrNull(R.styleable.PaymentCardDetailsForm_cardBackgroundResource)
        val backgroundColor = typedArray.getColorOrNull(R.styleable.PaymentCardDetailsForm_cardBackgroundColor)
        val borderColor = typedArray.getColorOrNull(R.styleable.PaymentCardDetailsForm_cardBorderColor)
        val borderWidthPx = typedArray.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_cardBorderWidth)
        val borderRadiusPx = typedArray.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_cardBorderRadius)

        // Explicit color or border values take precedence. cardBackgroundResource is used only
        // when none of the four style attributes is set; if any one is present, the resource is
        // ignored.
        if (backgroundColor != null || borderColor != null || borderWidthPx != null || borderRadiusPx != null) {
            setCardStyle(backgroundColor, borderColor, borderWidthPx, borderRadiusPx)
        } else {
            backgroundResourceId?.let {
                setCardBackgroundResource(it)
            }
        }

        val errorBackgroundColor = typedArray.getColorOrNull(R.styleable.PaymentCardDetailsForm_errorBackgroundColor)
        val errorBackgroundResourceId = typedArray.getResourceIdOrNull(R.styleable.PaymentCardDetailsForm_errorBackgroundResource)
        val errorBorderColor = typedArray.getColorOrNull(R.styleable.PaymentCardDetailsForm_errorBorderColor)
        val errorBorderWidthPx = typedArray.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_errorBorderWidth)
        val errorBorderRadiusPx = typedArray.getDimensionOrNull(R.styleable.PaymentCardDetailsForm_errorBorderRadius)

        // Same precedence for the error container: any explicit error style attribute causes
        // errorBackgroundResource to be ignored.
        if (errorBackgroundColor != null || errorBorderColor != null || errorBorderWidthPx != null || errorBorderRadiusPx != null) {
            setErrorStyle(errorBackgroundColor, errorBorderColor, errorBorderWidthPx, errorBorderRadiusPx)
        } else {
            errorBackgroundResourceId?.let {
                setErrorBackgroundResource(it)
            }
        }
    }

    private fun applyFieldAttributes(typedArray: TypedArray) {
        // Goes through the overridden setEnabled, so only cardFormView changes state. isEnabled
        // reads it back from there, not from this layout.
        isEnabled = typedArray.getBoolean(R.styleable.PaymentCardDetailsForm_enabled, true)

        typedArray.getString(R.styleable.PaymentCardDetailsForm_cardNumberHint)?.let {
            setFieldHint(CardField.CardNumber, it)
        }

        typedArray.getString(R.styleable.PaymentCardDetailsForm_expirationHint)?.let {
            setFieldHint(CardField.Expiration, it)
        }

        typedArray.getString(R.styleable.PaymentCardDetailsForm_cvvHint)?.let {
            setFieldHint(CardField.Cvv, it)
        }

        typedArray.getString(R.styleable.PaymentCardDetailsForm_postalCodeHint)?.let {
            setFieldHint(CardField.PostalCode, it)
        }

        typedArray.getString(R.styleable.PaymentCardDetailsForm_cardNumberPlaceholder)?.let {
            setFieldPlaceholder(CardField.CardNumber, it)
        }

        typedArray.getString(R.styleable.PaymentCardDetailsForm_expirationPlaceholder)?.let {
            setFieldPlaceholder(CardField.Expiration, it)
        }

        typedArray.getString(R.styleable.PaymentCardDetailsForm_cvvPlaceholder)?.let {
            setFieldPlaceholder(CardField.Cvv, it)
        }

        typedArray.getString(R.styleable.PaymentCardDetailsForm_postalCodePlaceholder)?.let {
            setFieldPlaceholder(CardField.PostalCode, it)
        }
    }

    fun setVerticalSpacing(spacingPx: Int) {
        // Spacing is the top margin of the error label, so it is the gap between the card
        // container and the error message.
        val params = _inputWidgetBinding.errors.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = spacingPx
        _inputWidgetBinding.errors.layoutParams = params
    }

    /**
     * Sets the style of the card container to the given values.
     *
     * @param backgroundColor the new background color.
     * @param borderColor     the new border color.
     * @param borderWidthPx   the new border width.
     * @param borderRadiusPx  the new corner radius for the card.
     */
    fun setCardStyle(
        backgroundColor: Int?,
        borderColor: Int?,
        borderWidthPx: Float?,
        borderRadiusPx: Float?,
    ) {
        ViewStyler.applyStyle(
            _inputWidgetBinding.cardMultilineWidgetContainer,
            backgroundColor,
            borderColor,
            borderWidthPx,
            borderRadiusPx
        )
    }

    /**
     * Sets the style of the card container to the given values.
     *
     * @param backgroundColorHex the new background color as a hex string, e.g. #ffffff.
     * @param borderColorHex     the new border color as a hex string, e.g. #ffffff.
     * @param borderWidthPx   the new border width.
     * @param borderRadiusPx  the new corner radius for the card.
     */
    fun setCardStyleHex(
        backgroundColorHex: String?,
        borderColorHex: String?,
        borderWidthPx: Float?,
        borderRadiusPx: Float?,
    ) {
        setCardStyle(ColorParser.parseColor(backgroundColorHex), ColorParser.parseColor(borderColorHex), borderWidthPx, borderRadiusPx)
    }

    /**
     * Sets the padding of the card container to the given values.
     * Any unspecified (null) values will not be overwritten.
     *
     * @param startPx    the padding to apply to the start of the control
     * @param topPx      the padding to apply to the top of the control
     * @param endPx      the padding to apply to the end of the control
     * @param bottomPx   the padding to apply to the bottom of the control
     */
    fun setCardPadding(
        startPx: Int?,
        topPx: Int?,
        endPx: Int?,
        bottomPx: Int?,
    ) {
        _inputWidgetBinding.cardMultilineWidgetContainer.apply {
            // A null argument keeps the current content padding. For example, setCardPadding(16,
            // null, null, null) changes only the start side.
            val paddingStart = startPx ?: contentPaddingLeft
            val paddingTop = topPx ?: contentPaddingTop
            val paddingEnd = endPx ?: contentPaddingRight
            val paddingBottom = bottomPx ?: contentPaddingBottom
            setContentPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                paddingBottom
            )
        }
    }

    /**
     * Sets the style of the error container to the given values.
     *
     * @param backgroundColor the new background color.
     * @param borderColor     the new border color.
     * @param borderWidthPx   the new border width.
     * @param borderRadiusPx  the new corner radius for the error container.
     */
    fun setErrorStyle(
        backgroundColor: Int?,
        borderColor: Int?,
        borderWidthPx: Float?,
        borderRadiusPx: Float?,
    ) {
        ViewStyler.applyStyle(
            _inputWidgetBinding.errors,
            backgroundColor,
            borderColor,
            borderWidthPx,
            borderRadiusPx
        )
    }

    /**
     * Sets the style of the error container to the given values.
     *
     * @param backgroundColorHex the new background color as a hex string, e.g. #ffffff.
     * @param borderColorHex     the new border color as a hex string, e.g. #ffffff.
     * @param borderWidthPx   the new border width.
     * @param borderRadiusPx  the new corner radius for the error container.
     */
    fun setErrorStyleHex(
        backgroundColorHex: String?,
        borderColorHex: String?,
        borderWidthPx: Float?,
        borderRadiusPx: Float?,
    ) {
        setErrorStyle(ColorParser.parseColor(backgroundColorHex), ColorParser.parseColor(borderColorHex), borderWidthPx, borderRadiusPx)
    }

    /**
     * Sets the padding of the error container to the given values.
     * Any unspecified (null) values will not be overwritten.
     *
     * @param startPx    the padding to apply to the start of the control
     * @param topPx      the padding to apply to the top of the control
     * @param endPx      the padding to apply to the end of the control
     * @param bottomPx   the padding to apply to the bottom of the control
     */
    fun setErrorPadding(
        startPx: Int?,
        topPx: Int?,
        endPx: Int?,
        bottomPx: Int?,
    ) {
        _inputWidgetBinding.errors.apply {
            // A null argument keeps the label's current padding on that side.
            val paddingStart = startPx ?: paddingLeft
            val paddingTop = topPx ?: paddingTop
            val paddingEnd = endPx ?: paddingEnd
            val paddingBottom = bottomPx ?: paddingBottom
            setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                paddingBottom
            )
        }
    }

    /**
     * Set the placeholder text of the specified field.
     *
     * @param field the field to update
     * @param hint  placeholder text to set on the field
     */
    fun setFieldPlaceholder(field: CardField, hint: String) {
        when (field) {
            // CVC hint and placeholder go through _inputWidgetBinding.cardMultilineWidget rather than the CVC
            // TextInputLayout; the other three fields are set on their layouts.
            CardField.CardNumber, CardField.Expiration, CardField.PostalCode -> {
                getInputLayout(field).placeholderText = hint
            }
            CardField.Cvv -> {
                _inputWidgetBinding.cardMultilineWidget.setCvcPlaceholderText(hint)
            }
        }
    }

    /**
     * Set the hint text of the specified field. A text label for the field will display above the entry control, or as
     * a placeholder inside the control if no text has been entered.
     *
     * @param field the field to update
     * @param hint  hint text to set on the field
     */
    fun setFieldHint(field: CardField, hint: String) {
        when (field) {
            CardField.CardNumber, CardField.Expiration, CardField.PostalCode -> {
                getInputLayout(field).hint = hint
            }
            CardField.Cvv -> {
                _inputWidgetBinding.cardMultilineWidget.setCvcLabel(hint)
            }
        }
    }

    /**
     * Convenience method to set the background color of the card container.
     *
     * @param colorHex the background color, as a hex value. (Eg. #123456)
     */
    fun setCardBackgroundColor(colorHex: String) {
        // An unparseable hex string makes this a no-op rather than an error. The same applies to
        // every hex convenience setter.
        setCardBackgroundColor(ColorParser.parseColor(colorHex) ?: return)
    }

    /**
     * Sets the background color of the card container.
     *
     * @param color the card background color, as a Color Int (@see android.graphics.Color).
     */
    fun setCardBackgroundColor(color: Int) {
        _inputWidgetBinding.cardMultilineWidgetContainer.setCardBackgroundColor(color)
    }

    /**
     * Sets the background resource of the card container.
     *
     * @param resourceId the resource ID of the drawable for the background
     */
    fun setCardBackgroundResource(resourceId: Int) {
        _inputWidgetBinding.cardMultilineWidgetContainer.setBackgroundResource(resourceId)
    }

    /**
     * Convenience method to set the border color of the card container.
     *
     * @param colorHex the border color as a hex value (eg #123456)
     */
    fun setCardBorderColor(colorHex: String) {
        setCardBorderColor(ColorParser.parseColor(colorHex) ?: return)
    }

    /**
     * Sets the border color of the card container.
     *
     * @param color the border color as an integer value (@see android.graphics.Color)
     */
    fun setCardBorderColor(color: Int) {
        _inputWidgetBinding.cardMultilineWidgetContainer.setStrokeColor(ColorStateList.valueOf(color))
    }

    /**
     * Sets the corner radius of the card container, in pixels.
     *
     * @param radius the corner radius, in pixels
     */
    fun setCardBorderRadius(radius: Float) {
        _inputWidgetBinding.cardMultilineWidgetContainer.radius = radius
    }

    /**
     * Sets the border width of the card container, in pixels.
     *
     * @param widthPx the desired width, in pixels.
     */
    fun setCardBorderWidth(widthPx: Int) {
        _inputWidgetBinding.cardMultilineWidgetContainer.strokeWidth = widthPx
    }

    /**
     * Sets the elevation of the card container.
     *
     * @param elevationPx the shadow size under the card, in pixels
     */
    fun setCardElevation(elevationPx: Float) {
        _inputWidgetBinding.cardMultilineWidgetContainer.elevation = elevationPx
    }

    /**
     * Set the selected country.
     *
     * @param countryCode the country code to use
     */
    @SuppressLint("RestrictedApi")
    fun setCountry(countryCode: String) {
        CountryCode.create(countryCode).also {
            _inputWidgetBinding.countryLayout.setSelectedCountryCode(it)
            _inputWidgetBinding.countryLayout.updateUiForCountryEntered(it)
        }
    }

    /**
     * Convenience method to set the color of the cursor.
     *
     * @param colorHex the color of the cursor, as a hex value. (Eg. #123456)
     */
    fun setCursorColor(colorHex: String) {
        setCursorColor(ColorParser.parseColor(colorHex) ?: return)
    }

    /**
     * Enable or disable the card form.
     *
     * @param enabled `true` if this view is enabled, `false` otherwise
     */
    override fun setEnabled(enabled: Boolean) {
        cardFormView.isEnabled = enabled
    }

    /**
     * Sets the background resource of the error label.
     *
     * @param resourceId the resource ID of the drawable for the background
     */
    fun setErrorBackgroundResource(resourceId: Int) {
        _inputWidgetBinding.errors.setBackgroundResource(resourceId)
    }

    /**
     * Set the gravity of the error label
     *
     * @param gravityPosition one of left, center, right, START, CENTER, or END
     */
    fun setErrorGravity(gravityPosition: Int) {
        _inputWidgetBinding.errors.gravity = gravityPosition
    }

    /**
     * Sets the text appearance of the error label
     *
     * @param resourceId the ID of the desired text appearance style.
     */
    fun setErrorTextAppearance(resourceId: Int) {
        // The appearance style's textColor is routed through setErrorTextColor. This keeps field
        // error colors and the drawable error tint in step with the label.
        _inputWidgetBinding.errors.setTextAppearance(resourceId)

        context.getColorFromStyle(resourceId, android.R.attr.textColor)?.let {
            setErrorTextColor(it)
        }
    }

    /**
     * Convenience method to set the color of the error strings.
     *
     * @param colorHex a hexadecimal string, representing the color in the #RRGGBB format. (ie. red: #FF0000)
     */
    fun setErrorTextColor(colorHex: String) {
        setErrorTextColor(ColorParser.parseColor(colorHex) ?: return)
    }

    /**
     * Sets the text size of the error label
     *
     * @param size the text size, specified in sp
     */
    fun setErrorTextSize(size: Float) {
        _inputWidgetBinding.errors.textSize = size
    }

    /**
     * Convenience method to set the color of the field separators.
     *
     * @param colorHex the color of the divider, as a hex value. (Eg. #123456)
     */
    fun setFieldDividerColor(colorHex: String) {
        setFieldDividerColor(ColorParser.parseColor(colorHex) ?: return)
    }

    /**
     * Sets the thickness of the field separators.
     *
     * @param widthPx the thickness of the divider, in pixels.
     */
    fun setFieldDividerWidth(widthPx: Int) {
        // Horizontal dividers are thickened by height and the vertical divider by width.
        // Re-assigning layoutParams makes the new size take effect.
        _horizontalDividerViews.forEach {
            it.layoutParams.let { lp ->
                lp.height = widthPx
                it.layoutParams = lp
            }
        }

        _verticalDividerView.layoutParams.let {
            it.width = widthPx
            _verticalDividerView.layoutParams = it
        }
    }

    /**
     * Convenience method to set the color of the field labels, when they have focus.
     *
     * @param colorHex a hexadecimal string, representing the color in the #RRGGBB format. (ie. red: #FF0000)
     */
    fun setFocusedHintTextColor(colorHex: String) {
        val color: Int = ColorParser.parseColor(colorHex) ?: return
        setFocusedHintTextColor(color)
    }

    /**
     * Set the font for the card entry fields.
     *
     * @param font the font to use
     */
    fun setFont(font: Typeface) {
        _allInputLayouts.forEach { inputLayout ->
            inputLayout.typeface = font
            inputLayout.editText?.typeface = font
        }
    }

    /**
     * Sets the font for the error labels.
     *
     * @param font the font to use
     */
    fun setErrorFont(font: Typeface) {
        _inputWidgetBinding.errors.typeface = font
    }

    /**
     * Get the error font
     *
     * @return the font currently set for the error label
     */
    fun getErrorFont(): Typeface {
        return _inputWidgetBinding.errors.typeface
    }

    /**
     * Get the font
     *
     * @return the font currently set for the card entry fields
     */
    fun getFont(): Typeface {
        // setOf keeps insertion order, so first() is the card number field. Its typeface stands
        // for all fields after setFont.
        return _allInputFields.first().typeface
    }

    /**
     * Convenience method to set the color of the field labels, when they are empty.
     *
     * @param colorHex a hexadecimal string, representing the color in the #RRGGBB format. (ie. red: #FF0000)
     */
    fun setHintTextColor(colorHex: String) {
        val color: Int = ColorParser.parseColor(colorHex) ?: return
        setHintTextColor(color)
    }

    /**
     * Sets the text appearance of all the fields
     *
     * @param resourceId the ID of the desired text appearance style.
     */
    fun setTextAppearance(resourceId: Int) {
        _allInputFields.forEach { editText ->
            editText.setTextAppearance(resourceId)
        }

        // The style's textColorHint goes through setHintTextColor, which also resets the focused
        // hint color.
        context.getColorFromStyle(resourceId, android.R.attr.textColorHint)?.let {
            setHintTextColor(it)
        }
    }

    /**
     * Convenience method to set the color of the text.
     *
     * @param colorHex a hexadecimal string, representing the color in the #RRGGBB format. (ie. red: #FF0000)
     */
    fun setTextColor(colorHex: String) {
        val color = ColorParser.parseColor(colorHex) ?: return
        setTextColor(color)
    }

    /**
     * Sets the text size of all the fields
     *
     * @param size the text size, specified in sp
     */
    fun setTextSize(size: Float) {
        _allInputLayouts.forEach { inputLayout ->
            inputLayout.editText?.textSize = size
        }
    }

    /**
     * Moves focus to the card container without showing the keyboard.
     */
    fun resetCardContainer() {
        ViewStyler
            .focus(_inputWidgetBinding.cardMultilineWidgetContainer, false)

        ViewStyler
            .hideKeyboard(_inputWidgetBinding.cardMultilineWidgetContainer)
    }

    val isFormValid: Boolean
        /**
         * @return `true` if the form is valid.
         */
        get() = formValid

    /**
     * Set the color to be used for error messages.
     *
     * @param color the color to use (in argb format, such as 0xAARRGGBB)
     */
    fun setErrorTextColor(@ColorInt color: Int) {
        // Setting the error color alone does not repaint a field that is already showing an error.
        // Toggling shouldShowError off and back on makes the field re-apply its error color.
        // Fields with no error are left untouched, so they pick up the new color the next time
        // they show one.
        _allInputFields.forEach { editText ->
            editText.setErrorColor(color)

            // We need to mimic the logic flow to force the new colors to be applied
            val showError = editText.shouldShowError
            if (showError) {
                editText.shouldShowError = false
                editText.shouldShowError = true
            }
        }

        // updateCardNumberTint and updateCvcTint read errorTextColors, but they are not called
        // here. Compound drawable tints change on the next text or focus change, not immediately.
        errorTextColors = ColorStateList.valueOf(color)
        _inputWidgetBinding.errors.setTextColor(color)
    }

    /**
     * Set the color to be used for dividers between fields on the card.
     *
     * @param color the color to use (in argb format, such as 0xAARRGGBB)
     */
    fun setFieldDividerColor(@ColorInt color: Int) {
        _horizontalDividerViews.forEach { view ->
            view.setBackgroundColor(color)
        }

        _verticalDividerView.setBackgroundColor(color)
    }

    /**
     * The tint refresh reads _hintColor. It relies on setHintTextColor having run already, which
     * applyTextAttributes does during init.
     */
    fun setFocusedHintTextColor(@ColorInt color: Int) {
        _focusedHintColor = ColorStateList.valueOf(color)

        _allInputLayouts.forEach { inputLayout ->
            inputLayout.hintTextColor = _focusedHintColor
            inputLayout.placeholderTextColor = _focusedHintColor
        }

        // Refresh states
        updateCardNumberTint()
        updateCvcTint()
    }

    /**
     * Set the color to be used for hint text
     *
     * @param color the color to use (in argb format, such as 0xAARRGGBB)
     */
    fun setHintTextColor(@ColorInt color: Int) {
        _hintColor = ColorStateList.valueOf(color)
        // This also overwrites the focused hint color. To keep a separate focused color, call
        // setFocusedHintTextColor after this, as applyTextAttributes does.
        _focusedHintColor = _hintColor

        _allInputLayouts.forEach { inputLayout ->
            inputLayout.setDefaultHintTextColor(_hintColor)
            inputLayout.placeholderTextColor = _hintColor
        }

        // Refresh states
        updateCardNumberTint()
        updateCvcTint()
    }

    /**
     * Set the color to be used for the inputted text
     *
     * @param color the color to use (in argb format, such as 0xAARRGGBB)
     */
    fun setTextColor(@ColorInt color: Int) {
        _allInputLayouts.forEach {
            it.editText?.setTextColor(color)
        }
    }

    /**
     * Each drawable may be null and is skipped. Callers must be on API 29 or later, as
     * applyTextAttributes checks.
     */
    fun setCursorColor(@ColorInt color: Int) {
        _allInputFields.forEach { editText ->
            editText.textCursorDrawable?.setTint(color)
            editText.textSelectHandle?.setTint(color)
            editText.textSelectHandleLeft?.setTint(color)
            editText.textSelectHandleRight?.setTint(color)
            editText.highlightColor = color
        }
    }
}
