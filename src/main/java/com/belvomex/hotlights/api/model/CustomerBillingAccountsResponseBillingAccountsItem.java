package com.belvomex.hotlights.api.model;

/**
 * One saved billing account of a customer; no caller reads it yet.
 */
public class CustomerBillingAccountsResponseBillingAccountsItem {
}
