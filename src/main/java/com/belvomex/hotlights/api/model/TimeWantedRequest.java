package com.belvomex.hotlights.api.model;

/**
 * Body of PUT /commerce/baskets/{basketId}/timewanted; no caller fills it yet.
 */
public class TimeWantedRequest {
}
