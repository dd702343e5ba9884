package com.belvomex.hotlights.api.model;

/**
 * One grouped choice of a basket product line; no caller reads it yet.
 */
public class BasketResponseProductsItemGroupedChoicesItem {
}
