/*
 * Holds one labelled tax amount that Gson reads from or writes to JSON under the keys "label" and
 * "tax"; a field the JSON leaves out stays null.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasketResponseTaxesItem {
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
