package com.belvomex.hotlights.ordering.models

import java.io.Serializable

/**
 * One named picture of a product or option, e.g. "Top" or "Half", with its address.
 */
data class Image(
    val name: String,
    val url: String
) : Serializable
