package com.belvomex.hotlights.ordering.models

// Named product subcategory with its products
data class CategoryCoffee(
    val name: String,
    val products: List<Product>
)
