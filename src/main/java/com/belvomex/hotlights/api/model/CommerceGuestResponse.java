package com.belvomex.hotlights.api.model;

/**
 * Result of POST /commerce/guests/create; no caller reads it yet.
 */
public class CommerceGuestResponse {
}
