package com.belvomex.hotlights.api.model;

import java.util.ArrayList;

/**
 * Result of GET /customer/offers: a JSON array of offers, which share the message item shape.
 */
public class OffersResponseModel extends ArrayList<NotificationsResponseModelItem> {
}
