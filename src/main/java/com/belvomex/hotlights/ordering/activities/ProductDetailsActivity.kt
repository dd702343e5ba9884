/*
 * Shows one product passed in the launching intent, and lets the user pick a mandatory option with
 * radio buttons, optional add-ons with checkboxes, a quantity and special instructions before
 * handing the choice to the view model and closing. The onCreate method wires observers and
 * listeners, builds the option views from the product, and then seeds the view model with the
 * product and any basket item being edited. Each option tap goes straight to the view model, and
 * the price and calorie label follows the view model's LiveData when the product has option
 * groups. Scrolling drives a three-state machine that moves the product name from the body into
 * the header.
 */
package com.belvomex.hotlights.ordering.activities

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvomex.hotlights.R
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.analytics.events.ViewProductDetailEvent
import com.belvomex.hotlights.databinding.ActivityProductDetailsBinding
import com.belvomex.hotlights.extensions.toCurrencyString
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.models.BasketItem
import com.belvomex.hotlights.ordering.models.Option
import com.belvomex.hotlights.ordering.models.OptionGroup
import com.belvomex.hotlights.ordering.models.Product
import com.belvomex.hotlights.ordering.viewmodels.ProductDetailsViewModel
import com.belvomex.hotlights.utils.SimpleSpinnerAdapter
import com.belvomex.hotlights.utils.SimpleSpinnerItem
import com.belvomex.hotlights.utils.SpinnerItemType
import com.belvomex.hotlights.utils.asDp
import com.belvomex.hotlights.widgets.LoadingView
import com.belvomex.hotlights.widgets.TextHeader

import java.math.BigDecimal

class ProductDetailsActivity : BaseMainActivity<ActivityProductDetailsBinding>() {
  private val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(ProductDetailsViewModel::class.java)
  }

  /**
   * This is null when the extra is missing or is not a Product; the rest of the screen uses safe
   * calls, so it then shows empty fields and skips view model setup and tracking.
   */
  private val product by lazy {
    intent.getSerializableExtra("productModel") as? Product
  }

  /**
   * When this is non-null the screen edits an existing basket line: its options, quantity and
   * instructions are preselected and the button reads "Update".
   */
  private val basketItem by lazy {
    intent.getSerializableExtra("basketItemModel") as? BasketItem
  }

  /**
   * Caches the last applied state so that header styling is redone only on a change; the
   * transition state is recomputed on every scroll.
   */
  private var productNameStickyState = PRODUCT_NAME_NOT_STICKY

  override val layoutId: Int
    get() = R.layout.activity_product_details

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    addObservers()
    addEventListeners()
    bindProduct()

    // Runs after bindProduct has created the option views. Their preselected states do not notify
    // the view model, so any starting selection it needs must come from these arguments.
    product?.let { viewModel.init(it, basketItem) }

    // Evaluates the header layout once before any scroll, from the views' current on-screen
    // positions.
    adjustProductNameSticky(0)

    product?.let { tracker.track(ViewProductDetailEvent(it)) }
  }

  private fun addObservers() {
    // Only products with option groups follow the view model's price; the others keep the static
    // text set in bindProduct.
    val hasOptionGroups = product?.optionGroups?.isNotEmpty() ?: false
    if (hasOptionGroups) {
      viewModel.priceAndCalories.observe(this) { (price, calories) ->
        setPriceAndCalories(price.toCurrencyString(), "$calories cal")
      }
    }

    viewModel.onErrorMessage.observe(this, errorMessageObserver)

    viewModel.isLoading().observe(this) {
      findViewById<LoadingView>(R.id.loader).toggleVisibility(it)
    }

    session.onBasketGone.observe(this, basketGoneEventObserver)
  }

  private fun addEventListeners() {
    findViewById<Button>(R.id.actProductDetailsAddToOrder).setOnClickListener {
      // Passes the spinner's selected item id, which is the same id space bindProduct uses to
      // select the basket item's quantity.
      viewModel.applyToOrder(
        findViewById<Spinner>(R.id.actProductDetailsQuantity).selectedItemId,
        findViewById<EditText>(R.id.actProductDetailsSpecialInstructionsText).text.toString()
      )
      // Closes immediately after the call, without waiting for the loading or error observers to
      // report.
      finish()
    }

    findViewById<NestedScrollView>(R.id.actProductDetailsScrollView).setOnScrollChangeListener {
            _, _, scrollY, _, _ ->
      adjustProductNameSticky(scrollY)
    }

    findViewById<TextView>(R.id.nutritionLinkText).setOnClickListener {
      val intent = Intent(this, ProductNutritionActivity::class.java)
        .putExtra(ProductNutritionActivity.EXTRA_URL, product?.nutritionUrl)
      startActivity(intent)
    }
  }

  private fun bindProduct() {
    // Only the image named "Half" is loaded; without one the image view keeps its layout default.
    val halfImage = product?.images?.find { it.name == "Half" }
    if (halfImage != null) {
      val requestOptions = RequestOptions().placeholder(
        R.drawable.img_product_half_view_placeholder
      )

      Glide.with(this)
        .load(halfImage.url)
        .apply(requestOptions)
        .into(findViewById<ImageView>(R.id.productImage))
    }

    findViewById<TextHeader>(R.id.actProductDetailsHeader).text = product?.name

    findViewById<TextView>(R.id.nameText).text = product?.name
    findViewById<TextView>(R.id.descriptionText).text = product?.description

    // The first mandatory group becomes the radio selection, and the static price and calories are
    // shown only when there is no mandatory group.
    val optionGroup = product?.optionGroups?.find { it.isMandatory }
    if (optionGroup == null) {
      setPriceAndCalories(product?.formattedCost, product?.formattedCalories)
    } else {
      addRadioButtonGroup(optionGroup, product?.optionSize)
    }

    // Optional groups are added after the mandatory one, in list order, because addOptionGroup
    // appends each group to the layout.
    product?.optionGroups
      ?.filter { !it.isMandatory }
      ?.forEach { addCheckBoxGroup(it) }

    product?.let {
      if (it.isCustomizable()) {
        findViewById<LinearLayout>(R.id.actProductDetailsSpecialInstructionsLayout).visibility =
          View.VISIBLE
      } else {
        findViewById<LinearLayout>(R.id.actProductDetailsSpecialInstructionsLayout).visibility =
          View.GONE
      }
    }

    val quantities = product?.getQuantities()
      ?.map { SimpleSpinnerItem(SpinnerItemType.TYPE_SIMPLE, it.value, it.text) }

    val adapter = quantities?.let {
      SimpleSpinnerAdapter(this, it, "QUANTITY").also { newAdapter ->
        newAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item_checked)
        newAdapter.itemTextStyle = R.style.KkSpinnerButtonText_Big
        newAdapter.accessibilityText = "Quantity"
      }
    }

    findViewById<Spinner>(R.id.actProductDetailsQuantity).also {
      it.prompt = "QUANTITY"
      it.adapter = adapter
      // New items default to quantity id 1; edited items restore their saved quantity.
      adapter?.let { spinnerAdapter ->
        it.setSelection(spinnerAdapter.getItemPositionById(basketItem?.quantity ?: 1L), true)
      }
    }

    findViewById<EditText>(R.id.actProductDetailsSpecialInstructionsText)
      .setText(basketItem?.specialInstructions ?: "")

    findViewById<Button>(R.id.actProductDetailsAddToOrder)
      .text = if (basketItem == null) "Add to Order" else "Update"

    // A null flag leaves both views as laid out; true hides the ordering controls and shows the
    // unavailable message.
    product?.isEightySixed?.let { isEightySixed ->
      findViewById<LinearLayout>(R.id.actProductDetailsAvailableLayout).toggleVisibility(!isEightySixed)
      findViewById<TextView>(R.id.actProductDetailsUnavailable).toggleVisibility(isEightySixed)
    }
  }

  /**
   * Builds "price - calories", adding the separator only when both parts are non-blank. A blank
   * price gives just the calories, and when both are blank the label is cleared.
   */
  private fun setPriceAndCalories(price: String?, calories: String?) {
    val spannableBuilder = SpannableStringBuilder()
    val foregroundPrice = ForegroundColorSpan(ContextCompat.getColor(this, R.color.ordering_black))
    val foregroundCalories =
      ForegroundColorSpan(ContextCompat.getColor(this, R.color.ordering_black))

    if (!price.isNullOrBlank()) spannableBuilder.append(
      price,
      foregroundPrice,
      Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    if (!price.isNullOrBlank() && !calories.isNullOrBlank()) spannableBuilder.append(" - ")
    if (!calories.isNullOrBlank()) spannableBuilder.append(
      calories,
      foregroundCalories,
      Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )

    findViewById<TextView>(R.id.actProductDetailsPriceAndCalories).text = spannableBuilder
  }

  /**
   * Builds one vertical column of checkboxes, one per option, and each checkbox adds or removes
   * its option in the view model as it toggles.
   */
  private fun addCheckBoxGroup(optionGroup: OptionGroup) {
    val checkboxLayout = LinearLayout(this).also {
      it.orientation = LinearLayout.VERTICAL
    }

    optionGroup.options
      .forEach { model ->
        val optionCostText = StringBuilder().apply {
          append(model.name)

          if (model.cost > BigDecimal.ZERO) {
            append(" + ${model.cost.toCurrencyString()}")
          } else if (model.cost < BigDecimal.ZERO) {
            append(" - ${model.cost.negate().toCurrencyString()}")
          }

          if (model.baseCalories > 0) {
            append(" (+${model.baseCalories} cal)")
          } else if (model.baseCalories < 0) {
            append(" (${model.baseCalories} cal)")
          }
        }

        CheckBox(this, null, 0, R.style.KkCheckBox).also {
          it.id = View.generateViewId()

          // The checked-state text colour and the text appearance are applied only on API 23 and
          // above; older devices keep the style's defaults.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            it.setTextColor(
              resources.getColorStateList(R.color.cl_checked_text_green, theme)
            )
          }

          it.text = optionCostText
          it.height = resources.getDimensionPixelSize(R.dimen.minimum_clickable_size)

          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            it.setTextAppearance(R.style.KkProductOptionsText)
          }

          // The box is checked before its listener is attached, so restoring a saved add-on does
          // not call selectOption again.
          it.isChecked = basketItem?.optionalOptionIds?.any { id -> id == model.id } ?: false
          it.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.selectOption(model)
            else viewModel.deselectOption(model)
          }

          checkboxLayout.addView(it)
        }
      }

    addOptionGroup(optionGroup, checkboxLayout)
  }

  private fun addRadioButtonGroup(optionGroup: OptionGroup, optionSize: Option?) {
    val radioGroup = RadioGroup(this)
    // The default is chosen in this order: the edited item's mandatory option, then optionSize,
    // then the option flagged isDefault. If the chosen branch finds nothing, it falls back to the
    // first option. An empty group returns early and adds no view at all.
    val defaultOption = (if (basketItem != null) {
      optionGroup.options.find { it.id == basketItem?.mandatoryOptionId }
    } else if (optionSize != null) {
      optionGroup.options.find { it.id == optionSize.id }
    } else optionGroup.options.find { it.isDefault })
      ?: optionGroup.options.firstOrNull() ?: return

    var selectedRadioButtonId: Int? = null

    optionGroup.options.forEach { model ->
      val optionCostText = StringBuilder().apply {
        // Each label shows the product's cost with this option, then the option name, and adds
        // calories only when they are positive.
        append("${product?.getCost(model).toCurrencyString()} ${model.name}")

        if ((product?.getCalories(model) ?: 0) > 0) {
          append(" - ${product?.getFormattedCalories(model)}")
        }
      }

      val updatedRadioButton = RadioButton(this, null, 0, R.style.KkRadioButton).also {
        it.id = View.generateViewId()
        it.text = optionCostText
        it.height = resources.getDimensionPixelSize(R.dimen.minimum_clickable_size)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          it.setTextAppearance(R.style.KkProductOptionsText)
          it.setTextColor(resources.getColorStateList(R.color.cl_checked_text_green, theme))
        }

        radioGroup.addView(it)
        // A click listener is used rather than a checked-change listener, so the programmatic
        // check below does not notify the view model.
        it.setOnClickListener { viewModel.selectMandatoryOption(model) }
      }

      if (model == defaultOption) {
        selectedRadioButtonId = updatedRadioButton.id
      }
    }

    // Only one button can match, because defaultOption is a single element of the same list.
    selectedRadioButtonId?.let { radioGroup.check(it) }

    addOptionGroup(optionGroup, radioGroup)
  }

  /**
   * Appends the group's heading, then its option views, to the shared option groups layout, so
   * groups appear in the order this is called.
   */
  private fun addOptionGroup(model: OptionGroup, options: LinearLayout) {
    val optionGroupHeading = TextView(this, null, 0, R.style.KkProductOptionsHeadingText).also {
      it.text = model.description
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        it.setTextAppearance(R.style.KkProductOptionsHeadingText)
      }
    }

    options.also {
      it.setBackgroundResource(android.R.color.white)

      // Pads only the left edge, by 16 dp converted to pixels.
      val leftRightPadding = 16.asDp(resources.displayMetrics)
      it.setPadding(leftRightPadding, 0, 0, 0)

      findViewById<LinearLayout>(R.id.optionGroupsLayout).addView(optionGroupHeading)
      findViewById<LinearLayout>(R.id.optionGroupsLayout).addView(options)
    }
  }

  private fun adjustProductNameSticky(scrollY: Int) {
    val headerNameRect = Rect()
    findViewById<TextView>(R.id.nameText).getGlobalVisibleRect(headerNameRect)

    val toolbarTextRect = Rect()
    findViewById<TextHeader>(R.id.actProductDetailsHeader)
      .findViewById<TextView>(R.id.widgetTextHeaderText)
      .getGlobalVisibleRect(toolbarTextRect)

    val toolbarRect = Rect()
    findViewById<TextHeader>(R.id.actProductDetailsHeader).getGlobalVisibleRect(toolbarRect)

    // A negative scrollDistance means the name's top has risen above the header text, so the name
    // is sticky. A negative toolbarDeficit alone means the name is sliding under the header bar,
    // which is the transition state.
    val scrollDistance = headerNameRect.top - toolbarTextRect.top
    val toolbarDeficit = headerNameRect.top - toolbarRect.bottom
    // Example: with the header bottom at 200, the header text top at 150 and the name top at 180,
    // toolbarDeficit is -20 and scrollDistance is 30, so the state is transition.
    val newState = when {
      scrollDistance < 0 -> PRODUCT_NAME_STICKY
      toolbarDeficit < 0 -> PRODUCT_NAME_TRANSITION
      else -> PRODUCT_NAME_NOT_STICKY
    }

    // Skips restyling when the state is unchanged, except in transition, where the text size must
    // follow every scroll position.
    if (newState == productNameStickyState && productNameStickyState != PRODUCT_NAME_TRANSITION) return
    productNameStickyState = newState

    when (newState) {
      PRODUCT_NAME_STICKY -> {
        findViewById<TextHeader>(R.id.actProductDetailsHeader).also {
          it.textVisible = true
          it.elevation = 2.asDp(resources.displayMetrics).toFloat()
          it.setBackgroundResource(android.R.color.white)
        }

        findViewById<TextView>(R.id.nameText).also {
          // The name becomes invisible rather than gone, so the layout below it does not jump.
          it.visibility = View.INVISIBLE
          it.textSize = 18f
        }
      }
      else -> {
        val outValue = TypedValue()
        theme.resolveAttribute(
          android.R.attr.selectableItemBackground, outValue,
          true
        )

        findViewById<TextHeader>(R.id.actProductDetailsHeader).also {
          it.setBackgroundResource(android.R.color.transparent)
          it.textVisible = false
          it.elevation = 0f
        }

        findViewById<TextView>(R.id.nameText).also {
          it.visibility = View.VISIBLE

          if (newState == PRODUCT_NAME_TRANSITION) {
            // Shrink the name from 24 towards 18 while it slides under the header
            val distance = -toolbarDeficit.toFloat()
            // The range equals the header bottom minus the header text top, and it is always
            // positive in this branch. With the numbers above, distance 20 over range 50 gives 24
            // - 6 × 0.4 = 21.6.
            val range = scrollDistance - toolbarDeficit
            it.textSize = 24f - (6f * (distance / range))
          } else {
            it.textSize = 24f
          }
        }
      }
    }
  }

  /**
   * These are the integer values stored in productNameStickyState.
   */
  companion object {
    const val PRODUCT_NAME_STICKY = 0
    const val PRODUCT_NAME_TRANSITION = 1
    const val PRODUCT_NAME_NOT_STICKY = 2
  }
}
