/*
 * Turns one API menu subcategory into a basket-scoped list of product categories and answers
 * lookups across them. fromApiModel builds each category and reorders its products, and the
 * lookups then search all categories' products together.
 */
package com.belvomex.hotlights.ordering.models

import com.belvomex.hotlights.api.model.V2MenuModelCategoriesItemSubCategoriesItem

data class MenuCoffee(
    val basketId: String,
    val categories: List<CategoryCoffee>  // One per product subcategory
) {
    /**
     * Searches categories in order and returns the first product with this id, or null if none
     * matches.
     */
    fun findProduct(id: Long): Product? {
        return categories.flatMap { it.products }.firstOrNull { it.id == id }
    }

    /**
     * Gives null unless the product has a non-blank sku and its relatedDozenId finds a byod
     * product; otherwise gives the id of that product's first option whose sku matches.
     */
    fun getCustomAssortedOptionId(product
: Product): Long? {
        if (product
.sku.isNullOrBlank()) return null
        val relatedDozenId = product
.relatedDozenId ?: return null
        val byod =
            findProduct(relatedDozenId) ?: return null
        if (!byod
.isByod) return null
        return byod
            .optionGroups
            ?.flatMap { it.options }
            ?.firstOrNull { it.sku == product
.sku }?.id
    }

    companion object {
        fun fromApiModel(basketId
: String, apiModel: V2MenuModelCategoriesItemSubCategoriesItem) : MenuCoffee {
            return MenuCoffee(
                basketId,
                apiModel.productSubCategories.map {
                    CategoryCoffee(
                        it.name,
                        it.products.map { product
 -> Product.fromApiModel(product
) }.let { products
 ->
                            // Move the last custom dozen to be third in the products list
                            val dozen = products
.lastOrNull { product
 -> product
.isByod }
                            // Example: for [A,B,C,D] with D as the last byod product, the list
                            // becomes [A,B,D,C]. Lists of two or fewer products stay unchanged.
                            if (dozen != null && products
.size > 2) {
                                products
.filter { product -> product != dozen }.let { filtered ->
                                    filtered.take(2) + dozen + filtered.takeLast(filtered.size - 2)
                                }
                            } else products
                        }
                    )
                }
            )
        }
    }
}
