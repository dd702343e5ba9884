/*
 * Holds one content entry, tagged by category and key, with title and body.
 */
package com.belvomex.hotlights.models

data class DynamicContent(
        val category: String,
        val key: String,
        val title: String,
        val body: String
) {
    companion object {
        const val ORDER_START = "orderStart"
    }
}
