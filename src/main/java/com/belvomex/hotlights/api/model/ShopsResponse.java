package com.belvomex.hotlights.api.model;

import java.util.ArrayList;

/**
 * Result of GET /shops, /shops/search and /shops/default: a JSON array of shops.
 */
public class ShopsResponse extends ArrayList<ShopsResponseItem> {
}
