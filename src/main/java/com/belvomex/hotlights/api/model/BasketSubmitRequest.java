/*
 * Carries the JSON body of a basket submission: callers fill it through setters, then Gson
 * serializes it using the @SerializedName keys. Payment details appear twice, once as single
 * top-level fields (billing method, card, address) and once as a list of
 * BasketSubmitRequestBillingAccountsItem, each with its own amount. Every field starts null, and
 * Gson's default serializer skips null fields, so a setter that is never called leaves that key
 * out of the body instead of sending null. No method checks any value; the getters and setters
 * only read and write fields.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class BasketSubmitRequest {
  @SerializedName("mwClientId")
  private String mwClientId = null;

  @SerializedName("userType")
  private String userType = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("emailAddress")
  private String emailAddress = null;

  @SerializedName("contactNumber")
  private String contactNumber = null;

  /**
   * Holds the caller's own list reference: setBillingAccounts stores it and getBillingAccounts
   * returns it uncopied, so adding items through either reference changes what gets serialized.
   */
  @SerializedName("billingAccounts")
  private List<BasketSubmitRequestBillingAccountsItem> billingAccounts = null;

  @SerializedName("billingMethod")
  private String billingMethod = null;

  /**
   * BigDecimal keeps the number exactly as it was parsed or set; compare ids with compareTo,
   * because equals also checks scale and treats 5 and 5.0 as different.
   */
  @SerializedName("billingAccountId")
  private BigDecimal billingAccountId = null;

  @SerializedName("storedValueCardNumber")
  private String storedValueCardNumber = null;

  @SerializedName("cardNumber")
  private String cardNumber = null;

  /**
   * Year and month are separate numbers, not a date, and nothing here checks their ranges, so a
   * month of 13 is serialized unchanged.
   */
  @SerializedName("expiryYear")
  private BigDecimal expiryYear = null;

  @SerializedName("expiryMonth")
  private BigDecimal expiryMonth = null;

  /**
   * Card number and cvv are plain Strings written into the JSON exactly as set; this class applies
   * no formatting to them.
   */
  @SerializedName("cvv")
  private String cvv = null;

  @SerializedName("streetAddress")
  private String streetAddress = null;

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
   * A Boolean wrapper rather than boolean, so there are three states: null leaves the key out of
   * the body, which is different from sending false.
   */
  @SerializedName("saveOnFile")
  private Boolean saveOnFile = null;

  /**
   * A nested object that is serialized inline under "giftRecipient"; if left null, it is omitted.
   */
  @SerializedName("giftRecipient")
  private BasketSubmitRequestGiftRecipient giftRecipient = null;

  /**
   * Gson takes the key from the annotation, so the JSON name stays "isCorporateGift" whatever the
   * accessor is called.
   */
  @SerializedName("isCorporateGift")
  private Boolean isCorporateGift = null;

  /**
   * Gson serializes by field, not through these accessors, so the names and order of the getters
   * and setters have no effect on the JSON.
   */
  public BigDecimal getBillingAccountId() {
    return billingAccountId;
  }

  public List<BasketSubmitRequestBillingAccountsItem> getBillingAccounts() {
    return billingAccounts;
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

  public String getContactNumber() {
    return contactNumber;
  }

  public String getCountry() {
    return country;
  }

  public String getCvv() {
    return cvv;
  }

  public String getEmailAddress() {
    return emailAddress;
  }

  public BigDecimal getExpiryMonth() {
    return expiryMonth;
  }

  public BigDecimal getExpiryYear() {
    return expiryYear;
  }

  public String getFirstName() {
    return firstName;
  }

  public BasketSubmitRequestGiftRecipient getGiftRecipient() {
    return giftRecipient;
  }

  public Boolean getIsCorporateGift() {
    return isCorporateGift;
  }

  public String getLastName() {
    return lastName;
  }

  public String getMwClientId() {
    return mwClientId;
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

  public String getUserType() {
    return userType;
  }

  public String getZip() {
    return zip;
  }
  public void setBillingAccountId(BigDecimal billingAccountId) {
    this.billingAccountId = billingAccountId;
  };
  public void setBillingAccounts(List<BasketSubmitRequestBillingAccountsItem> billingAccounts) {
    this.billingAccounts = billingAccounts;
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
  public void setContactNumber(String contactNumber) {
    this.contactNumber = contactNumber;
  };
  public void setCountry(String country) {
    this.country = country;
  };
  public void setCvv(String cvv) {
    this.cvv = cvv;
  };
  public void setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
  };
  public void setExpiryMonth(BigDecimal expiryMonth) {
    this.expiryMonth = expiryMonth;
  };
  public void setExpiryYear(BigDecimal expiryYear) {
    this.expiryYear = expiryYear;
  };
  public void setFirstName(String firstName) {
    this.firstName = firstName;
  };
  public void setGiftRecipient(BasketSubmitRequestGiftRecipient giftRecipient) {
    this.giftRecipient = giftRecipient;
  };
  public void setIsCorporateGift(Boolean isCorporateGift) {
    this.isCorporateGift = isCorporateGift;
  };
  public void setLastName(String lastName) {
    this.lastName = lastName;
  };
  public void setMwClientId(String mwClientId) {
    this.mwClientId = mwClientId;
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
  public void setUserType(String userType) {
    this.userType = userType;
  };
  public void setZip(String zip) {
    this.zip = zip;
  };
}
