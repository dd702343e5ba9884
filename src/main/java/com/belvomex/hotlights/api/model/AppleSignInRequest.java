package com.belvomex.hotlights.api.model;

/**
 * Body of POST /auth/signin/apple; no caller fills it yet.
 */
public class AppleSignInRequest {
}
