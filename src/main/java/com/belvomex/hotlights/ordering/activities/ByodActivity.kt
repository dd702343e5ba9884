/*
 * Runs the screen where a dozen is built from a list of options, with a box that shows each
 * selected option as an image in a grid of four columns and three rows. onCreate wires the layout,
 * observers and listeners, then sets up ByodViewModel from the intent extras and can fill the
 * dozen at random. Every change from a stepper, the random button, start over or a tap on a box
 * image goes to the view model first and then to reconcileDoughnutViewsWithVM. That method adds or
 * removes ImageViews by view id, animates them to their grid slots and refreshes the list. The
 * view model's optionCount drives the counter text and which buttons are enabled.
 */
package com.belvomex.hotlights.ordering.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.ViewProductDetailEvent
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityByodBinding
import com.belvomex.hotlights.ordering.models.BasketItem
import com.belvomex.hotlights.ordering.models.Option
import com.belvomex.hotlights.ordering.models.Product
import com.belvomex.hotlights.ordering.viewmodels.ByodViewModel
import com.belvomex.hotlights.ordering.views.ProductQuantityOptionCard
import com.belvomex.hotlights.utils.asDp

import com.belvomex.hotlights.widgets.LoadingView

import kotlin.math.roundToInt

class ByodActivity : BaseMainActivity<ActivityByodBinding>() {
    companion object {
        /**
         * Intent extra key; when true, onCreate calls viewModel.random() right after init, so the
         * box opens already filled.
         */
        const val EXTRA_RANDOM_DOZEN = "randomDozen"

        private const val LOG_TAG = "ByodActivity"
    }

    /**
     * Resolved on first access, which is addObservers inside onCreate, after super.onCreate has
     * run.
     */
    internal val viewModel: ByodViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ByodViewModel::class.java)
    }

    /**
     * Non-null when an existing basket entry is being edited; it is passed to viewModel.init and
     * switches the button label to "Update". The safe cast gives null when the extra is absent or
     * of another type.
     */
    private val basketItem: BasketItem? by lazy {
        intent.getSerializableExtra("basketItemModel") as? BasketItem
    }

    private fun addEventListeners() {
        // Nav bar
        viewDataBinding.headerButton.setOnClickListener {
            onBackPressed()
            finish()
        }
        viewDataBinding.actByodStartOver.setOnClickListener {
            viewModel.clear()
            viewDataBinding.rootLayout.toggleDrawer(false)
            reconcileDoughnutViewsWithVM()
        }
        // Tapping the drawer flips it, using overlayVisible as the current state.
        viewDataBinding.drawerLayout.setOnClickListener {
            if (viewDataBinding.rootLayout.overlayVisible) {
                viewDataBinding.rootLayout.toggleDrawer(false)
            } else {
                viewDataBinding.rootLayout.toggleDrawer(true)
            }
        }

        // Content
        viewDataBinding.randomDozenButton.setOnClickListener {
            viewModel.random()
            reconcileDoughnutViewsWithVM()
        }

        // Footer
        viewDataBinding.addToOrderButton.setOnClickListener {
            // On success the basket is fetched again and the screen closes; on failure the view
            // model shows the message.
            viewModel.applyToOrder(onSuccess = {
                flutterModule?.fetchBasket()
                finish()
            }, onFailure = { errorMsg -> viewModel.showError(errorMsg) })
        }
    }

    private fun addObservers() {
        // A null loading value counts as not loading.
        viewModel.isLoading().observe(this) { b ->
            findViewById<LoadingView>(R.id.loader).toggle(b ?: false)
        }
        // Builds "n of 12" with two text styles. For example, a count of 7 gives "7 of 12", with
        // add disabled and start over enabled. At 12 the add button is enabled and the drawer
        // opens automatically.
        viewModel.optionCount.observe(this) { count ->
            val countText = SpannableStringBuilder()
            countText.append(
                count.toString(),
                TextAppearanceSpan(this, R.style.KkByodHeadingStrong),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            countText.append(
                " of ", TextAppearanceSpan(this, R.style.KkByodHeadingDefault),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            countText.append(
                "12",
                TextAppearanceSpan(this, R.style.KkByodHeadingStrong), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewDataBinding.counterText.text = countText
            viewDataBinding.addToOrderButton.isEnabled = (count >= 12)
            viewDataBinding.actByodStartOver.isEnabled = (count > 0)
            if (count >= 12) {
                viewDataBinding.rootLayout.toggleDrawer(true)
            }
        }
        viewModel.onOptionProductDetailsRetrieved.observe(this) { option ->
            showOptionDetails(option)
        }
    }

    /**
     * The entries are reversed and indexed, so the last map entry gets index 0, which
     * imagePosition puts in slot 11 (bottom right). With three entries the slots are 11, 10 and 9,
     * so the box fills from the bottom right toward the left. Each view must already exist, which
     * is why reconcileImageViews runs first.
     */
    private fun animateImagePositions(digits: Map<Int, String?>) {
        val doughnutAnimRefs = digits.entries.reversed().mapIndexed { index, entry ->
            val newPosition = imagePosition(index)
            val doughnutViewRef = viewDataBinding.boxLayout.findViewById<ImageView>(entry.key)
            // The path starts at the view's current x/y and runs straight to the target slot;
            // ofFloat with "x" and "y" moves both properties along it.
            val path = Path()
            val curveEndX = doughnutViewRef.x
            val curveEndY = doughnutViewRef.y
            path.setLastPoint(curveEndX, curveEndY)
            path.lineTo(newPosition.x.toFloat(), newPosition.y.toFloat())
            ObjectAnimator.ofFloat(
                doughnutViewRef,
                "x", "y",
                path
            )
        }
        val animSet = AnimatorSet()
        animSet.playTogether(doughnutAnimRefs)
        animSet.start()
    }

    private fun bindOptions() {
        viewDataBinding.optionsListView.adapter = OptionsAdapter(
            this, viewModel.options,
            viewModel::getOptionQty,
            { skuId -> viewModel.increment(skuId).also { reconcileDoughnutViewsWithVM() } },
            { skuId -> viewModel.decrement(skuId).also { reconcileDoughnutViewsWithVM() } },
            ::handleOptionInfoClicked
        )

        val btnText = if (basketItem != null) "Update" else "Add to Order"
        viewDataBinding.addToOrderButton.text = btnText
    }

    /**
     * The padded box height split into three rows, rounded to whole pixels.
     */
    private fun doughnutImageHeight(): Int {
        return ((viewDataBinding.boxLayout.height - (dozenBoxPadding() * 2)) / 3f).roundToInt()
    }

    /**
     * The padded width split into four columns. For example, with a width of 400 px and a padding
     * of 31 px, (400 - 62) / 4 = 84.5, which roundToInt turns into 85.
     */
    private fun doughnutImageWidth(): Int {
        return ((viewDataBinding.boxLayout.width - (dozenBoxPadding() * 2)) / 4f).roundToInt()
    }

    private fun dozenBoxPadding(): Int {
        // Inset on every side of the box, from 15.5 passed through asDp with the display metrics.
        return 15.5f.asDp(resources.displayMetrics)
    }

    /**
     * Worked example: imagePosition 0 gives index 11, which is row 2 and column 3. imagePosition 5
     * gives index 6, which is row 1 and column 2, so x = pad + 2w and y = pad + h. Inputs above 11
     * would give negative rows and columns.
     */
    private fun imagePosition(imagePosition: Int): Point {
        // Reverse because we are rendering in UI from right to left.
        // The last doughnut is at the top left of the box.
        val index = 11 - imagePosition
        val row = index / 4
        val column = index % 4
        val newX = dozenBoxPadding() + (column * doughnutImageWidth())
        val newY = dozenBoxPadding() + (row * doughnutImageHeight())
        return Point(newX, newY)
    }

    /**
     * Requests the option's product details, which are shown in [showOptionDetails].
     */
    internal fun handleOptionInfoClicked(sku: String?) {
        // apply returns the non-null sku, so the error only shows when sku is null. The details
        // arrive later through the onOptionProductDetailsRetrieved observer.
        sku?.apply {
            viewModel.requestOptionProductDetails(sku)
        } ?: showErrorMessage("Product details are not available.")
    }

    /**
     * Rather than recreating or complicating ListView observing off the VM, we leverage the natural update
     * cycle created by [OptionsAdapter.notifyDataSetChanged].
     */
    private fun reconcileDoughnutViewsWithVM() {
        // Keys are view ids and values are image URLs, one entry per selected item.
        val images = viewModel.getSelectedOptionImages()

        // This must run before the animation, because animateImagePositions finds each view by id.
        reconcileImageViews(images)
        animateImagePositions(images)

        (viewDataBinding.optionsListView.adapter as? OptionsAdapter).let { it?.notifyDataSetChanged() }
    }

    /**
     * images: Map<ViewID, option Image Url>
     */
    private fun reconcileImageViews(images: Map<Int, String?>) {
        // Children are copied into a list first, so removing views does not shift the indices
        // being read.
        val activeImageViews = (0 until viewDataBinding.boxLayout.childCount).map { index ->
            viewDataBinding.boxLayout.getChildAt(index)
        }

        val imageViewsToDelete = activeImageViews.filter { !images.containsKey(it.id) }

        imageViewsToDelete.forEach { viewDataBinding.boxLayout.removeView(it) }

        // Only ids without a view get a new ImageView. Existing views keep their place and are
        // animated from there.
        val newImageViews = images.filter { viewDataBinding.boxLayout.findViewById<View>(it.key) == null }
        newImageViews.forEach {
            val viewId = it.key
            val imageUrl = it.value
            val newDoughnutImage = ImageView(this)
            newDoughnutImage.id = viewId
            newDoughnutImage.layoutParams =
                ViewGroup.LayoutParams(
                    doughnutImageWidth(),
                    doughnutImageHeight()
                )
            newDoughnutImage.scaleType = ImageView.ScaleType.FIT_CENTER
            newDoughnutImage.contentDescription = "Remove from custom dozen"
            // When the imageView is first created, place it
            // outside of the visible drawable area.
            newDoughnutImage.x = viewDataBinding.boxLayout.width.toFloat()
            newDoughnutImage.y = imagePosition(0).y.toFloat()
            // Tapping the image removes that entry by its view id, then reconciles the box and the
            // list.
            newDoughnutImage.setOnClickListener { viewModel.remove(viewId);reconcileDoughnutViewsWithVM() }
            Glide.with(this)
                .load(imageUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(newDoughnutImage)
            viewDataBinding.boxLayout.addView(newDoughnutImage)
        }
    }

    private fun showOptionDetails(optionProduct: Product) {
        val optionDetailsDialog = AlertDialog.Builder(this).create()
        // Inflated without a parent; setView below attaches it to the dialog.
        val optionDetailsDialogLayout = layoutInflater.inflate(R.layout.dialog_doughnut_info, null)

        val name = optionDetailsDialogLayout.findViewById<TextView>(R.id.dlgDoughnutInfoName)
        name.text = optionProduct.name

        val description =
            optionDetailsDialogLayout.findViewById<TextView>(R.id.dlgDoughnutInfoDescription)
        description.text = optionProduct.description

        val nutritionLink =
            optionDetailsDialogLayout.findViewById<TextView>(R.id.dlgDoughnutInfoNutritionLink)
        nutritionLink.setOnClickListener {
            // The nutrition URL goes to an ACTION_VIEW intent, handled by whatever app accepts it.
            val i = Intent(Intent.ACTION_VIEW).setData(Uri.parse(optionProduct.nutritionUrl))
            startActivity(i)
        }

        val closeButton = optionDetailsDialogLayout.findViewById<ImageButton>(R.id.closeButton)
        closeButton.setOnClickListener { optionDetailsDialog.cancel() }
        val okButton = optionDetailsDialogLayout.findViewById<Button>(R.id.okButton)
        okButton.setOnClickListener { optionDetailsDialog.cancel() }

        optionDetailsDialog.setView(optionDetailsDialogLayout)
        // The window animation is set before show().
        val params = optionDetailsDialog.window?.attributes
        params?.windowAnimations = R.style.SlideUpDownAnimation
        optionDetailsDialog.show()
    }

    override val layoutId: Int get() = R.layout.activity_byod

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands rootLayout the header, list and drawer before any listener or observer can call
        // toggleDrawer.
        viewDataBinding.rootLayout.headerView = viewDataBinding.headerLayout
        viewDataBinding.rootLayout.listView = viewDataBinding.optionsListView
        viewDataBinding.rootLayout.drawerView = viewDataBinding.drawerLayout
        addObservers()
        addEventListeners()

        // The intent must carry productModel as a Product, or this cast throws.
        val product = intent.getSerializableExtra("productModel") as Product
        viewModel.init(product, basketItem)

        // Runs after init, so the adapter receives viewModel.options as they stand after init.
        bindOptions()

        val randomDozen = intent.getBooleanExtra(EXTRA_RANDOM_DOZEN, false)
        if (randomDozen) {
            // The random fill happens before the box is measured; the pre-draw reconcile below
            // draws its result.
            viewModel.random()
        }

        // Box dimensions are only known once the layout has been measured.
        viewDataBinding.boxLayout.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself so it runs only once. post defers the reconcile past
                // this pass, and returning true lets the frame draw.
                viewDataBinding.boxLayout.viewTreeObserver.removeOnPreDrawListener(this)
                viewDataBinding.boxLayout.post { reconcileDoughnutViewsWithVM() }
                return true
            }
        })

        tracker.track(ViewProductDetailEvent(product))
    }

    /**
     * Binds each Option to a ProductQuantityOptionCard. The stepper callbacks return the new
     * quantity, which is written straight back to the card.
     */
    private class OptionsAdapter(
        context: Context,
        val options: List<Option>,
        val getOptionQuantity: (id: Long) -> Int,
        val onIncrementQuantityClicked: (id: Long) -> Int,
        val onDecrementQuantityClicked: (id: Long) -> Int,
        val onDetailsClicked: (sku: String?) -> Unit
    ) : ArrayAdapter<Option>(context, 0, options) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // convertView is reused only when it is already a ProductQuantityOptionCard; otherwise
            // a new card is made.
            val view = (convertView as? ProductQuantityOptionCard)
                ?: ProductQuantityOptionCard(context)

            val model = options[position]

            view.setModel(model)

            view.setQty(getOptionQuantity(model.id))
            // The callbacks are reassigned on every bind, so a recycled card acts on its current
            // model's id.
            view.onDecrementQtyClicked = {
                val qty = onDecrementQuantityClicked(model.id)
                view.setQty(qty)
            }
            view.onIncrementQtyClicked = {
                val qty = onIncrementQuantityClicked(model.id)
                view.setQty(qty)
            }
            view.onDetailsClicked = { onDetailsClicked(model.sku) }

            return view
        }
    }
}
