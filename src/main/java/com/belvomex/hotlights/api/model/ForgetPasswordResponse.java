/*
 * Holds the result of a password reset request: whether it succeeded, a message, and whether the
 * reset used a temporary password. The constructor sets all three through the setters, which
 * replaces the defaults from the field initializers.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

public class ForgetPasswordResponse  {
  @SerializedName("success")
  private boolean success = false;

  @SerializedName("message")
  private String message = "";

  @SerializedName("resetWithTempPassword")
  private boolean resetWithTempPassword = false;

    /**
     * The three setters touch separate fields, so the order of the calls here has no effect. A
     * null message is stored as given.
     */
    public ForgetPasswordResponse(boolean success, String message, boolean resetWithTempPassword) {
        setMessage(message);
        setSuccess(success);
        setResetWithTempPassword(resetWithTempPassword);
    }

    public String getMessage() {
        return message;
    }

    public boolean getResetWithTempPassword() {
        return resetWithTempPassword;
    }

    public boolean getSuccess() {
        return success;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setResetWithTempPassword(boolean resetWithTempPassword) {
        this.resetWithTempPassword = resetWithTempPassword;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
