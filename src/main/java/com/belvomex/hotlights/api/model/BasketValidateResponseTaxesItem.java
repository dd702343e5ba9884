/*
 * One labelled tax line from the validate reply. It has the same two JSON keys as
 * BasketResponseTaxesItem but is a distinct type, so the two cannot be used in place of each other
 * in Java.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasketValidateResponseTaxesItem {
  @SerializedName("label")
  private String label = null;

  @SerializedName("tax")
  private BigDecimal tax = null;

  public String getLabel() {
    return label;
  }

  public BigDecimal getTax() {
    return tax;
  }
  public void setLabel(String label) {
    this.label = label;
  };
  public void setTax(BigDecimal tax) {
    this.tax = tax;
  };
}
