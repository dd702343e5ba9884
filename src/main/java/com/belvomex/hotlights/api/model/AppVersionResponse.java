/*
 * Holds the app version check reply, which Gson parses from the JSON keys upgradeMessage and
 * androidMinimumVersion. A key missing from the reply leaves its field null, and the class offers
 * only getters.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

public class AppVersionResponse  {
  @SerializedName("upgradeMessage")
  private final String upgradeMessage = null;

  @SerializedName("androidMinimumVersion")
  private final String androidMinimumVersion = null;

  /**
   * Get androidMinimumVersion
   * @return androidMinimumVersion
  **/
  public String getAndroidMinimumVersion() {
    return androidMinimumVersion;
  }
  /**
   * Get upgradeMessage
   * @return upgradeMessage
  **/
  public String getUpgradeMessage() {
    return upgradeMessage;
  }

}
