/*
 * Holds an error reply as Gson parses it: a string code, a numeric errorNumber and two message
 * texts. All four fields have getters and setters, start as null, and stay null when the reply
 * leaves out their key.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Error  {
  @SerializedName("code")
  private String code = null;

  /**
   * A BigDecimal, so compare it with compareTo. equals would treat 404 and 404.0 as different.
   */
  @SerializedName("errorNumber")
  private BigDecimal errorNumber = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("message2")
  private String message2 = null;

   /**
   * Get code
   * @return code
  **/
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

   /**
   * Get errorNumber
   * @return errorNumber
  **/
  public BigDecimal getErrorNumber() {
    return errorNumber;
  }

  public void setErrorNumber(BigDecimal errorNumber) {
    this.errorNumber = errorNumber;
  }

   /**
   * Get message
   * @return message
  **/
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

   /**
   * Get message2
   * @return message2
  **/
  public String getMessage2() {
    return message2;
  }

  public void setMessage2(String message2) {
    this.message2 = message2;
  }

}
