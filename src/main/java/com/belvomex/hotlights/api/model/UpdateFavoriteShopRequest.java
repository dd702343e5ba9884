package com.belvomex.hotlights.api.model;

/**
 * Body of POST /customer/favoriteshop/update; no caller fills it yet.
 */
public class UpdateFavoriteShopRequest {
}
