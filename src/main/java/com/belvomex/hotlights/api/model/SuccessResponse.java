package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain result of many POST calls; success is null when the key is absent.
 */
public class SuccessResponse {
  @SerializedName("success")
  private Boolean success = null;

  public Boolean getSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }
}
