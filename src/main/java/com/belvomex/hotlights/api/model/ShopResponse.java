package com.belvomex.hotlights.api.model;

/**
 * Result of GET /shops/{shopId} and /shops/location/{shopUrl}: one shop, in the same shape as a
 * ShopsResponse item.
 */
public class ShopResponse extends ShopsResponseItem {
}
