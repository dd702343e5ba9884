/*
 * Tab navigation event that hands the "nav_tab" name and the chosen item to NavigationEvent.
 */
package com.belvomex.hotlights.analytics.events

class TabNavigationEvent(navItem: String) : NavigationEvent("nav_tab", navItem)
