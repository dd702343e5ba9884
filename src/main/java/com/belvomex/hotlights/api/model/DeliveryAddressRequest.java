package com.belvomex.hotlights.api.model;

/**
 * Body of PUT /commerce/baskets/{basketId}/deliveryaddress; no caller fills it yet.
 */
public class DeliveryAddressRequest {
}
