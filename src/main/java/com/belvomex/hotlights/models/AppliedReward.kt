/*
 * Holds one reward record with its applied state, availability channels, quantities and value;
 * several fields are typed Any, so their shape is left to whatever fills them.
 */
package com.belvomex.hotlights.models

data class AppliedReward (
        val applied: Boolean,
        val availableOffline: Boolean,
        val availableOnline: Boolean,
        val categories: Any,
        val description: Any,
        val expirationDate: String,
        val externalReference: Any,
        val finePrint: Any,
        val imageUrl: Any,
        val items: Any,
        val label: String,
        val membershipId: String,
        val quantityApplied: Int,
        val quantityAvailable: Int,
        val reference: String,
        val rewardId: Int,
        val type: String,
        val validMinutes: Any,
        val value: Int,
        val vendorRefs: Any
)
