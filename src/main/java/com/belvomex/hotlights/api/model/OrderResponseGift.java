package com.belvomex.hotlights.api.model;

/**
 * Has no fields, so Gson drops every key inside "gift". An instance only records that the object
 * was present.
 */
public class OrderResponseGift  {
}
