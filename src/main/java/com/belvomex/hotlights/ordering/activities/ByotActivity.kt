/*
 * Runs the screen where the user picks a pack of three options for one product. It reads the
 * product and an optional existing basket item from the intent and hands both to ByotViewModel. A
 * list adapter changes per-option quantities, and the selected options appear as image views in a
 * single row of three slots inside boxLayout. After each change to the selection, whether from a
 * list click, an image tap, random or start over, reconcileDoughnutViewsWithVM syncs and animates
 * those images and refreshes the list. The optionCount observer drives the counter text, button
 * states and drawer; viewModel.init must run before bindOptions, because the adapter captures
 * viewModel.options.
 */
package com.belvomex.hotlights.ordering.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.events.ViewProductDetailEvent
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityByotBinding
import com.belvomex.hotlights.ordering.models.BasketItem
import com.belvomex.hotlights.ordering.models.Option
import com.belvomex.hotlights.ordering.models.Product
import com.belvomex.hotlights.ordering.viewmodels.ByotViewModel
import com.belvomex.hotlights.ordering.views.ProductQuantityOptionCard
import com.belvomex.hotlights.utils.asDp
import android.widget.TextView
import com.belvomex.hotlights.widgets.LoadingView
import kotlin.math.roundToInt

class ByotActivity : BaseMainActivity<ActivityByotBinding>() {
    companion object {
        /**
         * Intent extra flag; when true, onCreate calls viewModel.random() right after init, so the
         * screen opens with a random selection already made.
         */
        const val EXTRA_RANDOM_THREE = "randomThreePack"

        private const val LOG_TAG = "ByotActivity"
    }

    internal val viewModel: ByotViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ByotViewModel::class.java)
    }

    /**
     * Read lazily from the "basketItemModel" extra; a missing or differently typed extra gives
     * null through as?. It is passed to viewModel.init and decides whether the order button reads
     * "Update" or "Add to Order".
     */
    private val basketItem: BasketItem? by lazy {
        intent.getSerializableExtra("basketItemModel") as? BasketItem
    }

    override val layoutId: Int get() {
        return R.layout.activity_byot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("Byot", "Byot Created")

        // The root layout gets its header, list and drawer views before the observers registered
        // below can call toggleDrawer on it.
        viewDataBinding.rootLayout.headerView = viewDataBinding.headerLayout
        viewDataBinding.rootLayout.listView = viewDataBinding.optionsListView
        viewDataBinding.rootLayout.drawerView = viewDataBinding.drawerLayout

        addObservers()
        addEventListeners()

        (intent.getSerializableExtra("productModel") as Product).let { product ->
            viewModel.init(product, basketItem)
            // Must follow viewModel.init, since the adapter is built from viewModel.options at
            // this point.
            bindOptions()
            if (intent.getBooleanExtra(EXTRA_RANDOM_THREE, false)) {
                viewModel.random()
            }
            // Image sizes and slot positions are computed from boxLayout's width and height, which
            // are only known after layout. The first reconcile therefore waits for pre-draw. The
            // listener removes itself so this runs once, and returning true lets that draw go
            // ahead.
            viewDataBinding.boxLayout.viewTreeObserver.addOnPreDrawListener(object:
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    viewDataBinding.boxLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    viewDataBinding.boxLayout.post {
                        reconcileDoughnutViewsWithVM()
                    }
                    return true
                }
            })
            tracker.track(ViewProductDetailEvent(product))
        }
    }

    private fun addObservers() {
        viewModel.isLoading().observe(this) {
            findViewById<LoadingView>(R.id.loader).toggle(it ?: false)
        }
        // Builds a styled "n of 3" counter. For count 2 it shows "2 of 3", keeps Add disabled and
        // enables Start Over. Reaching 3 enables Add and opens the drawer.
        viewModel.optionCount.observe(this) { count ->
            val message = SpannableStringBuilder()
            message.append(
                count.toString(),
                TextAppearanceSpan(this, R.style.KkByodHeadingStrong),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            message.append(
                " of ",
                TextAppearanceSpan(this, R.style.KkByodHeadingDefault),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            message.append(
                "3",
                TextAppearanceSpan(this, R.style.KkByodHeadingStrong),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewDataBinding.counterTextT.text = message
            viewDataBinding.addToOrderButton.isEnabled = count >= 3
            viewDataBinding.actByotStartOver.isEnabled = count > 0
            if (count >= 3) {
                viewDataBinding.rootLayout.toggleDrawer(true)
            }
        }
        viewModel.onOptionProductDetailsRetrieved.observe(this) { product ->
            showOptionDetails(product)
        }
    }

    /**
     * Iterates the entries in reverse, so index 0 is the last map entry. With entries A, B, C, C
     * goes to slot 0 (rightmost) and A to slot 2 (leftmost). Each view is looked up by the entry
     * key, so reconcileImageViews must have created it first.
     */
    private fun animateImagePositions(images: Map<Int, String?>) {
        val animators = mutableListOf<Animator>()
        images.entries.reversed().forEachIndexed { index, entry ->
            val to = getImagePosition(index)
            val view = viewDataBinding.boxLayout.findViewById<ImageView>(entry.key)
            Path().also { path ->
                path.setLastPoint(view.x, view.y)
                path.lineTo(to.x.toFloat(), to.y.toFloat())
                // The two-property form of ofFloat moves x and y together along the path, here a
                // straight line from the view's current spot to its slot.
                val animator = ObjectAnimator.ofFloat(view, "x", "y", path)
                animators.add(animator)
            }
        }
        val animatorSet = AnimatorSet().also {
            it.playTogether(animators)
        }
        animatorSet.start()
    }

    private fun bindOptions() {
        // The increment and decrement lambdas return the view model's resulting count, which the
        // card then shows. Each lambda also reconciles the box images.
        viewDataBinding.optionsListView.adapter = OptionsAdapter(
            context = this,
            options = viewModel.options,
            getOptionQuantity = viewModel::getOptionQty,
            onIncrementQuantityClicked = { optionId ->
                val itemCount = viewModel.increment(optionId)
                reconcileDoughnutViewsWithVM()
                itemCount
            },
            onDecrementQuantityClicked = { optionId ->
                val itemCount = viewModel.decrement(optionId)
                reconcileDoughnutViewsWithVM()
                itemCount
            },
            onDetailsClicked = this::handleOptionInfoClicked
        )

        viewDataBinding.addToOrderButton.text = if (basketItem != null) {
            "Update"
        } else {
            "Add to Order"
        }
    }

    /**
     * The box holds one row, so an image takes the full inner height. Width is split into three
     * columns: a 330 px box with 15 px padding gives (330 - 30) / 3 = 100 px per image.
     */
    private fun getDoughnutImageHeight(): Int {
        return ((viewDataBinding.boxLayout.height.toFloat() - (getDozenBoxPadding() * 2)) / 1).roundToInt()
    }

    private fun getDoughnutImageWidth(): Int {
        return ((viewDataBinding.boxLayout.width.toFloat() - (getDozenBoxPadding() * 2)) / 3).roundToInt()
    }

    /**
     * Padding comes from 5f and the display metrics through asDp. It is applied on each edge of
     * the box.
     */
    private fun getDozenBoxPadding(): Int {
        return 5f.asDp(resources.displayMetrics)
    }

    /**
     * Slot 0 is rightmost and slot 2 leftmost; y is always the padding because there is a single
     * row. With width 100 and padding 15: index 0 gives x=215, index 1 gives 115, index 2 gives
     * 15.
     */
    private fun getImagePosition(index: Int): Point {
        return Point(
            (getDoughnutImageWidth() * (3 - (index + 1))) + (getDozenBoxPadding()),
            (getDoughnutImageHeight() * 0) + (getDozenBoxPadding()),
        )
    }

    /**
     * A null sku shows an error right away. Otherwise the details arrive later through the
     * onOptionProductDetailsRetrieved observer, which opens showOptionDetails.
     */
    internal fun handleOptionInfoClicked(sku: String?) {
        sku?.let {
            viewModel.requestOptionProductDetails(it)
        } ?: showErrorMessage("Product details are not available.")
    }

    /**
     * Order matters: views must exist before they are animated. The adapter is then notified so
     * list quantities reflect changes made outside it, such as image taps, random or clear.
     */
    private fun reconcileDoughnutViewsWithVM() {
        viewModel.getSelectedOptionImages().let {
            reconcileImageViews(it)
            animateImagePositions(it)
            (viewDataBinding.optionsListView.adapter as? OptionsAdapter)?.notifyDataSetChanged()
        }
    }

    /**
     * The map key doubles as the ImageView id: each box child whose id is absent from the map is
     * removed, and each key without a matching child gets a new view.
     */
    private fun reconcileImageViews(images: Map<Int, String?>) {
        val preExistingViews = viewDataBinding.boxLayout.run {
            (0 until childCount).asSequence()
                .mapTo(mutableListOf()) { i -> getChildAt(i) }
        }
        // Children are copied into a list before any removal, so removing views does not shift
        // indices during the scan.
        preExistingViews.filterNot { v -> images.containsKey(v.id) }
            .forEach { removable ->
                viewDataBinding.boxLayout.removeView(removable)
            }

        val requiresAdding = images.entries.filter { (viewId, _) ->
            viewDataBinding.boxLayout.findViewById<View>(viewId) == null
        }.associate { (viewId, imageUrl) -> viewId to imageUrl }
        requiresAdding.entries.forEach { (viewId, imageUrl) ->
            ImageView(this).also { imageView ->
                imageView.id = viewId
                imageView.layoutParams = ViewGroup.LayoutParams(
                    getDoughnutImageWidth(),
                    getDoughnutImageHeight()
                )
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.contentDescription = "Remove from custom dozen"
                // New images start at the box's right edge in the row's y, so the following
                // animation slides them in from the right.
                imageView.x = viewDataBinding.boxLayout.width.toFloat()
                imageView.y = getImagePosition(0).y.toFloat()
                // Tapping an image removes that selection from the view model, then re-syncs box
                // and list.
                imageView.setOnClickListener {
                    viewModel.remove(viewId)
                    reconcileDoughnutViewsWithVM()
                }
                // The image URL loads asynchronously with every disk cache strategy enabled.
                Glide.with(this)
                    .load(imageUrl)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView)
                viewDataBinding.boxLayout.addView(imageView)
            }
        }
    }

    /**
     * Shows the option's name and description in a dialog. The nutrition link opens nutritionUrl
     * with ACTION_VIEW, and both the close and OK buttons cancel the dialog.
     */
    private fun showOptionDetails(optionProduct: Product) {
        val dialog = AlertDialog.Builder(this).create()
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_doughnut_info, null)

        //Fill the views

        dialogView.findViewById<TextView>(R.id.dlgDoughnutInfoName).text = optionProduct.name
        dialogView.findViewById<TextView>(R.id.dlgDoughnutInfoDescription).text = optionProduct.description
        dialogView.findViewById<View>(R.id.dlgDoughnutInfoNutritionLink).setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        optionProduct.nutritionUrl
                    )
                )
            )
        }

        dialogView.findViewById<View>(R.id.closeButton).setOnClickListener { dialog.cancel() }
        dialogView.findViewById<View>(R.id.okButton).setOnClickListener { dialog.cancel() }

        dialog.setView(dialogView)

        val win = dialog.window
        val lp = win?.attributes
        // The slide animation style is applied to the window attributes before the dialog is
        // shown.
        lp?.windowAnimations = R.style.SlideUpDownAnimation
        dialog.show()
    }

    private fun addEventListeners() {
        viewDataBinding.headerButton.setOnClickListener {
            onBackPressed()
            finish()
        }
        // Start Over clears the selection, closes the drawer and re-syncs the images and list.
        viewDataBinding.actByotStartOver.setOnClickListener {
            viewModel.clear()
            viewDataBinding.rootLayout.toggleDrawer(false)
            reconcileDoughnutViewsWithVM()
        }
        // Random changes the selection outside the adapter, so the box and list are re-synced
        // afterwards.
        viewDataBinding.randomThreeButton.setOnClickListener {
            viewModel.random()
            reconcileDoughnutViewsWithVM()
        }
        viewDataBinding.addToOrderButton.setOnClickListener {
            // On success the basket is refetched (when flutterModule is present) and the screen
            // closes. On failure the message is routed through the view model's error handling.
            viewModel.applyToOrder(
                onSuccess = {
                    flutterModule?.fetchBasket()
                    finish()
                },
                onFailure = { errorMessage ->
                    viewModel.showError(errorMessage)
                }
            )
        }
        // Toggles the drawer, choosing the direction from whether the overlay is currently
        // visible.
        viewDataBinding.drawerLayout.setOnClickListener {
            if (viewDataBinding.rootLayout.overlayVisible) {
                viewDataBinding.rootLayout.toggleDrawer(false)
            } else {
                viewDataBinding.rootLayout.toggleDrawer(true)
            }
        }
    }

    /**
     * Passes resource 0 to ArrayAdapter because getView builds its own views. Quantities are read
     * through getOptionQuantity, so the list reflects the view model after notifyDataSetChanged.
     */
    private class OptionsAdapter(
        context: Context,
        val options: List<Option>,
        val getOptionQuantity: (Long) -> Int,
        val onIncrementQuantityClicked: (Long) -> Int,
        val onDecrementQuantityClicked: (Long) -> Int,
        val onDetailsClicked: (String?) -> Unit
    ) : ArrayAdapter<Option>(context, 0, options) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled ProductQuantityOptionCard is reused. Its model, quantity and all three
            // callbacks are reassigned on every bind, so a recycled card never acts on a previous
            // option.
            return (convertView as? ProductQuantityOptionCard ?: ProductQuantityOptionCard(
                context
            )).also {
                val option = options[position]
                it.setModel(option)
                it.setQty(getOptionQuantity(option.id))
                // The quantity shown after a click is the count returned by the activity's
                // callback, not a local increment.
                it.onDecrementQtyClicked = {
                    it.setQty(onDecrementQuantityClicked(option.id))
                }
                it.onIncrementQtyClicked = {
                    it.setQty(onIncrementQuantityClicked(option.id))
                }
                it.onDetailsClicked = {
                    onDetailsClicked(option.sku)
                }
            }
        }
    }
}
