/*
 * Holds a build-your-own selection: a product, up to three chosen option ids, and an optional
 * gift-wrap option. init must run before options, random or applyToOrder are used, because product
 * is lateinit and options is computed from it only once, on first access. increment, decrement,
 * remove, clear and random change selectedOptions and publish its size through optionCount.
 * applyToOrder turns the selection into a BasketItem with a count per option and hands it to the
 * session. requestOptionProductDetails fetches a product by sku and fires it as an event.
 */
package com.belvomex.hotlights.ordering.viewmodels

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belvomex.hotlights.Session
import com.belvomex.hotlights.ordering.models.BasketItem
import com.belvomex.hotlights.ordering.models.Option
import com.belvomex.hotlights.ordering.models.Product
import com.belvomex.hotlights.rx.LiveEvent
import com.belvomex.hotlights.rx.RxAndroidApiScheduler
import com.belvomex.hotlights.viewmodels.BaseViewModel

import io.reactivex.Observable

import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ByotViewModel(val session: Session) : BaseViewModel() {

    val optionCount: LiveData<Int> get() = _optionCount
    private lateinit var product: Product
    private var giftWrapOptionId: Long? = null
    /**
     * Each pair is (generated view id, option id). An option appears once per unit chosen, so one
     * option id may repeat.
     */
    private var selectedOptions: MutableList<Pair<Int, Long>> = mutableListOf()
    override val logTag = "ByotVM"
    private val _optionCount = MutableLiveData<Int>()
    private var existingBasketItemId: Long? = null

    val onOptionProductDetailsRetrieved = LiveEvent<Product>()

    // Only options of the first group that have both a "Top" and a "Half" image
    val options: List<Option> by lazy {
        product.optionGroups?.firstOrNull()?.options?.filter {
            it.images?.any { i -> i.name == "Top" } == true && it.images?.any { i -> i.name == "Half" } == true
        } ?: emptyList()
    }

    init {
        _optionCount.value = 0
        autoSignInIfNeeded(session)
    }

    fun applyToOrder(onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        setIsLoading(true)
        viewModelScope.launch(Dispatchers.Main) {
            // Pairs are grouped into counts per option id, so [(a,5),(b,5),(c,9)] becomes {5=2,
            // 9=1}. The item quantity is always 1.
            BasketItem(
                existingBasketItemId,
                product.id,
                product.name,
                product.sku,
                1L,
                null,
                null,
                selectedOptions.groupingBy { it.second }.eachCount(),
                giftWrapOptionId,
                null
            ).let { session.applyToOrder(it, onSuccess, onFailure) }
        }
    }

    fun clear() {
        selectedOptions?.clear()
        updateCount()
    }

    fun decrement(optionId: Long): Int {
        // Removes the newest entry for this option. The new quantity is returned even if nothing
        // matched.
        selectedOptions?.findLast { it.second == optionId }?.let {
            selectedOptions?.remove(it)
            updateCount()
        }
        return getOptionQty(optionId)
    }
    private fun updateCount() {
        _optionCount.value = selectedOptions.count()
    }

    fun getOptionQty(optionId: Long): Int =
        selectedOptions.count { it.second == optionId }

    fun getSelectedOptionImages(): Map<Int, String?> {
        return selectedOptions.map {
            val option = options.firstOrNull { o -> o.id == it.second }
            val img = option?.images?.firstOrNull { i -> i.name == "Top" }?.url
            // Keys are the generated view ids, so each selected unit keeps its own entry. The url
            // is null when the option is missing from options or has no "Top" image.
            it.first!! to img
        }.toMap()
    }

    fun increment(optionId: Long): Int {
        // Three entries in total across all options is the cap. Past it the call changes nothing
        // and only reports the quantity.
        if (selectedOptions.count() < 3) {
            selectedOptions.add(Pair( View.generateViewId(), optionId))
            updateCount()
        }
        return getOptionQty(optionId)
    }

    fun init(product: Product, basketItem: BasketItem?) {
        this.product = product

        basketItem?.let {
            existingBasketItemId = it.id
            // Stored counts are expanded to one entry per unit and cut to three, so {5=2, 9=3}
            // becomes 5,5,9. Each entry gets a fresh view id.
            selectedOptions =
                it.quantityOptions?.entries?.flatMap { pair ->
                    (0 until pair.value).map { pair.key }
                }?.take(3)?.map { optionId ->
                    Pair(View.generateViewId(), optionId)
                }?.toMutableList() ?: mutableListOf()
            giftWrapOptionId = basketItem.giftWrapOptionId
            updateCount()
        }
    }

    fun random() {
        // Options marked eighty-sixed are never picked, and nothing changes if none remain.
        val availableOptions = options.filterNot { it.isEightySixed }
        if (availableOptions.any()) {
            // A full selection is cleared first. The loop calls increment up to twelve times, but
            // increment stops at three. Starting from one entry, eleven calls run and only two add
            // a random option.
            if (selectedOptions.count() >= 3) clear()
            (selectedOptions.count() until 12).forEach { _ ->
                increment(availableOptions[Random().nextInt(availableOptions.count())].id)
            }
            updateCount()
        }
    }

    fun remove(id: Int) {
        selectedOptions.firstOrNull { it.first == id }?.let {
            selectedOptions.remove(it)
            updateCount()
        }
    }

    @SuppressLint("CheckResult")
    fun requestOptionProductDetails(sku: String) {
        setIsLoading(true)
        // Loading is cleared in doFinally after either success or error. Any error shows the same
        // fixed message instead of the cause.
        Observable.fromCallable {
            session.getProduct(sku)
        }
            .compose(RxAndroidApiScheduler().applySchedulers())
            .doFinally {
                setIsLoading(false)
            }
            .subscribe({ response ->
                onOptionProductDetailsRetrieved.fire(Product.fromApiModel(response))
            }, {
                showErrorMessage("Product details are not available.")
            })
    }
}
