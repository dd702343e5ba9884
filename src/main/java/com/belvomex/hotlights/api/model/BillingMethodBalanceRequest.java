package com.belvomex.hotlights.api.model;

/**
 * Body of POST /commerce/baskets/{basketId}/billingmethods/{billingMethod}/balance; no caller fills it yet.
 */
public class BillingMethodBalanceRequest {
}
