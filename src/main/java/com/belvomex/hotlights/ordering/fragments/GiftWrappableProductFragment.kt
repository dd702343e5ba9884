package com.belvomex.hotlights.ordering.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R

/*
 | This is a fragment shown for each item in the cart that can be gift wrapped.
 | Ordering clients will show a page for each giftable product in the cart. Users will be able to
 | scroll through the products and browse the available gift wrap options without losing their spot.
*/
class GiftWrappableProductFragment : BaseFragment() {
    /**
     * Set from the arguments in onViewCreated, which runs before onActivityCreated reads it; if
     * the arguments carry no name it stays unset.
     */
    private lateinit var name: String
    private var index: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<TextView>(R.id.fragGiftWrapProductName).text = name

        // The index is null when the cart has a single giftable item, so the label is removed
        // rather than left blank.
        if (index != null) {
            requireView().findViewById<TextView>(R.id.fragGiftWrapProductIndex).text = index
            requireView().findViewById<TextView>(R.id.fragGiftWrapProductIndex).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.fragGiftWrapProductIndex).visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_gift_wrappable_product, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments

        if (bundle != null && bundle.containsKey(ARG_NAME)) {
            // The "Dozen" fallback applies only when the key is present but mapped to null.
            name = bundle.getString(ARG_NAME, "Dozen")
            index = bundle.getString(ARG_INDEX)
        }
    }

    companion object {
        const val ARG_NAME = "name"
        const val ARG_INDEX = "index"

        fun newInstance(name: String, index: String?): GiftWrappableProductFragment {
            val fragment = GiftWrappableProductFragment()
            val bundle = Bundle()

            bundle.putString(ARG_NAME, name)

            // The key is left out for a null index, so getString(ARG_INDEX) returns null and the
            // label is hidden.
            if (index != null) {
                bundle.putString(ARG_INDEX, index)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
