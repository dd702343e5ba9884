package com.belvomex.hotlights.api.model;

/**
 * One v1 menu product (menu product calls, upsell items); no caller reads it yet.
 */
public class MenuItemResponse {
}
