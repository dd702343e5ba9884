/*
 * Holds a basket's menu categories. getCustomAssortedOptionId finds the product's related dozen
 * product through findProduct and returns the ID of that product's option whose sku matches. It
 * returns null when the sku is blank or any lookup finds nothing.
 */
package com.belvomex.hotlights.ordering.models

data class Menu(
    val basketId: String,
    val categories: List<Category>
) {
    fun findProduct(id: Long): Product? {
        val products = arrayListOf<Product>()
        categories.forEach { category ->
            products.addAll(category.products)
        }
        products.forEach { product ->
            if (product.id == id) {
                // When an ID appears in several categories, the first match in category order is
                // returned.
                return product
            }
        }

        return null
    }

    fun getCustomAssortedOptionId(product: Product): Long? {
        if (product.sku.isNullOrBlank()) return null
        if (product.relatedDozenId == null) return null
        val dozenProduct = findProduct(product.relatedDozenId) ?: return null
        val allOptions = arrayListOf<Option>()
        dozenProduct.optionGroups?.forEach { group ->
            allOptions.addAll(group.options)
        }
        return allOptions.firstOrNull {
            it.sku == product.sku
        }?.id
    }
}
