/*
 * Gift recipient details, message and popup text for an order, serializable so they can be carried
 * inside OrderDetail.
 */
package com.belvomex.hotlights.ordering.models

import java.io.Serializable

data class OrderGift(
    val recipientFirstName: String?,
    val recipientLastName: String?,
    val recipientEmailAddress: String?,
    val recipientContactNumber: String?,
    val giftMessage: String,
    val popupTitle: String,
    val popupBody: String,
    val popupBodyIsError: Boolean,
) : Serializable
