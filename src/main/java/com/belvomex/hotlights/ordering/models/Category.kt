/*
 * Named menu category holding its products and its API subcategory items, which can be reassigned.
 */
package com.belvomex.hotlights.ordering.models

import com.belvomex.hotlights.api.model.V2MenuModelCategoriesItemSubCategoriesItem

data class Category(
    val name: String,
    val products: List<Product>,
    var subCategory: List<V2MenuModelCategoriesItemSubCategoriesItem>
)
