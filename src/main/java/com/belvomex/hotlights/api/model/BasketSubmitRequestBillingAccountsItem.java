/*
 * Describes one payment account inside a basket submission's billingAccounts list. It mirrors the
 * top-level payment and address fields of BasketSubmitRequest and adds an amount for that account.
 * Gson reads and writes it through the @SerializedName keys, and with Gson's defaults any field
 * left null is skipped when serializing. Nothing here validates the amounts or checks that the
 * amounts of several items add up to any total.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BasketSubmitRequestBillingAccountsItem {
  @SerializedName("billingMethod")
  private String billingMethod = null;

  /**
   * A numeric id held as BigDecimal; equals treats 7 and 7.00 as unequal because their scales
   * differ, while compareTo returns 0 for them.
   */
  @SerializedName("billingAccountId")
  private BigDecimal billingAccountId = null;

  /**
   * The stored-value card number and the card fields are independent: the class requires neither,
   * so the caller decides which ones are set.
   */
  @SerializedName("storedValueCardNumber")
  private String storedValueCardNumber = null;

  @SerializedName("cardNumber")
  private String cardNumber = null;

  @SerializedName("expiryYear")
  private BigDecimal expiryYear = null;

  @SerializedName("expiryMonth")
  private BigDecimal expiryMonth = null;

  @SerializedName("cvv")
  private String cvv = null;

  @SerializedName("streetAddress")
  private String streetAddress = null;

  /**
   * If left null, this key is omitted from the serialized item.
   */
  @SerializedName("streetAddress2")
  private String streetAddress2 = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("state")
  private String state = null;

  @SerializedName("zip")
  private String zip = null;

  @SerializedName("country")
  private String country = null;

  /**
   * Null, true and false are three distinct states, and only null drops the key from the JSON.
   */
  @SerializedName("saveOnFile")
  private Boolean saveOnFile = null;

  /**
   * The portion charged to this account; BigDecimal avoids binary rounding, so adding 0.10 and
   * 0.20 with add() gives exactly 0.30.
   */
  @SerializedName("amount")
  private BigDecimal amount = null;

  public BigDecimal getAmount() {
    return amount;
  }

  public BigDecimal getBillingAccountId() {
    return billingAccountId;
  }

  public String getBillingMethod() {
    return billingMethod;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public String getCity() {
    return city;
  }

  public String getCountry() {
    return country;
  }

  public String getCvv() {
    return cvv;
  }

  public BigDecimal getExpiryMonth() {
    return expiryMonth;
  }

  public BigDecimal getExpiryYear() {
    return expiryYear;
  }

  public Boolean getSaveOnFile() {
    return saveOnFile;
  }

  public String getState() {
    return state;
  }

  public String getStoredValueCardNumber() {
    return storedValueCardNumber;
  }

  public String getStreetAddress() {
    return streetAddress;
  }

  public String getStreetAddress2() {
    return streetAddress2;
  }

  public String getZip() {
    return zip;
  }
  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  };
  public void setBillingAccountId(BigDecimal billingAccountId) {
    this.billingAccountId = billingAccountId;
  };
  public void setBillingMethod(String billingMethod) {
    this.billingMethod = billingMethod;
  };
  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  };
  public void setCity(String city) {
    this.city = city;
  };
  public void setCountry(String country) {
    this.country = country;
  };
  public void setCvv(String cvv) {
    this.cvv = cvv;
  };
  public void setExpiryMonth(BigDecimal expiryMonth) {
    this.expiryMonth = expiryMonth;
  };
  public void setExpiryYear(BigDecimal expiryYear) {
    this.expiryYear = expiryYear;
  };
  public void setSaveOnFile(Boolean saveOnFile) {
    this.saveOnFile = saveOnFile;
  };
  public void setState(String state) {
    this.state = state;
  };
  public void setStoredValueCardNumber(String storedValueCardNumber) {
    this.storedValueCardNumber = storedValueCardNumber;
  };
  public void setStreetAddress(String streetAddress) {
    this.streetAddress = streetAddress;
  };
  public void setStreetAddress2(String streetAddress2) {
    this.streetAddress2 = streetAddress2;
  };
  public void setZip(String zip) {
    this.zip = zip;
  };
}
