package com.belvomex.hotlights.api.model;

/**
 * Result of GET /commerce/baskets/{basketId}/deliveryaddress; no caller reads it yet.
 */
public class DeliveryAddressResponse {
}
