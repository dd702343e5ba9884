/*
 * An immutable value pairing an integer amount and a description with an untyped note.
 */
package com.belvomex.hotlights.models

data class Fee(
        val amount: Int,
        val description: String,
        val note: Any
)
