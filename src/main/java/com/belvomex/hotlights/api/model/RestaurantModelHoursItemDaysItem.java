package com.belvomex.hotlights.api.model;

/**
 * One day of a restaurant's hours; no caller reads it yet.
 */
public class RestaurantModelHoursItemDaysItem {
}
