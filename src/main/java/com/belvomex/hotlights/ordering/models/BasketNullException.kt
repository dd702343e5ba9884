/*
 * Basket-gone exception whose message is the shared BASKET_NULL_MESSAGE constant.
 */
package com.belvomex.hotlights.ordering.models

class BasketNullException :
    BasketGoneException(BASKET_NULL_MESSAGE)
