/*
 * Renders one card for a single gift-wrap option, with its name, price, optional image and an
 * Add/Added control. newInstance puts the option into the arguments as a Serializable,
 * onViewCreated reads it back, and only then does onActivityCreated register the observer and
 * listeners and bind the fields. Applied state comes from the activity-scoped
 * ReviewOrderViewModel's current gift-wrappable basket item, and each card compares that item's
 * wrap id with its own option id. A tap asks the view model to set or clear the wrap, and the
 * observer then updates the cached flag and the label.
 */
package com.belvomex.hotlights.ordering.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.extensions.toCurrencyStringOrZero
import com.belvomex.hotlights.ordering.models.GiftWrapOption
import com.belvomex.hotlights.ordering.viewmodels.ReviewOrderViewModel
import android.widget.ImageView
import android.widget.TextView

/**
 * A simple [Fragment] subclass.
 * Use the [GiftWrapOptionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GiftWrapOptionFragment : BaseFragment() {

    private val viewModel: ReviewOrderViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(ReviewOrderViewModel::class.java)
    }

    /**
     * This caches the last observed applied state, and toggleInCart reads it to choose between
     * adding and removing.
     */
    private var isApplied = false
    
    /**
     * The fragment must be built through newInstance. Otherwise this is never assigned, and bind
     * or the observer throws UninitializedPropertyAccessException.
     */
    private lateinit var giftWrapOption: GiftWrapOption

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gift_wrap_option, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs before onActivityCreated, so the option is set by the time bind and the
        // observer read it.
        arguments?.apply {
            if (this.containsKey(ARG_GIFT_WRAP_OPTION)) {
                giftWrapOption = getSerializable(ARG_GIFT_WRAP_OPTION) as GiftWrapOption
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        addObservers()
        addEventListeners()
        bind()
    }

    private fun addObservers() {
        viewModel.currentGiftWrappableBasketItem.observe(viewLifecycleOwner) {
            // The option id is widened to Long to match giftWrapOptionId. A null item compares as
            // null and shows "Add". An item with wrap id 12 and an option with id 12 show "Added".
            val isApplied = (it?.giftWrapOptionId == giftWrapOption.id.toLong())
            this.isApplied = isApplied
            if (isApplied) {
                requireView().findViewById<TextView>(R.id.cardGiftWrapAddToCart).text = "Added"
                // The content description names what a tap will do, so the applied state is
                // announced as "Remove".
                requireView().findViewById<TextView>(R.id.cardGiftWrapAddToCart).contentDescription = "Remove"
                requireView().findViewById<TextView>(R.id.cardGiftWrapAddToCart).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_red, 0, 0, 0)
            } else {
                requireView().findViewById<TextView>(R.id.cardGiftWrapAddToCart).text = "Add"
                requireView().findViewById<TextView>(R.id.cardGiftWrapAddToCart).contentDescription = "Add"
                // Zeros remove the check icon that the applied branch set.
                requireView().findViewById<TextView>(R.id.cardGiftWrapAddToCart).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    private fun bind() {
        requireView().findViewById<TextView>(R.id.cardGiftWrapName).text = giftWrapOption.name
        setPrice(giftWrapOption.cost.toCurrencyStringOrZero())
        // With no image, the image view keeps its layout content and gets no description.
        giftWrapOption.image?.let { image ->
            requireView().findViewById<ImageView>(R.id.cardGiftWrapImage).contentDescription = "${giftWrapOption.name} gift wrap image"
            Glide.with(requireContext())
                .load(image)
                .apply(RequestOptions().apply {
                    placeholder(R.drawable.img_gift_wrap_placeholder)
                    // This caches both the original download and the transformed result on disk.
                    diskCacheStrategy(DiskCacheStrategy.ALL)
                })
                .into(requireView().findViewById<ImageView>(R.id.cardGiftWrapImage))
        }
    }

    /**
     * A null or blank price leaves the price view empty. SPAN_EXCLUSIVE_INCLUSIVE makes any text
     * appended at the end take on the charcoal colour too.
     */
    private fun setPrice(price: String?) {
        val spannable = SpannableStringBuilder()
        val termsFontColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.charcoal))

        price?.let {
            if (it.isNotBlank()) {
                spannable.append(it, termsFontColorSpan, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }

        requireView().findViewById<TextView>(R.id.cardGiftWrapPrice).text = spannable
    }

    private fun addEventListeners() {
        requireView().findViewById<TextView>(R.id.cardGiftWrapAddToCart).setOnClickListener {
            toggleInCart(it)
        }

        requireView().findViewById<ImageView>(R.id.cardGiftWrapImage).setOnClickListener {
            toggleInCart(it)
        }
    }

    private fun toggleInCart(view: View?) {
        // Passing null clears the wrap, and passing the option applies it. The resulting view
        // model change returns through the observer, which updates isApplied.
        viewModel.setProductGiftWrap(if (isApplied) null else giftWrapOption)
    }

    companion object {

        /**
         * This is the bundle key shared by newInstance and onViewCreated, so both must use it.
         */
        const val ARG_GIFT_WRAP_OPTION = "giftWrapOption"

        fun newInstance(model: GiftWrapOption) =
            GiftWrapOptionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_GIFT_WRAP_OPTION, model)
                }
            }
    }
}
