package com.belvomex.hotlights.api.model;

/**
 * Result of GET /oauth/user; no caller reads it yet.
 */
public class OAuthUserResponse {
}
