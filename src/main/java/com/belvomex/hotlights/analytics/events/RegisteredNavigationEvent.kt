/*
 * Navigation event fixed to the "nav_reg" identifier, forwarding the given item to
 * NavigationEvent.
 */
package com.belvomex.hotlights.analytics.events

class RegisteredNavigationEvent(
  navItem: String
) : NavigationEvent("nav_reg", navItem)
