package com.belvomex.hotlights.api.model;

/**
 * Result of GET /customer/status; no caller reads it yet.
 */
public class CustomerStatusResponseModel {
}
