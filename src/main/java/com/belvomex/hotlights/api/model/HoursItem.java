package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of shop hours: key names the days, value the hours, e.g. "Mon-Fri" / "6am-11pm".
 */
public class HoursItem implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("key")
  private String key = null;

  @SerializedName("value")
  private String value = null;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
