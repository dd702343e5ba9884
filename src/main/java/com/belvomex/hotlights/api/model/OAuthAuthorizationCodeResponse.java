package com.belvomex.hotlights.api.model;

/**
 * Result of POST /oauth/code; no caller reads it yet.
 */
public class OAuthAuthorizationCodeResponse {
}
