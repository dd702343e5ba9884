package com.belvomex.hotlights.api.model;

/**
 * Result of GET /commerce/orders/{orderId}/deliverystatus; no caller reads it yet.
 */
public class DeliveryStatusResponse {
}
