package com.belvomex.hotlights.api.model;

/**
 * Body of POST /commerce/orders/favorite; no caller fills it yet.
 */
public class FavoriteRequest {
}
