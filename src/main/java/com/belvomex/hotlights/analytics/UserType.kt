/*
 * Maps a Session to the analytics user-type string: authenticated sessions report reg, all others
 * guest.
 */
package com.belvomex.hotlights.analytics

import com.belvomex.hotlights.Session

/**
 * Enumerates [String] values for user types.
 */
enum class UserType(val value: String) {
    GUEST("guest"),
    REGISTERED("reg");

    companion object {
        fun fromSession(session: Session) = if (session.isAuthenticated) REGISTERED else GUEST
    }
}
