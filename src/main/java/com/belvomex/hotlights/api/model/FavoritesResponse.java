/*
 * Wraps the list found under the JSON key favorites. The getter returns that list without copying
 * it, or null when the key is absent.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoritesResponse  {
  @SerializedName("favorites")
  private List<FavoritesResponseFavoritesItem> favorites = null;

  /**
   * Get favorites
   * @return favorites
  **/
  public List<FavoritesResponseFavoritesItem> getFavorites() {
    return favorites;
  }

}
