package com.belvomex.hotlights.extensions

import com.belvomex.hotlights.api.model.AuthResponse

/**
 * True when every required profile field is filled in
 */
val AuthResponse.isComplete: Boolean
    get() = arrayOf(
        email,
        firstName,
        lastName,
        loyaltyZipCode,
        voicePhone,
        birthday
    ).all { !it.isNullOrBlank() }
