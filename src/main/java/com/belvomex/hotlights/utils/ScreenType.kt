package com.belvomex.hotlights.utils

/**
 * Has a single value; adding values affects any exhaustive when over this enum.
 */
enum class ScreenType {
    SHOP;
}
