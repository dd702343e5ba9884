package com.belvomex.hotlights.api.model;

/**
 * Body of POST /commerce/contacts; no caller fills it yet.
 */
public class CommerceContactRequest {
}
