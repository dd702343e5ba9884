package com.belvomex.hotlights.api.model;

/**
 * One restaurant of GET /commerce/restaurants; no caller reads it yet.
 */
public class RestaurantsModelRestaurantsItem {
}
