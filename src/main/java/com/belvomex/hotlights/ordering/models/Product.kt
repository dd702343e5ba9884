/*
 * Converts a menu-item API response into a serializable ordering model, and provides price and
 * calorie helpers that combine the product with a chosen mandatory option. fromApiModel is the
 * entry point. It renames each option group from its option names and normalises each option's
 * flags. It picks a default size option and derives the card type, quantity limit and display
 * strings from the category and subcategory. The helper methods later read the first mandatory
 * group that fromApiModel stored.
 */
package com.belvomex.hotlights.ordering.models

import com.belvomex.hotlights.api.model.V2MenuItemResponse
import com.belvomex.hotlights.extensions.toCurrencyString
import com.belvomex.hotlights.extensions.toIntOrZero
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.util.Locale

data class Product(
    val id: Long,
    val name: String,
    val description: String,
    val webCategory: String,
    val webSubcategory: String,
    val maxQuantity: Long,
    val cost: BigDecimal,
    val formattedCost: String?,
    val baseCalories: Int,
    val maxCalories: Int?,
    val formattedCalories: String?,
    val cardType: String,
    val nutritionUrl: String,
    val images: List<Image>?,
    val optionGroups: List<OptionGroup>?,
    val sku: String?,
    val relatedDozenId: Long?,
    val relatedDozenSku: String?,
    val isEightySixed: Boolean,
    val optionSize: com.belvomex.hotlights.ordering.models.Option? // mandatory option that determines whether product is small, medium, etc.
) : Serializable {

    // helpers

    /**
     * A box the customer fills one doughnut at a time: a doughnut product whose first option group
     * lists single doughnuts (options with their own sku). A dozen box holds 12 ([isByod]); any
     * other such box is the three-pack ([isByot]).
     */
    private val isPickedBox: Boolean
        get() = webCategory == "Doughnuts" &&
            optionGroups?.firstOrNull()?.options?.any { !it.sku.isNullOrBlank() } == true

    /**
     * isByod and isByot never hold together, and both are false when optionGroups is null or
     * empty.
     */
    val isByod: Boolean
        get() = isPickedBox && webSubcategory == "Dozens"

    val isByot: Boolean
        get() = isPickedBox && webSubcategory != "Dozens"

    /**
     * Adds the two base calorie counts, so a 200-calorie product with a 50-calorie option gives
     * 250.
     */
    fun getCalories(mandatoryOption: Option) = baseCalories + mandatoryOption.baseCalories

    fun getCost(mandatoryOption: Option) = cost.add(mandatoryOption.cost)

    fun getFormattedCalories(mandatoryOption: Option) = "${getCalories(mandatoryOption)} cal"

    /**
     * For example, a cost of 2.00 and an option costing 0.50 with abbreviation "(M)" give the
     * currency string of 2.50 followed by " (M)".
     */
    fun getFormattedCost(mandatoryOption: Option) = getCost(mandatoryOption).let {
        if (mandatoryOption.abbreviation != null) {
            "${it.toCurrencyString()} ${mandatoryOption.abbreviation}"
        } else {
            it.toCurrencyString()
        }
    }

    /**
     * Looks only in the first mandatory group. With no mandatory group or no default option in it,
     * the plain product cost is returned.
     */
    fun getDefaultCost(): BigDecimal {
        val defaultOption = getMandatoryOptions()?.options?.firstOrNull { it.isDefault }
        return defaultOption?.let {
            getCost(it)
        } ?: cost
    }

    fun getMandatoryOptions(): OptionGroup? = optionGroups?.firstOrNull { it.isMandatory }

    /**
     * Builds one entry per count from 1 to maxQuantity, so a maxQuantity of 3 gives 1, 2, 3. A
     * maxQuantity below 1 gives none. A related dozen appends 12 labelled "Dozen", so a single
     * with a limit of 11 offers 1 through 12.
     */
    fun getQuantities(): List<Quantity> {
        return (1..maxQuantity).map {
            Quantity(it, "$it")
        }.toMutableList().apply {
            if (relatedDozenId != null) add(Quantity(12, "Dozen"))
        }
    }

    /**
     * True only when at least one mandatory group and at least one optional group exist. A null
     * list or groups of only one kind give false.
     */
    fun isCustomizable() = optionGroups?.any { it.isMandatory } == true &&
        optionGroups.any { !it.isMandatory }

    companion object {
        const val PRODUCT_MODEL_TAG = "productModel"
        const val CARD_TYPE_SELECT_OPTION = "selectOption"
        const val CARD_TYPE_SELECT_QUANTITY = "selectQuantity"

        fun fromApiModel(responseModel: V2MenuItemResponse): Product {
            // Any mandatory group makes the card an option picker. Otherwise, including when there
            // are no groups, the card is a quantity picker.
            val cardType = if (responseModel.optionGroups?.any { it.mandatory } == true) {
                CARD_TYPE_SELECT_OPTION
            } else {
                CARD_TYPE_SELECT_QUANTITY
            }

            val isDoughnut = responseModel.webCategory == "Doughnuts"
            val isDoughnutDozen = isDoughnut && responseModel.webSubcategory == "Dozens"
            val isDoughnutSingle = isDoughnut && responseModel.webSubcategory == "Singles"
            // Singles are always capped at 11, whatever the API sends. Other items use the API
            // maximum, or 10 when it is absent.
            val maxQuantity = if (isDoughnutSingle) {
                11L
            } else {
                responseModel.maximumQuantity?.toLong() ?: 10L
            }

            val sizeTitles = listOf(
                "small",
                "medium",
                "large"
            )

            val optionGroups = responseModel.optionGroups?.map { item ->
                val groupTitle: String
                // The branches are tried in order, so a group with both a "Small" option and a
                // "Mint Blend" option is titled "Size". The option names are matched
                // case-insensitively.
                when {
                    item.options.any { it.name.lowercase(Locale.US) in sizeTitles } -> groupTitle = "Size"
                    item.options.any { it.name.lowercase(Locale.US).contains("blend") } -> groupTitle = "Flavor"
                    else -> groupTitle = "Type"
                }
                OptionGroup(
                    id = item.id.toLong(),
                    name = groupTitle,
                    description = item.description ?: "",
                    isMandatory = item.mandatory,
                    options = item.options.map {
                        // Options in a non-mandatory group are never default and always adjust the
                        // parent price and calories. Options in a mandatory group keep the flags
                        // sent by the API.
                        Option(
                            id = it.id.toLong(),
                            name = it.name,
                            abbreviation = when (it.name.lowercase(Locale.US)) {
                                "small" -> "(SM)"
                                "medium" -> "(M)"
                                "large" -> "(L)"
                                else -> null
                            },
                            isDefault = if (item.mandatory) it.isDefault else false,
                            adjustsParentPrice = if (item.mandatory) it.adjustsParentPrice else true,
                            cost = it.cost ?: ZERO,
                            adjustsParentCalories = if (item.mandatory) it.adjustsParentCalories else true,
                            baseCalories = it.baseCalories.toIntOrZero(),
                            maxCalories = it.maxCalories?.toInt(),
                            nutritionUrl = it.nutritionUrl ?: "",
                            images = it.images?.map {
                                Image(it.name, it.url)
                            },
                            sku = it.sku,
                            isEightySixed = it.isEightySixed
                        )
                    }
                )
            }

            // default option of the first mandatory option group
            val optionSize = optionGroups?.firstOrNull { it.isMandatory }
                ?.options?.firstOrNull {
                    it.isDefault
                }

            val baseCalories = responseModel.baseCalories
            val maxCalories = responseModel.maxCalories
            // A base of 190 and a maximum of 250 give "190 - 250". Without a maximum, only the
            // base is shown.
            val calories = when {
                maxCalories != null -> "$baseCalories - $maxCalories"
                else -> baseCalories.toString()
            }

            // A dozen shows "190 - 250 cal each". Any product with a default size option shows
            // "varies", because the total depends on the chosen option.
            val formattedCalories = when {
                isDoughnutDozen -> "$calories cal each"
                optionSize != null -> "varies"
                calories.isNotEmpty() -> "$calories cal"
                else -> ""
            }

            val relatedDozen = responseModel.relatedDozen
            // The branches are tried in order. A dozen whose name contains "Dozen" appends "
            // Dozen" to the price. A single with a related dozen shows both prices, such as
            // "single price / dozen price Dozen".
            val formattedCost = when {
                isDoughnutDozen && responseModel.name.contains("Dozen", ignoreCase = true) -> {
                    "${responseModel.cost.toCurrencyString()} Dozen"
                }
                isDoughnutDozen -> responseModel.cost.toCurrencyString()
                isDoughnutSingle && relatedDozen != null -> {
                    "${responseModel.cost.toCurrencyString()} / " +
                        "${relatedDozen.cost.toCurrencyString()} Dozen"
                }
                // This branch also covers an option-picker card whose mandatory group has no
                // default. That card gets an empty string rather than a price.
                optionSize == null -> {
                    if (cardType == CARD_TYPE_SELECT_QUANTITY) {
                        responseModel.cost.toCurrencyString()
                    } else ""
                }
                else -> "varies"
            }

            // A missing id becomes 0 and a missing cost becomes ZERO. The formatted strings above
            // were built from the raw response cost, not from this fallback.
            return Product(
                id = responseModel.id?.toLong() ?: 0,
                name = responseModel.name,
                description = responseModel.description ?: "",
                webCategory = responseModel.webCategory,
                webSubcategory = responseModel.webSubcategory,
                maxQuantity = maxQuantity,
                cost = responseModel.cost ?: ZERO,
                formattedCost = formattedCost,
                baseCalories = responseModel.baseCalories.toIntOrZero(),
                maxCalories = responseModel.maxCalories?.toInt(),
                formattedCalories = formattedCalories,
                cardType = cardType,
                nutritionUrl = responseModel.nutritionUrl ?: "",
                images = responseModel.images?.map {
                    Image(it.name, it.url)
                },
                optionGroups = optionGroups,
                sku = responseModel.sku,
                relatedDozenId = responseModel.relatedDozen?.id?.toLong(),
                relatedDozenSku = responseModel.relatedDozenSku,
                isEightySixed = responseModel.isEightySixed,
                optionSize = optionSize
            )
        }
    }
}
