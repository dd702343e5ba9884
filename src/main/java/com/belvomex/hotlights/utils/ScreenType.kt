package com.belvomex.hotlights.utils

/**
 * The native screens Flutter can open; adding values affects any exhaustive when over this enum.
 */
enum class ScreenType {
    SHOP,
    SCAN;
}
