package com.belvomex.hotlights.api.model;

/**
 * Result of GET /user-locator; no caller reads it yet.
 */
public class UserLocatorResponse {
}
