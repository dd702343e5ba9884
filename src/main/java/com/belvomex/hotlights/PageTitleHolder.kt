package com.belvomex.hotlights

/**
 * Interface for handling title updates.
 */
interface PageTitleHolder {
    /**
     * Updates the page title
     *
     * @param title          Title to set
     * @param includeTooltip Whether to include the tooltip
     */
    fun updateTitle(title: Int, includeTooltip: Boolean = false)
}
