/*
 * Keeps the selection for one product's detail screen, which is a single mandatory option plus a
 * set of optional options, and republishes the combined price and calories through LiveData after
 * every change. init must run first, because it sets the lateinit product and seeds the selection
 * either from a basket item being edited or from defaults. The select and deselect methods change
 * the selection and recompute the totals. applyToOrder then turns the current state into a
 * BasketItem, or a quick dozen, for the session.
 */
package com.belvomex.hotlights.ordering.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvomex.hotlights.Preferences
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.extensions.sum
import com.belvomex.hotlights.ordering.models.BasketItem
import com.belvomex.hotlights.ordering.models.Option
import com.belvomex.hotlights.ordering.models.Product
import com.belvomex.hotlights.viewmodels.BaseViewModel
import java.math.BigDecimal

@SuppressLint("CheckResult")
class ProductDetailsViewModel(
    val session: Session,
    val preferences: Preferences
) : BaseViewModel() {

    override val logTag = "ProductDetailsVM"

    /**
     * Only init sets this, so reading it from any other method before init throws.
     */
    private lateinit var product: Product
    /**
     * Taken from the basket item being edited and left null for a new item, so applyToOrder passes
     * null for a new item.
     */
    private var giftWrapOptionId: Long? = null
    private var existingBasketItemId: Long? = null
    private var mandatoryOption: Option? = null
    /**
     * A set, so selecting an option equal to one already held leaves it unchanged and its cost is
     * not counted twice.
     */
    private val optionalOptions = HashSet<Option>()

    /**
     * Holds the total price first and the total calories second.
     */
    private val _priceAndCalories = MutableLiveData<Pair<BigDecimal, Int>>()
    val priceAndCalories: LiveData<Pair<BigDecimal, Int>>
        get() = _priceAndCalories

    init {
        autoSignInIfNeeded(session)
    }

    fun init(product: Product, basketItem: BasketItem?) {
        this.product = product

        // For a new item, the mandatory option is product.optionSize, else the option flagged
        // default, else the first option; with no mandatory group it stays null.
        if (basketItem != null) {
            // adjusting an existing basket item
            val option = basketItem.mandatoryOptionId
            if (option != null) {
                // The stored id is widened with toLong before matching; if nothing matches, the
                // option stays null and pricing falls back to the base product.
                mandatoryOption = product.getMandatoryOptions()?.options?.find { it.id == option.toLong() }
            }

            val ids = basketItem.optionalOptionIds
            if (ids != null) {
                // Any stored id that matches no option in any group is dropped silently.
                product.optionGroups?.forEach { group ->
                    optionalOptions.addAll(group.options.filter { ids.contains(it.id) })
                }
            }

            existingBasketItemId = basketItem.id
            giftWrapOptionId = basketItem.giftWrapOptionId
        } else {
            // adding a new one
            product.getMandatoryOptions()?.options?.let { options ->
                mandatoryOption = product.optionSize ?: options.find { it.isDefault } ?: options.firstOrNull()
            }
        }

        // Publishes totals for the initial selection.
        calculatePriceAndCalories()
    }

    fun deselectOption(option: Option) {
        optionalOptions.remove(option)
        calculatePriceAndCalories()
    }

    fun selectOption(option: Option) {
        optionalOptions.add(option)
        calculatePriceAndCalories()
    }




    fun selectMandatoryOption(option: Option) {
        mandatoryOption = option
        calculatePriceAndCalories()
    }

    fun applyToOrder(quantity: Long, specialInstructions: String) {
        setIsLoading(true)

        var items = optionalOptions.map { it.id }.toMutableList()

        // A quantity of exactly 12 on a product with a related dozen ignores the chosen options
        // and instructions and sends a quick dozen that keeps the existing item id.
        if (quantity == 12L && product.relatedDozenId != null) {
            session.applyToOrder(
                BasketItem.quickDozenOf(
                    session.menu.value,
                    product,
                    existingBasketItemId
                )
            )
            return
        }

        var basketItem = BasketItem(
            existingBasketItemId,
            product.id,
            product.name,
            product.sku,
            quantity,
            mandatoryOption?.id,
            items,
            null,
            giftWrapOptionId,
            specialInstructions
        )

        session.applyToOrder(basketItem)

    }

    /**
     * Example with no mandatory option, cost 3.00 and optionals of 0.50 and 0.25: price 3.75; base
     * 300 calories plus 20 and 10 gives 330.
     */
    private fun calculatePriceAndCalories() {
        val price = mandatoryOption?.let { product.getCost(it) } ?: product.cost
        val priceOfOptionalOptions = optionalOptions.map { it.cost }.sum()

        val calories = mandatoryOption?.let { product.getCalories(it) } ?: product.baseCalories
        val caloriesOfOptionalOptions = optionalOptions.map { it.baseCalories }.sum()

        // setValue must run on the main thread, so the select methods and init must be called
        // there.
        _priceAndCalories.setValue(
            Pair(price.add(priceOfOptionalOptions), calories + caloriesOfOptionalOptions)
        )
    }


}
