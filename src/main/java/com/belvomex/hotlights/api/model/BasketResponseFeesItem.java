/*
 * Gson fills a fee's description, note and amount from keys of the same names, leaving null for
 * any key that is absent.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One fee of a basket; description and note are display texts.
 */
public class BasketResponseFeesItem {
  @SerializedName("description")
  private String description = null;

  @SerializedName("note")
  private String note = null;

  /**
   * BigDecimal keeps the JSON's decimal exactly, so 2.10 stays 2.10 rather than a nearby double.
   */
  @SerializedName("amount")
  private BigDecimal amount = null;

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }
}
