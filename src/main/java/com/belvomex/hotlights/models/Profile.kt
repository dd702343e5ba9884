/*
 * Immutable profile record; every field is nullable, so callers must handle missing values.
 */
package com.belvomex.hotlights.models

data class Profile(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val birthday: String?,
    val zipCode: String?,
    val phoneNumber: String?
)
