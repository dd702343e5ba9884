/*
 * Shows the favorite orders held by the activity-wide view model as a list of cards and sends card
 * taps back to it. onViewCreated builds the adapter, registers the observer and then wires the
 * handlers. Each new list from the observer goes into the adapter and toggles the empty text.
 * Refresh and unfavorite requests go to the view model, and the inner adapter uses the fragment's
 * viewModel and tracker directly.
 */
package com.belvomex.hotlights.recentsfavorites.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.lifecycle.ViewModelProviders
import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.analytics.events.FavoritesReorderEvent
import com.belvomex.hotlights.analytics.events.FavoritesUnfavoriteEvent
import com.belvomex.hotlights.api.model.FavoritesResponseFavoritesItem
import com.belvomex.hotlights.databinding.FragmentFavoriteOrdersBinding
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.recentsfavorites.viewmodels.RecentsFavoritesViewModel
import com.belvomex.hotlights.recentsfavorites.views.FavoriteOrderCard

/**
 * Renders the favorite orders list from [RecentsFavoritesViewModel], with per-item
 * reorder and unfavorite controls.
 */
class FavoriteOrdersFragment : BaseFragment() {

    private lateinit var binding: FragmentFavoriteOrdersBinding
    /**
     * Scoped to the activity, so other fragments of that activity share this instance and its
     * favorites; lazy defers the lookup until first use, when the fragment is attached.
     */
    private val viewModel: RecentsFavoritesViewModel by lazy { ViewModelProviders.of(requireActivity(), viewModelFactory).get(RecentsFavoritesViewModel::class.java) }
    private lateinit var adapter: FavoriteOrdersListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavoriteOrdersBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = FavoriteOrdersListAdapter(requireContext())
        addObservers()
        addEventHandlers()
    }

    private fun addObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is never touched after that.
        viewModel.favoriteOrders.observe(viewLifecycleOwner) { favoriteOrders ->
            adapter.favoriteOrders = favoriteOrders
            // Setting the adapter on every emission makes the list rebuild from the new data.
            binding.list.adapter = adapter
            binding.empty.toggleVisibility(favoriteOrders.isEmpty()) // display empty text only if there are no favorites
        }
    }

    private fun addEventHandlers() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadFavoriteOrders()
            // The spinner is cleared at once rather than when loading ends; new data arrives later
            // through the observer.
            binding.refreshLayout.isRefreshing = false
        }

        // The card calls this only when tapped, which is after this assignment, so the lateinit
        // property is set by then.
        adapter.onUnfavorite = { item -> viewModel.requestRemoveFavoriteConfirmation(item) }
    }

    private inner class FavoriteOrdersListAdapter(val context: Context) : BaseAdapter() {
        var favoriteOrders: List<FavoritesResponseFavoritesItem> = emptyList()
            set(value) { notifyDataSetChanged(); field = value }

        lateinit var onUnfavorite: (FavoritesResponseFavoritesItem) -> Unit

        override fun getCount(): Int = favoriteOrders.size
        /**
         * Ids follow position, so they are not stable across list changes.
         */
        override fun getItemId(position: Int): Long = position.toLong()
        override fun getItem(position: Int): Any = favoriteOrders[position]

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // The cast holds because favoriteOrders holds only this type.
            val item = getItem(position) as FavoritesResponseFavoritesItem

            return FavoriteOrderCard(context).apply {
                model = item
                // Inside apply this sets the card's own callback; the qualified call forwards to
                // the adapter's callback, which asks for confirmation rather than removing the
                // item.
                onUnfavorite = {
                    this@FavoriteOrdersListAdapter.onUnfavorite(item)
                    tracker.track(FavoritesUnfavoriteEvent())
                }

                onReorder = {
                    viewModel.reorder(item.order.id)
                    tracker.track(FavoritesReorderEvent())
                }
            }
        }
    }
}
