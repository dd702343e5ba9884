/*
 * A card balance reply decoded by Gson: a card number, a balance and an expiration date, with the
 * balance and the date each paired with its own Boolean "Specified" flag, plus a counter balance.
 * The class only stores these values, and reading them together is left to callers.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CardBalanceResponse {
  @SerializedName("loyaltyCardNumber")
  private String loyaltyCardNumber = null;

  @SerializedName("balance")
  private BigDecimal balance = null;

  /**
   * The flag comes from its own JSON key and is not computed from balance; nothing here ties the
   * two together, so balance can be non-null while the flag is false or null.
   */
  @SerializedName("balanceSpecified")
  private Boolean balanceSpecified = null;

  /**
   * The date stays as unparsed text.
   */
  @SerializedName("expirationDate")
  private String expirationDate = null;

  @SerializedName("expirationDateSpecified")
  private Boolean expirationDateSpecified = null;

  /**
   * Independent of balance; this class applies no relation between the two amounts.
   */
  @SerializedName("counterBalance")
  private BigDecimal counterBalance = null;

  public BigDecimal getBalance() {
    return balance;
  }

  public Boolean getBalanceSpecified() {
    return balanceSpecified;
  }

  public BigDecimal getCounterBalance() {
    return counterBalance;
  }

  public String getExpirationDate() {
    return expirationDate;
  }

  public Boolean getExpirationDateSpecified() {
    return expirationDateSpecified;
  }

  public String getLoyaltyCardNumber() {
    return loyaltyCardNumber;
  }
  public void setBalance(BigDecimal balance) {
    this.balance = balance;
  };
  public void setBalanceSpecified(Boolean balanceSpecified) {
    this.balanceSpecified = balanceSpecified;
  };
  public void setCounterBalance(BigDecimal counterBalance) {
    this.counterBalance = counterBalance;
  };
  public void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  };
  public void setExpirationDateSpecified(Boolean expirationDateSpecified) {
    this.expirationDateSpecified = expirationDateSpecified;
  };
  public void setLoyaltyCardNumber(String loyaltyCardNumber) {
    this.loyaltyCardNumber = loyaltyCardNumber;
  };
}
