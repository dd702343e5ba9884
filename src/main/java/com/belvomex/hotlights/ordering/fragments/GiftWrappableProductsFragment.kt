/*
 * Shows a pager of giftable basket items and, beneath it, a second pager of gift wrap options for
 * whichever item is selected, both backed by an activity-scoped ReviewOrderViewModel. Swiping or
 * tapping the arrows on the product pager reports the item's id to the view model. The view
 * model's current item then drives the observer that rebuilds the options pager. A basket observer
 * swaps the review and no-thanks buttons depending on whether any product already carries a gift
 * wrap choice.
 */
package com.belvomex.hotlights.ordering.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.ordering.models.BasketItem
import com.belvomex.hotlights.ordering.models.GiftWrapOption
import com.belvomex.hotlights.ordering.viewmodels.ReviewOrderViewModel

/*
 | This fragment pages through the items in the cart that can be gift wrapped.
 | Ordering clients will show a page for each giftable product in the cart. Users will be able to
 | scroll through the products and browse the available gift wrap options without losing their spot.
*/
class GiftWrappableProductsFragment : BaseFragment() {

    /*** Members ************************************************************/
    private val viewModel by lazy {
        // Scoped to the activity, so other fragments of the same activity that ask with this
        // factory get the same ReviewOrderViewModel and share its current item and last applied
        // option.
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(ReviewOrderViewModel::class.java)
    }

    /*** Public Methods *****************************************************/
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val padding = resources.getDimensionPixelSize(R.dimen.giftwrap_reveal)

        // An offscreen limit of 1 keeps the neighbouring pages built, so they can show in the
        // padded edges.
        requireView().findViewById<ViewPager2>(R.id.fragGiftWrapOptions).apply {
            offscreenPageLimit = 1
            (getChildAt(0) as? RecyclerView)?.apply {
                // Horizontal padding on the pager's inner RecyclerView, with clipping off, lets
                // the previous and next option pages peek in at the sides; the safe cast skips
                // this if the first child is not a RecyclerView.
                setPadding(padding, 0, padding, 0)
                clipToPadding = false
            }
        }

        // Force accessibility focus on the title
        requireView().findViewById<TextView>(R.id.fragGiftWrapTitle).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)

        // Observers and listeners are attached once per created view; they look views up through
        // requireView, so they must run after the view exists.
        addObservers()
        addEventListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_gift_wrappable_products, container, false)

    override fun onResume() {
        super.onResume()

        // A new products adapter is built on every resume from the view model's current list, then
        // the pager jumps without animation back to the item the view model still holds as
        // current.
        GiftWrappableProductsListAdapter(this, viewModel.getGiftWrappableBasketItems()).let { productsAdapter ->
            requireView().findViewById<ViewPager2>(R.id.fragGiftWrappableProductSelector).apply {
                adapter = productsAdapter
                (viewModel.currentGiftWrappableBasketItem.value)?.id?.let { id ->
                    setCurrentItem(productsAdapter.getItemPositionById(id.toLong()), false)
                }
            }
        }

        // Both arrows are shown only when there is more than one giftable item.
        requireView().findViewById<ImageButton>(R.id.fragGiftWrapNextProduct).toggleVisibility(viewModel.getGiftWrappableBasketItems().size > 1)
        requireView().findViewById<ImageButton>(R.id.fragGiftWrapPreviousProduct).toggleVisibility(viewModel.getGiftWrappableBasketItems().size > 1)
    }

    /*** Private Methods ****************************************************/
    private fun addEventListeners() {

        // Close Button
        requireView().findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            viewModel.dismissGiftWrapFragment()
        }

        // Review order button
        requireView().findViewById<Button>(R.id.fragGiftWrappableProductReviewOrder).setOnClickListener {
            viewModel.dismissGiftWrapFragment()
        }

        // No Thanks button
        requireView().findViewById<Button>(R.id.fragGiftWrappableProductNoThanks).setOnClickListener {
            viewModel.dismissGiftWrapFragment()
        }

        // Previous product button
        requireView().findViewById<ImageButton>(R.id.fragGiftWrapPreviousProduct).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.fragGiftWrappableProductSelector).apply {
                val newItem = currentItem - 1
                setCurrentItem(if (newItem < 0) adapter?.itemCount ?: 1 else newItem)
            }
        }

        // Next product button
        requireView().findViewById<ImageButton>(R.id.fragGiftWrapNextProduct).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.fragGiftWrappableProductSelector).apply {
                val newItem = currentItem + 1
                // Stepping past the last page wraps to the first; with 3 items, position 2 plus
                // one gives 3, which is not below 3, so the pager goes to 0.
                setCurrentItem(if (newItem >= adapter?.itemCount ?: 0) 0 else newItem)
            }
        }

        // Listen for selected page change in product selector
        requireView().findViewById<ViewPager2>(R.id.fragGiftWrappableProductSelector).apply {
            // Each selected page hands that item's id to the view model, which updates
            // currentGiftWrappableBasketItem and so triggers the options observer in addObservers.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    (adapter as? GiftWrappableProductsListAdapter)?.let { adapter ->
                        viewModel.selectGiftWrappableBasketItem(adapter.getItemId(position))
                    }
                }
            })
        }
    }

    private fun addObservers() {
        // Held outside the observer lambda so successive emissions can compare against the adapter
        // currently in use.
        var productGiftWrapListAdapter: ProductGiftWrapListAdapter? = null

        // Show the gift wrap options of the current basket item
        viewModel.currentGiftWrappableBasketItem.observe(viewLifecycleOwner, Observer { basketItem ->
            basketItem?.let { basketItem ->
                basketItem.id?.toLong()?.let { id ->
                    if (productGiftWrapListAdapter?.getBasketItemId() != id) {
                        // The options adapter is rebuilt only when the basket item id changes, so
                        // a re-emission for the same item does not reset the option the user is
                        // viewing.
                        productGiftWrapListAdapter = ProductGiftWrapListAdapter(
                            fragment = this,
                            basketItemId = id,
                            items = viewModel.getGiftWrapOptions(id).map { GiftWrapOption.fromApiModel(it) }).also { adapter ->
                            requireView().findViewById<ViewPager2>(R.id.fragGiftWrapOptions).apply {
                                this.adapter = adapter
                                // Start page priority: the item's saved option id, else the sku of
                                // the last applied option, else the default; a lookup returning -1
                                // falls back to the default position.
                                setCurrentItem(
                                    when {
                                        (basketItem.giftWrapOptionId != null) -> adapter.getItemPositionById(basketItem.giftWrapOptionId!!.toLong()).takeIf { it >= 0 } ?: adapter.getDefaultPosition()
                                        (viewModel.lastAppliedGiftWrapOption?.sku != null) -> adapter.getItemPositionBySku(viewModel.lastAppliedGiftWrapOption!!.sku!!).takeIf { it >= 0 } ?: adapter.getDefaultPosition()
                                        else -> adapter.getDefaultPosition()
                                    }, false
                                )
                            }
                        }
                    }
                }
            }
        })

        // Listen for basket changes
        session.basket.observe(viewLifecycleOwner, Observer { basketResponse ->
            basketResponse?.let {
                // True when any product's first gift wrap choice has an option id; only that first
                // matching choice is checked per product.
                val giftWrapOptionSelected = basketResponse.products.any { product ->
                    product?.choices?.firstOrNull { choice -> choice.isGiftWrap }?.optionId != null
                }

                // Exactly one of the two buttons is visible: review order once some wrap is
                // chosen, no thanks otherwise.
                requireView().findViewById<Button>(R.id.fragGiftWrappableProductReviewOrder).toggleVisibility(giftWrapOptionSelected)
                requireView().findViewById<Button>(R.id.fragGiftWrappableProductNoThanks).toggleVisibility(!giftWrapOptionSelected)
            }
        })
    }

    /*** Inner Class ********************************************************/
    private inner class GiftWrappableProductsListAdapter(fragment: Fragment, private val items: List<BasketItem>) : FragmentStateAdapter(fragment) {

        /*** Public Methods *************************************************/
        override fun createFragment(position: Int): Fragment {
            // The index label, such as "2 OF 3", is passed only for multi-item lists; a null label
            // makes the page fragment hide its index view.
            return GiftWrappableProductFragment.newInstance(
                items[position].name,
                if (items.size > 1) "${position + 1} OF ${items.size}" else null
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * FragmentStateAdapter uses these ids with containsItem to keep or discard page fragments,
         * so both methods must derive the id from the item in the same way.
         */
        override fun getItemId(position: Int): Long {
            return items[position].id!!.toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return items.any { item -> item.id?.toLong() == itemId }
        }

        fun getItems(): List<BasketItem> {
            return items
        }

        fun getItemPositionById(id: Long): Int {
            // Returns the list index of the first item with a matching id, or -1 when none
            // matches.
            return items.firstOrNull() { item -> item.id?.toLong() == id }?.let { selectedItem ->
                items.indexOf(selectedItem)
            } ?: -1
        }
    }

    private inner class ProductGiftWrapListAdapter(fragment: Fragment, private val basketItemId: Long, private val items: List<GiftWrapOption>) : FragmentStateAdapter(fragment) {

        /**
         * A start position near the middle of Int.MAX_VALUE, rounded down to a multiple of the
         * option count so it maps to the first option; with 4 options, 1073741823 minus 3 gives
         * 1073741820.
         */
        private val defaultPosition: Int = if (items.isNotEmpty()) {
            (Integer.MAX_VALUE / 2).let { middle -> middle - (middle % items.size) }
        } else 0

        /*** Public Methods *************************************************/
        override fun createFragment(position: Int): Fragment {
            // The modulo maps a virtual position onto a real option, so the options repeat in a
            // loop in both directions.
            return GiftWrapOptionFragment.newInstance(items[position % items.size])
        }

        fun getBasketItemId(): Long {
            return basketItemId
        }

        fun getDefaultPosition(): Int {
            return defaultPosition
        }

        /**
         * An empty option list yields zero pages, so createFragment's modulo is never reached with
         * a size of zero.
         */
        override fun getItemCount(): Int {
            // Crazy huge number to allow for infinite scrolling
            return if (items.isNotEmpty()) Int.MAX_VALUE else 0
        }

        fun getItems(): List<GiftWrapOption> {
            return items
        }

        fun getItemPositionById(id: Long): Int {
            // The offset places the match in the middle block; with 4 options and defaultPosition
            // 1073741820, the option at index 2 lands on 1073741822, or -1 if no id matches.
            return items.firstOrNull { item -> id == item.id.toLong() }?.let { selectedItem -> items.indexOf(selectedItem) + defaultPosition } ?: -1
        }

        /**
         * Matches by sku instead of id, used to carry the last applied option over to another
         * item; returns -1 when no option has that sku.
         */
        fun getItemPositionBySku(sku: String): Int {
            return items.firstOrNull { item -> sku == item.sku }?.let { selectedItem -> items.indexOf(selectedItem) + defaultPosition } ?: -1
        }
    }
}
