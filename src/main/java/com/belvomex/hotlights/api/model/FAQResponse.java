/*
 * Is a plain list of FAQ items, so a top-level JSON array maps straight onto it.
 */
package com.belvomex.hotlights.api.model;

import java.util.ArrayList;

public class FAQResponse extends ArrayList<FAQResponseItem> {
}
