package com.belvomex.hotlights.analytics

/**
 * Enumerates the possible options for toggles that can be tracked.
 */
enum class ToggleStatus(val value: String) {
    ON("on"),
    OFF("off");

    companion object {
        /**
         * A null value counts as OFF, the same as false.
         */
        fun fromBoolean(value: Boolean?) = if (value == true) ON else OFF
    }
}
