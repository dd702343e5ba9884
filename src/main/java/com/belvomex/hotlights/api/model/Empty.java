/*
 * Has no fields, so Gson maps any JSON object onto it and ignores every key.
 */
package com.belvomex.hotlights.api.model;

public class Empty  {
}
