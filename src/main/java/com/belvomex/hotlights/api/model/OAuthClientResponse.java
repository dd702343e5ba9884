package com.belvomex.hotlights.api.model;

/**
 * Result of GET /oauth/clients/{clientId}; no caller reads it yet.
 */
public class OAuthClientResponse {
}
