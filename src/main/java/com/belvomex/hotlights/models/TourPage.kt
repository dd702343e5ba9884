/*
 * One tour page's content: an Int image value, a title and a description.
 */
package com.belvomex.hotlights.models

data class TourPage(
        val image: Int,
        val title: String,
        val description: String
)
