/*
 * Event favorites_unfavorite, sending the base Event's bundle with no extra parameters.
 */
package com.belvomex.hotlights.analytics.events

class FavoritesUnfavoriteEvent : Event("favorites_unfavorite")
