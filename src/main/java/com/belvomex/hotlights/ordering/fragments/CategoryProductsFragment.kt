/*
 * Shows the products of one menu category, whose name comes in as a fragment argument. A name
 * containing "Coffee" fills a grid with coffee sub-category cards, and any other name fills a list
 * with product cards. Tapping customize on a coffee card switches the same screen to a
 * sub-category panel. It then looks up the matching sub-category in the view model's categories,
 * calls loadCoffeeMenu, and shows the resulting coffeeCategories as grouped nested lists. Product
 * cards send BYOD items to ByodActivity, BYOT items to ByotActivity and others to
 * ProductDetailsActivity, or add straight to the order through the view model shared with the host
 * activity.
 */
package com.belvomex.hotlights.ordering.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.belvomex.hotlights.BaseFragment
import com.belvomex.hotlights.R
import com.belvomex.hotlights.api.model.MenuModelCategoriesItemSubCategoriesItem
import com.belvomex.hotlights.api.model.V2MenuModelCategoriesItemSubCategoriesItem
import com.belvomex.hotlights.ordering.activities.ByodActivity
import com.belvomex.hotlights.ordering.activities.ByotActivity
import com.belvomex.hotlights.ordering.activities.ProductDetailsActivity
import com.belvomex.hotlights.ordering.models.CategoryCoffee
import com.belvomex.hotlights.ordering.models.Product
import com.belvomex.hotlights.ordering.viewmodels.ProductListViewModel
import com.belvomex.hotlights.ordering.views.ByodCard
import com.belvomex.hotlights.ordering.views.ByotCard
import com.belvomex.hotlights.ordering.views.ProductCard
import com.belvomex.hotlights.ordering.views.ProductCoffeeCard
import com.belvomex.hotlights.ordering.views.ProductCoffeeList
import com.belvomex.hotlights.ordering.views.ProductCoffeeSubCard

import android.widget.GridView
import android.widget.ListView
import android.widget.TextView

class CategoryProductsFragment : BaseFragment() {
    /**
     * Read from the arguments on every access; it is null when no arguments were set or
     * newInstance got null, and then onActivityCreated shows nothing.
     */
    private val category: String?
        get() = arguments?.getString(ARG_CATEGORY)
    /**
     * Scoped to the host activity, so every fragment of that activity shares one instance;
     * requireActivity throws if this is first read while the fragment is detached.
     */
    internal val viewModel: ProductListViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ProductListViewModel::class.java)
    }

    /**
     * The inflated layout holds the list, the grid and the sub-category panel; the code below
     * toggles which of them is visible.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_category_products, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d("CatFrag", "Category Products Fragments Created")

        // The match ignores case, so "Iced Coffee" or "coffee" take the grid branch and "Donuts"
        // takes the list branch.
        category?.let { categoryFilter ->
            if (categoryFilter.contains("Coffee", ignoreCase = true)) {
                val coffeeMenu = viewModel.getCoffee(categoryFilter)
                // List and grid share the same space, so each branch makes exactly one of them
                // visible.
                view?.findViewById<ListView>(R.id.list)?.visibility = View.GONE
                view?.findViewById<GridView>(R.id.grid)?.visibility = View.VISIBLE
                view?.findViewById<GridView>(R.id.grid)?.adapter = CoffeeListAdapter(requireContext(), coffeeMenu)
            } else {
                view?.findViewById<ListView>(R.id.list)?.visibility = View.VISIBLE
                view?.findViewById<GridView>(R.id.grid)?.visibility = View.GONE
                // The adapter gets the list as returned at this moment and is not refreshed if the
                // view model's data changes later.
                val products = viewModel.getProducts(categoryFilter)
                view?.findViewById<ListView>(R.id.list)?.adapter = ProductListAdapter(requireContext(), products)
            }
        }
    }

    private inner class CoffeeListAdapter(
        val context: Context,
        val items: List<V2MenuModelCategoriesItemSubCategoriesItem>
    ) : BaseAdapter() {
        override fun getItem(p0: Int): Any {
            return items[p0]
        }

        /**
         * The id is just the position, so ids are not stable if the item list changes.
         */
        override fun getItemId(p0: Int) = p0.toLong()

        override fun getCount(): Int {
            return items.size
        }

        override fun getView(position: Int, p1: View?, p2: ViewGroup?): View {
            val item = getItem(position) as MenuModelCategoriesItemSubCategoriesItem

            // A new card is built on every call and the recycled view p1 is ignored.
            val card = ProductCoffeeCard(context)
            card.setModel(item)
            // Customize does not start an activity; it switches this fragment to the sub-category
            // panel.
            card.onCustomizeClicked = {
                showDetail(item.name)
            }

            return card
        }

        fun showDetail(productName: String) {
            setSubCategory(productName)
        }
    }


    /**
     * Hides list and grid and shows the panel titled with the chosen product name; the back button
     * restores only the grid, because this panel is reached only from the coffee grid.
     */
    private fun setSubCategory(productName: String) {
        view?.findViewById<ListView>(R.id.list)?.visibility = View.GONE
        view?.findViewById<GridView>(R.id.grid)?.visibility = View.GONE
        view?.findViewById<View>(R.id.linearSubCategory)?.visibility = View.VISIBLE

        view?.findViewById<TextView>(R.id.coffeeUpsellItemName)?.text = productName

        // Setting the listener again on each call replaces the earlier one, so only one listener
        // is ever attached.
        view?.findViewById<View>(R.id.fragBackButton)?.setOnClickListener {
            view?.findViewById<ListView>(R.id.list)?.visibility = View.GONE
            view?.findViewById<GridView>(R.id.grid)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.linearSubCategory)?.visibility = View.GONE
        }

        // Clearing this fragment's observers first keeps repeated taps from stacking observers
        // that would each call loadCoffeeMenu; LiveData delivers its current value on observe, so
        // the lookup runs at once if categories are already loaded.
        viewModel.categories.removeObservers(this)
        viewModel.categories.observe(this, androidx.lifecycle.Observer { category ->
            if (category != null && category.isNotEmpty()) {
                // the coffee category is the second entry
                val subList =
                    category[1].subCategory
                // Exact, case-sensitive name match; the first match is loaded and break stops the
                // search, while no match loads nothing and the panel keeps whatever adapter it
                // had.
                for (i in subList.indices) {
                    if (subList[i].name == productName) {
                        val models = subList[i]
                        viewModel.loadCoffeeMenu(models)
                        break
                    }
                }
            }
        })

        // Same clear-then-observe pattern, so that only the latest sub-category's coffee menu
        // fills the panel.
        viewModel.coffeeCategories.removeObservers(this@CategoryProductsFragment)
        viewModel.coffeeCategories.observe(this@CategoryProductsFragment, Observer {
            // A null or empty result leaves the previous adapter in place.
            if (it != null && it.isNotEmpty()) {
                view?.findViewById<ListView>(R.id.listSubCategory)?.adapter = ProductCoffeeListAdapter(requireContext(), it)
            }
        })
    }

    /**
     * Each row is one CategoryCoffee group whose products are shown through a nested adapter.
     */
    inner class ProductCoffeeListAdapter(
        val context: Context,
        val items: List<CategoryCoffee>
    ) : BaseAdapter() {
        override fun getItem(p0: Int): Any {
            return items[p0]
        }

        override fun getItemId(p0: Int) = p0.toLong()

        override fun getCount(): Int {
            return items.size
        }

        override fun getView(position: Int, p1: View?, p2: ViewGroup?): View {
            val item = getItem(position) as CategoryCoffee

            val card = ProductCoffeeList(context)
            card.setModel(item)
            // A fresh nested adapter is created for every row view, built with the card's own
            // context.
            card.setCoffeeProduct(ProductCoffeeSubListAdapter(card.context, item.products))

            return card
        }
    }

    /**
     * Routes taps like ProductListAdapter, except that plain items use ProductCoffeeSubCard and
     * customize carries the chosen size.
     */
    inner class ProductCoffeeSubListAdapter(
        val context: Context,
        val items: List<Product>
    ) : BaseAdapter() {
        override fun getItem(p0: Int): Any {
            return items[p0]
        }

        override fun getItemId(p0: Int) = p0.toLong()

        override fun getCount(): Int {
            return items.size
        }

        override fun getView(position: Int, p1: View?, p2: ViewGroup?): View {
            val item = getItem(position) as Product

            // isByod is checked before isByot, so a product flagged as both is treated as BYOD.
            if (item.isByod) {
                val card = ByodCard(context)
                card.setModel(item)
                card.setOnClickListener {
                    showDetail(item, false)
                }
                // Randomize is the only path that calls showDetail with isRandom true.
                card.onRandomize = {
                    showDetail(item, true)

                }
                card.onCustomize = {
                    showDetail(item, false)
                }

                return card
            } else if (item.isByot) {
                Log.d("CatFrag","in select three pack")
                val card = ByotCard(context)
                card.setModel(item)
                card.setOnClickListener {
                    showDetailByot(item, false)
                }
                card.onCustomize = {
                    showDetailByot(item, false)
                }

                return card
            } else {
                val card = ProductCoffeeSubCard(context)
                card.setModel(item)
                card.onProductClicked = {
                    showDetailProduct(item)
                }
                card.onCustomizeClicked = { option ->
                    showDetailProduct(item.copy(optionSize = option))
                }
                // Adds to the order directly from the card without opening details; both pack
                // flags pass through unchanged.
                card.onAddToCart = { packSelected, dozenPackSelected ->
                    viewModel.addToOrder(item, packSelected, dozenPackSelected)

                }
                return card
            }
        }

        /**
         * The product is handed over twice, in the session and as the "productModel" extra; random
         * mode likewise sets both session.random and the "randomDozen" extra.
         */
        private fun showDetail(input: Product, isRandom: Boolean) {
            val intent = Intent(context, ByodActivity::class.java)
            session.product = input
            intent.putExtra("productModel", input)
            if (isRandom) {
                session.random = true
                intent.putExtra("randomDozen", true)
            }
            startActivity(intent)
        }

        /**
         * Same hand-over as showDetail, but targets ByotActivity, and random mode uses the
         * "randomThreePack" extra.
         */
        private fun showDetailByot(input: Product, isRandom: Boolean) {
            val intent = Intent(context, ByotActivity::class.java)
            session.product = input
            intent.putExtra("productModel", input)
            if (isRandom) {
                session.random = true
                intent.putExtra("randomThreePack", true)
            }
            startActivity(intent)
        }

        /**
         * A null product starts nothing; unlike the BYOD and BYOT paths, the session is not
         * written.
         */
        private fun showDetailProduct(input: Product?) {
            input?.let {
                val intent = Intent(context, ProductDetailsActivity::class.java)
                intent.putExtra("productModel", input)
                startActivity(intent)
            }
        }
    }

    /**
     * Used for categories without "Coffee" in the name; its routing matches
     * ProductCoffeeSubListAdapter.
     */
    private inner class ProductListAdapter(
        val context: Context,
        val items: List<Product>
    ) : BaseAdapter() {
        override fun getItem(p0: Int): Any {
            return items[p0]
        }

        override fun getItemId(p0: Int) = p0.toLong()

        override fun getCount(): Int {
            return items.size
        }

        override fun getView(position: Int, p1: View?, p2: ViewGroup?): View {
            val item = getItem(position) as Product

            if (item.isByod) {
                val card = ByodCard(context)
                card.setModel(item)
                card.setOnClickListener {
                    showDetail(item, false)
                }
                card.onRandomize = {
                    showDetail(item, true)

                }
                card.onCustomize = {
                    showDetail(item, false)
                }

                return card
            } else if (item.isByot) {
                Log.d("CatFrag","in select three pack")
                val card = ByotCard(context)
                card.setModel(item)
                card.setOnClickListener {
                    showDetailByot(item, false)
                }
                card.onCustomize = {
                    showDetailByot(item, false)
                }

                return card
            } else {
                // Plain items use ProductCard here, and customize opens details with the item
                // unchanged, with no size option.
                val card = ProductCard(context)
                card.setModel(item)
                card.setOnClickListener {
                    showDetailProduct(item)
                }
                card.onCustomizeClicked = {
                    showDetailProduct(item)
                }
                card.onAddToCart = { packSelected, dozenPackSelected ->
                    viewModel.addToOrder(item, packSelected, dozenPackSelected)

                }
                return card
            }
        }

        private fun showDetail(input: Product, isRandom: Boolean) {
            val intent = Intent(context, ByodActivity::class.java)
            session.product = input
            intent.putExtra("productModel", input)
            if (isRandom) {
                session.random = true
                intent.putExtra("randomDozen", true)
            }
            startActivity(intent)
        }

        private fun showDetailByot(input: Product, isRandom: Boolean) {
            val intent = Intent(context, ByotActivity::class.java)
            session.product = input
            intent.putExtra("productModel", input)
            if (isRandom) {
                session.random = true
                intent.putExtra("randomThreePack", true)
            }
            startActivity(intent)
        }

        private fun showDetailProduct(input: Product?) {
            input?.let {
                val intent = Intent(context, ProductDetailsActivity::class.java)
                intent.putExtra("productModel", input)
                startActivity(intent)
            }
        }
    }

    companion object {
        private const val ARG_CATEGORY = "CATEGORY"

        /**
         * Storing the category in the arguments bundle lets it survive recreation of the fragment,
         * since the framework restores the arguments.
         */
        fun newInstance(category: String? = null) = CategoryProductsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CATEGORY, category)
            }
        }
    }
}
