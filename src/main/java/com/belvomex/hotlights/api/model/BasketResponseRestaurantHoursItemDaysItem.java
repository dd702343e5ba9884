package com.belvomex.hotlights.api.model;

/**
 * One day of a basket restaurant's hours; no caller reads it yet.
 */
public class BasketResponseRestaurantHoursItemDaysItem {
}
