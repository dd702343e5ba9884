package com.belvomex.hotlights.api.model;

/**
 * Body of POST /oauth/code; no caller fills it yet.
 */
public class OAuthAuthorizationCodeRequest {
}
