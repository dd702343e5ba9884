package com.belvomex.hotlights.api.model;

/**
 * Body of POST /oauth/token; no caller fills it yet.
 */
public class OAuthTokenRequest {
}
