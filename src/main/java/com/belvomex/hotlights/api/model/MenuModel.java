package com.belvomex.hotlights.api.model;

/**
 * Result of GET /commerce/restaurants/{storeNumber}/menu (v1); no caller reads it yet.
 */
public class MenuModel {
}
