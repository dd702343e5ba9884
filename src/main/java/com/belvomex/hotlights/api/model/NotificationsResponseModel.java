package com.belvomex.hotlights.api.model;

import java.util.ArrayList;

/**
 * Result of GET /customer/notifications: a JSON array of messages.
 */
public class NotificationsResponseModel extends ArrayList<NotificationsResponseModelItem> {
}
