package com.belvomex.hotlights.api.model;

/**
 * Body of POST /auth/signin/facebook/merge; no caller fills it yet.
 */
public class FacebookMergeRequest {
}
