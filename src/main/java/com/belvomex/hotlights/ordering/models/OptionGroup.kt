/*
 * Bundles a named set of Option values into one choice, which isMandatory may require.
 */
package com.belvomex.hotlights.ordering.models

import java.io.Serializable

data class OptionGroup(
    val id : Long,
    val name : String,
    val description : String,
    val isMandatory : Boolean,
    val options: List<Option>
): Serializable
