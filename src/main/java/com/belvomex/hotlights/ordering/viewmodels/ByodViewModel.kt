/*
 * Holds the state for building one product's selection of up to twelve options and turning it into
 * a basket item. init must run before options, applyToOrder or random use the product, because
 * product is lateinit and options is computed lazily from it on first access. Selections live in a
 * list of (view id, option id) pairs. increment, decrement, remove, clear and random edit that
 * list, and each change pushes the new size to optionCount. applyToOrder collapses the list into
 * per-option counts for the session, while requestOptionProductDetails fetches another product by
 * sku and fires it as an event.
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

class ByodViewModel(val session: Session) : BaseViewModel() {
    override val logTag: String = "ByodVM"
    // Each entry pairs a generated view id with the selected option id.
    private var selectedOptions: MutableList<Pair<Int, Long>> = mutableListOf()
    private lateinit var product: Product
    private var existingBasketItemId: Long? = null
    private var giftWrapOptionId: Long? = null
    private val _optionCount : MutableLiveData<Int> = MutableLiveData(0)
    init {
        this.autoSignInIfNeeded(session)
    }

    // Only options of the first group that have both a "Top" and a "Half" image.
    val options by lazy {
        // Computed once on first access, so a later init with a different product does not change
        // this list.
        this.product.optionGroups?.firstOrNull()?.options ?.mapNotNull { option ->
            option.images ?. find { image ->
                image.name == "Top"
            } ?.let { top ->
                if(option.images ?. find { image ->
                        image.name == "Half"
                }!= null){option}else{null}
            }
        } ?: listOf()
    }
    val optionCount: LiveData<Int>
        get() = _optionCount
    val onOptionProductDetailsRetrieved : LiveEvent<Product> = LiveEvent();

    private fun updateCount(){
        _optionCount.value = selectedOptions.size;
    }

    fun applyToOrder(onSuccess : () -> Unit, onFailure: (e:Throwable) -> Unit) {
        setIsLoading(true);
        viewModelScope.launch(Dispatchers.Main) {
            // Counts entries per option id, e.g. pairs (101,5), (102,5), (103,7) give {5=2, 7=1}.
            val quantityOptions = selectedOptions.groupingBy { (_ , optionId) -> optionId }.eachCount()
            val basketItem =
                BasketItem(
                    id = existingBasketItemId,
                    productId = this@ByodViewModel.product.id,
                    quantity = 1,
                    name = this@ByodViewModel.product.name,
                    sku = this@ByodViewModel.product.sku,
                    mandatoryOptionId = null, optionalOptionIds = null, specialInstructions = null,
                    quantityOptions = quantityOptions,
                    giftWrapOptionId = this@ByodViewModel.giftWrapOptionId
                )
            this@ByodViewModel.session.applyToOrder(basketItem, onSuccess, onFailure)
        }
    }

    fun clear() {
        this.selectedOptions.clear()
        this.updateCount()
    }

    fun decrement(optionId: Long) : Int {
        // Takes the most recently added entry for that option, so earlier entries keep their view
        // ids. With no match the list is unchanged and the returned quantity is 0.
        val lastMatchingOption = this.selectedOptions.findLast { (_, id) -> id == optionId}
        lastMatchingOption?.let {
            this.selectedOptions.remove(lastMatchingOption)
            this.updateCount();
        }
        return this.getOptionQty(optionId)

    }

    fun getOptionQty(optionId: Long)
        = this.selectedOptions.count { (_, id) -> id == optionId}

    /**
     * Builds a map from each entry's generated view id to the "Top" image url of its option. The
     * value is null when the option is not in options or the image has no url.
     */
    fun getSelectedOptionImages() = this.selectedOptions.map { (count , optionId) ->
        count to this.options.find { option -> option.id == optionId} ?.let { selectedOption ->
            selectedOption.images ?.find { image -> image.name == "Top" } ?.url
        }
    }.toMap()

    fun increment(optionId: Long) : Int {
        // The cap of 12 counts entries across all options. At the cap the call changes nothing and
        // only returns the current quantity.
        if(this.selectedOptions.size < 12) {
            this.selectedOptions.add(View.generateViewId() to optionId);
            this.updateCount();
        }
        return this.getOptionQty(optionId)
    }

    fun init(product: Product, basketItem: BasketItem?){
        this.product = product;
        // When basketItem is null, the previous selection, basket item id and gift wrap id stay as
        // they were.
        basketItem?.let{
            this.existingBasketItemId = it.id
            // Expands counts into one entry per unit, e.g. {5=2, 7=1} yields option ids 5, 5, 7,
            // each paired with a fresh view id. Anything past the first twelve is dropped.
            this.selectedOptions = sequence {
                    it.quantityOptions?.forEach { (optionId, count) ->
                        yieldAll((0 until count).map { optionId })
                    }
                }.take(12).map { View.generateViewId() to it }.toMutableList()
            this.giftWrapOptionId = it.giftWrapOptionId;
            this.updateCount()
        }
    }

    fun random() {
        // Options marked isEightySixed are never drawn. If none remain, the selection is left
        // untouched.
        val availableOptions = this.options.filter { option -> !option.isEightySixed }
        if(availableOptions.any()) {
            // A full list is emptied first so a whole new set is drawn. Otherwise only the free
            // slots are filled, e.g. with 4 chosen the loop runs 8 times.
            if(this.selectedOptions.size >= 12){
                this.clear()
            }
            for(i in this.selectedOptions.size until 12){
                val randomIndex = Random().nextInt(availableOptions.size);
                this.increment(availableOptions[randomIndex].id)
            }
            this.updateCount()
        }
    }

    fun remove(id: Int) {
        // Matches on the generated view id, so only one entry goes even when the same option
        // appears several times.
        val option = this.selectedOptions.find { (currId, _) -> currId == id }
        option ?. let{
            this.selectedOptions.remove(option);
            this.updateCount()
        }
    }

    @SuppressLint("CheckResult")
    fun requestOptionProductDetails(sku: String){
        this.setIsLoading(true)
        // doFinally clears the loading flag after both success and error. On error only a fixed
        // message is shown and no event fires.
        Observable.fromCallable { this.session.getProduct(sku) }
            .compose(RxAndroidApiScheduler().applySchedulers())
            .doFinally { this.setIsLoading(false) }
            .subscribe(
                { product -> this.onOptionProductDetailsRetrieved.fire(Product.fromApiModel(product)) },
                { e ->
                    this.showErrorMessage("Product details are not available.")
                })
        }
    }
