package com.belvomex.hotlights.api.model;

/**
 * One fee of a validated basket; no caller reads it yet.
 */
public class BasketValidateResponseFeesItem {
}
