/*
 * Basket-gone exception with a fixed message telling the user the ordering session timed out.
 */
package com.belvomex.hotlights.ordering.models

class BasketExpiredException :
    BasketGoneException("Your ordering session has timed out. Please start over.")
