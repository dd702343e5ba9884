/*
 * Exposes the session's menu and coffee menu as category lists, loads either menu off the caller's
 * thread through RxJava, and adds products to the order. The lookups by category name read the
 * current LiveData value synchronously. They therefore return empty lists until a menu has loaded
 * and categories is being observed. Both load methods raise the loading flag and clear it when the
 * stream ends. They send a BasketGoneException to the session and show any other error.
 */
package com.belvomex.hotlights.ordering.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.belvomex.hotlights.Preferences
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.APIClient
import com.belvomex.hotlights.api.model.V2MenuModelCategoriesItemSubCategoriesItem
import com.belvomex.hotlights.ordering.models.BasketGoneException
import com.belvomex.hotlights.ordering.models.BasketItem
import com.belvomex.hotlights.ordering.models.Category
import com.belvomex.hotlights.ordering.models.CategoryCoffee
import com.belvomex.hotlights.ordering.models.Product
import com.belvomex.hotlights.rx.RxAndroidApiScheduler
import com.belvomex.hotlights.viewmodels.BaseViewModel
import io.reactivex.Observable

class ProductListViewModel(
    val session: Session,
    val api: APIClient,
    val preferences: Preferences
) : BaseViewModel() {

    override val logTag = "ProductListVM"
    init { autoSignInIfNeeded(session) }
    /**
     * A null menu maps to an empty list; Transformations.map only updates its value while it has
     * an active observer.
     */
    val categories: LiveData<List<Category>> = Transformations.map(session.menu) { it?.categories.orEmpty() }
    val coffeeCategories: LiveData<List<CategoryCoffee>> = Transformations.map(session.coffeeMenu) { it?.categories.orEmpty() }

    @SuppressLint("CheckResult")
    fun loadCoffeeMenu(menuModelCategoriesItemSubCategoriesItem: V2MenuModelCategoriesItemSubCategoriesItem) {
        // doFinally clears the loading flag on both success and error, and the success callback
        // does nothing because the session holds the loaded menu.
        setIsLoading(true)
        Observable
            .fromCallable { session.loadCoffeeMenu(false, menuModelCategoriesItemSubCategoriesItem) }
            .compose(RxAndroidApiScheduler().applySchedulers())
            .doFinally { setIsLoading(false) }
            .subscribe({},
                {
                    // A basket that no longer exists is handed to the session with the exception's
                    // message instead of being shown as an error.
                    if (it is BasketGoneException) {
                        Log.e(logTag, "cart gone")
                        session.handleBasketGone(it.message!!)
                    }
                    else {
                        Log.e(logTag, "error loading menu", it)
                        showError(it)
                    } })
    }
    /**
     * Matches the first category whose name equals the argument exactly, with case counted, and
     * returns an empty list if none matches.
     */
    fun getProducts(category: String): List<Product> {
        val list = categories.value
        return list?.find {
            it.name == category }?.products.orEmpty()
    }

    /**
     * Searches the main menu's categories, not coffeeCategories, and returns the matched
     * category's subcategories or an empty list.
     */
    fun getCoffee(category: String): List<V2MenuModelCategoriesItemSubCategoriesItem> {
        val list = categories.value
        return list?.find {
            it.name == category }?.subCategory.orEmpty()
    }

    fun getCoffeeList(category: String): List<Product> {
        // Logs the requested name and the current category list at error level before the same
        // lookup that getProducts does.
        Log.e("category", "$category ${categories.value}")
        val list = categories.value
        return list?.find {
            it.name == category }?.products.orEmpty()
    }

    @SuppressLint("CheckResult")
    fun loadMenu() {
        // Follows the same pipeline and error routing as loadCoffeeMenu, but loads the main menu.
        setIsLoading(true)
        Observable
            .fromCallable { session.loadMenu() }
            .compose(RxAndroidApiScheduler().applySchedulers())
            .doFinally { setIsLoading(false) }
            .subscribe({},
                {
                    if (it is BasketGoneException) {
                        Log.e(logTag, "cart gone")
                        session.handleBasketGone(it.message!!)
                    }
                    else {
                        Log.e(logTag, "error loading menu", it)
                        showError(it)
                    } })
    }




    /**
     * Example: quantity 6 adds a new item of six with only optionId as its mandatory option, no
     * optional options and empty instructions. Quantity 12 on a product with a related dozen adds
     * a quick dozen instead. Neither path sets the loading flag.
     */
    fun addToOrder(product: Product, quantity: Long, optionId: Long?) {
        if (quantity == 12L && product.relatedDozenId != null) {
            session.applyToOrder(
                BasketItem.quickDozenOf(
                    session.menu.value,
                    product,
                    null
                )
            )
            return
        } else {
            var basketItem = BasketItem(
                null,
                product.id,
                product.name,
                product.sku,
                quantity,
                optionId,
                null,
                null,
                null,
                ""
            )

            session.applyToOrder(basketItem)
        }

    }
}
