package com.belvomex.hotlights.api.model;

/**
 * Result of POST /commerce/orders/favorite; no caller reads it yet.
 */
public class FavoriteResponse {
}
