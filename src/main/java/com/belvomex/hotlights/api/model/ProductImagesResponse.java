package com.belvomex.hotlights.api.model;

/**
 * Result of GET /images/products; no caller reads it yet.
 */
public class ProductImagesResponse {
}
