/*
 * Holds one selectable option as an immutable value with its price, calorie figures, images and
 * availability flags.
 */
package com.belvomex.hotlights.ordering.models

import java.io.Serializable
import java.math.BigDecimal

/**
 * Generated equality uses BigDecimal.equals, so costs 1.0 and 1.00 make otherwise identical
 * options unequal.
 */
data class Option(
    val id : Long,
    val name : String,
    val abbreviation : String?,
    val isDefault : Boolean,
    val adjustsParentPrice : Boolean,
    val cost : BigDecimal,
    val adjustsParentCalories : Boolean,
    val baseCalories : Int,
    val maxCalories : Int?,
    val nutritionUrl : String,
    val images: List<Image>?,
    val sku : String?,
    val isEightySixed : Boolean
): Serializable
