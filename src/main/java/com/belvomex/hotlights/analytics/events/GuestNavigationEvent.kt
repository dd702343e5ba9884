/*
 * NavigationEvent named nav_guest; the clicked item goes into nav_item.
 */
package com.belvomex.hotlights.analytics.events

class GuestNavigationEvent(navItem: String) : NavigationEvent("nav_guest", navItem)
