package com.belvomex.hotlights.models

// Data class for tax details with label and tax value
data class Tax(
    val label: String,
    val tax: Double
)
