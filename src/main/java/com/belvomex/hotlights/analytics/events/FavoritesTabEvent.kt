/*
 * Event favorites_tab, sending the base Event's bundle with no extra parameters.
 */
package com.belvomex.hotlights.analytics.events

class FavoritesTabEvent : Event("favorites_tab")
