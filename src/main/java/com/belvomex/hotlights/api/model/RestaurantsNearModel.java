package com.belvomex.hotlights.api.model;

/**
 * Result of GET /commerce/restaurants/near; no caller reads it yet.
 */
public class RestaurantsNearModel {
}
