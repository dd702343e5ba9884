package com.belvomex.hotlights.api.model;

/**
 * Result of POST /oauth/token and /oauth/token/refresh; no caller reads it yet.
 */
public class OAuthTokenResponse {
}
