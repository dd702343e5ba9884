package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of POST /auth/verifycode; securityQuestion is blank when no question has to be answered.
 */
public class VerifyCodeResponse {
  @SerializedName("success")
  private Boolean success = null;

  @SerializedName("securityQuestion")
  private String securityQuestion = null;

  public Boolean getSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public String getSecurityQuestion() {
    return securityQuestion;
  }

  public void setSecurityQuestion(String securityQuestion) {
    this.securityQuestion = securityQuestion;
  }
}
