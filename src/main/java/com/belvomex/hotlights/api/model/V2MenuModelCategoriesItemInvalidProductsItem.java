package com.belvomex.hotlights.api.model;

/**
 * One product a v2 menu category rejected; no caller reads it yet.
 */
public class V2MenuModelCategoriesItemInvalidProductsItem {
}
