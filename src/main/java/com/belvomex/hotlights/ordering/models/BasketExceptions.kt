/*
 * Shared user-facing message for a missing basket, used by BasketNullException.
 */
package com.belvomex.hotlights.ordering.models

const val BASKET_NULL_MESSAGE =
    "Your ordering session has encountered an error.  Please start over."
