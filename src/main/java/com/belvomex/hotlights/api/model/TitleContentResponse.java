package com.belvomex.hotlights.api.model;

/**
 * Result of GET /commerce/content/orderstart; no caller reads it yet.
 */
public class TitleContentResponse {
}
