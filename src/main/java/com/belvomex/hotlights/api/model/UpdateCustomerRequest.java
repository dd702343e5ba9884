package com.belvomex.hotlights.api.model;

/**
 * Body of POST /customer/update (v1); no caller fills it yet.
 */
public class UpdateCustomerRequest {
}
