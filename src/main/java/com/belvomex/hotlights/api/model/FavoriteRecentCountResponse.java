package com.belvomex.hotlights.api.model;

/**
 * Result of GET /commerce/customers/{customerId}/favoriterecentcount; no caller reads it yet.
 */
public class FavoriteRecentCountResponse {
}
