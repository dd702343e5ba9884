package com.belvomex.hotlights.api.model;

/**
 * Result of GET /fundraising/stores/{storeNumber}/menu; no caller reads it yet.
 */
public class FundraisingMenuModel {
}
