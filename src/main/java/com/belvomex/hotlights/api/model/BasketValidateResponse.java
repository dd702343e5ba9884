/*
 * Holds a basket's computed figures as Gson decodes them from JSON: an id, money amounts as
 * BigDecimal, itemized lists of taxes and fees, and a ready time. The class only stores what the
 * reply contains. It does not add subtotal, fees and tax to check total, so total is simply the
 * value the reply sent.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class BasketValidateResponse {
  @SerializedName("basketId")
  private String basketId = null;

  @SerializedName("subtotal")
  private BigDecimal subtotal = null;

  @SerializedName("deliveryFee")
  private BigDecimal deliveryFee = null;

  /**
   * A single tax figure kept alongside the itemized taxes list; the two are separate fields, and
   * nothing here sums the list into tax.
   */
  @SerializedName("tax")
  private BigDecimal tax = null;

  @SerializedName("taxes")
  private List<BasketValidateResponseTaxesItem> taxes = null;

  @SerializedName("fees")
  private List<BasketValidateResponseFeesItem> fees = null;

  /**
   * Likewise a separate field, not derived from the fees list.
   */
  @SerializedName("totalFees")
  private BigDecimal totalFees = null;

  @SerializedName("total")
  private BigDecimal total = null;

  /**
   * Kept as raw text; no time parsing happens here.
   */
  @SerializedName("readyTime")
  private String readyTime = null;

  public String getBasketId() {
    return basketId;
  }

  public BigDecimal getDeliveryFee() {
    return deliveryFee;
  }

  public List<BasketValidateResponseFeesItem> getFees() {
    return fees;
  }

  public String getReadyTime() {
    return readyTime;
  }

  public BigDecimal getSubtotal() {
    return subtotal;
  }

  public BigDecimal getTax() {
    return tax;
  }

  public List<BasketValidateResponseTaxesItem> getTaxes() {
    return taxes;
  }

  public BigDecimal getTotal() {
    return total;
  }

  public BigDecimal getTotalFees() {
    return totalFees;
  }
  public void setBasketId(String basketId) {
    this.basketId = basketId;
  };
  public void setDeliveryFee(BigDecimal deliveryFee) {
    this.deliveryFee = deliveryFee;
  };
  public void setFees(List<BasketValidateResponseFeesItem> fees) {
    this.fees = fees;
  };
  public void setReadyTime(String readyTime) {
    this.readyTime = readyTime;
  };
  public void setSubtotal(BigDecimal subtotal) {
    this.subtotal = subtotal;
  };
  public void setTax(BigDecimal tax) {
    this.tax = tax;
  };
  public void setTaxes(List<BasketValidateResponseTaxesItem> taxes) {
    this.taxes = taxes;
  };
  public void setTotal(BigDecimal total) {
    this.total = total;
  };
  public void setTotalFees(BigDecimal totalFees) {
    this.totalFees = totalFees;
  };
}
