/*
 * Adds nothing to BaseRestaurant, and gives the basket's restaurant JSON object its own type.
 */
package com.belvomex.hotlights.api.model;

public class BasketResponseRestaurant extends BaseRestaurant {
}
