/*
 * Runs a shop search screen: the search button, the keyboard Enter key or the IME search action
 * sends the typed keyword to an activity-scoped MissedTransactionsViewModel. Observers then show
 * either a result list with a count header or a no-result message, and follow the loading flag.
 * Tapping a row passes that row's Shop back to the view model. Each row carries its Shop as its
 * view tag, and the click listener reads the Shop from that tag.
 */
package com.belvomex.hotlights.scanrewards.fragments

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.models.Shop
import com.belvomex.hotlights.scanrewards.viewmodels.MissedTransactionsViewModel
import com.belvomex.hotlights.scanrewards.widgets.ShopSearchItem
import com.belvomex.hotlights.utils.hideSoftKeyboard
import com.belvomex.hotlights.widgets.LoadingView
import com.belvomex.hotlights.widgets.TextHeader

class ShopSearchFragment : BaseFragment() {
    /**
     * The view model is scoped to the activity, so search results and the selected shop are shared
     * with other fragments of that activity; lazy delays requireActivity() until first use.
     */
    private val mViewModel: MissedTransactionsViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(MissedTransactionsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shop_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addViewModelSubscribers()
        addEventListeners()
    }

    private fun addEventListeners() {
        view!!.findViewById<TextHeader>(R.id.fragShopSearchTextHeader)
            .onRightButtonClicked = {
                mViewModel.showShopSearch(false)
            }

        view!!.findViewById<TextInputEditText>(R.id.fragShopSearchInputText)
            .setOnEditorActionListener { _, i, keyEvent ->
                if ((keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) || i == EditorInfo.IME_ACTION_SEARCH) {
                    view!!.findViewById<ImageButton>(R.id.fragShopSearchButton).performClick()
                }
                // Returning false leaves the event unconsumed, so the editor still runs its
                // default handling.
                false
            }

        view!!.findViewById<ImageButton>(R.id.fragShopSearchButton)
            .setOnClickListener {
                // A null text becomes a null query, which searchShops accepts as typed.
                val query = view!!.findViewById<TextInputEditText>(R.id.fragShopSearchInputText).text?.toString()
                mViewModel.searchShops(query)
                hideSoftKeyboard(activity, view)
            }

        view!!.findViewById<ListView>(R.id.fragShopSearchList)
            .setOnItemClickListener { adapterView: AdapterView<*>, view: View, i: Int, l: Long ->
                val shop = view.tag as? Shop ?: return@setOnItemClickListener
                mViewModel.selectShop(shop)
            }
    }

    private fun addViewModelSubscribers() {
        mViewModel.shops.observe(viewLifecycleOwner) {
            // Null and empty lists are treated the same: the header is hidden and the adapter is
            // cleared.
            if (it.isNullOrEmpty()) {
                view!!.findViewById<LinearLayout>(R.id.fragShopSearchListHeader).visibility = View.GONE
                view!!.findViewById<ListView>(R.id.fragShopSearchList).adapter = null

                // Show the no results message if the user has performed a search. Prevents showing the message
                // if they are just entering their keyword for the first time.
                if (mViewModel.hasPerformedSearch) {
                    view!!.findViewById<TextView>(R.id.fragShopSearchNoResult).visibility = View.VISIBLE
                }
            } else {
                view!!.findViewById<LinearLayout>(R.id.fragShopSearchListHeader).visibility = View.VISIBLE
                // For example, 3 shops give "3 results".
                view!!.findViewById<TextView>(R.id.fragShopSearchCount).text = "${it.size} results"
                // A new adapter is built for every emitted list.
                view!!.findViewById<ListView>(R.id.fragShopSearchList).adapter = ShopListAdapter(requireContext(), it, session)
                view!!.findViewById<TextView>(R.id.fragShopSearchNoResult).visibility = View.GONE
            }
        }

        mViewModel.isLoadingShopSearch.observe(viewLifecycleOwner) {
            // A null loading value counts as not loading.
            view!!.findViewById<LoadingView>(R.id.loader).toggle(it ?: false)
        }
    }

    /**
     * Backs the list with a fixed list of shops; the position is the item id, so getItemId(2)
     * returns 2.
     */
    class ShopListAdapter(val context: Context, val shops: List<Shop>, val session: Session): BaseAdapter() {
        override fun getCount(): Int = shops.size
        override fun getItem(position: Int): Any = shops[position]
        override fun getItemId(position: Int): Long = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // convertView is not used, so a new row is created on every call.
            val view = ShopSearchItem(context)

            val shop = shops[position]

            view.setName(shop.shopName)
            // Puts distanceDisplay in parentheses.
            view.setDistance("(${shop.distanceDisplay})")
            view.setAddress(shop.getFullAddress())

            // The click listener in addEventListeners reads this tag to find the tapped Shop.
            view.tag = shop

            return view
        }
    }
}
