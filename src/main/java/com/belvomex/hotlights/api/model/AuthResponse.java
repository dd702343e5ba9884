/*
 * Carries the reply of a sign-in call, which Gson maps from the JSON keys named in each
 * @SerializedName annotation: customer identity, loyalty details and the access, refresh and
 * loyalty tokens. Gson creates it through the implicit no-argument constructor, so every key the
 * reply omits stays null. The setters let code change values after parsing. None of them validates
 * its input, so passing null clears a field.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

public class AuthResponse  {
  @SerializedName("customerId")
  private String customerId = null;

  @SerializedName("loyaltyId")
  private String loyaltyId = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("email")
  private String email = null;

  /**
   * Boxed Integer rather than int, so an absent favorite shop stays null. Unboxing it into an int
   * without a null check throws a NullPointerException.
   */
  @SerializedName("favoriteShopId")
  private Integer favoriteShopId = null;

  @SerializedName("voicePhone")
  private String voicePhone = null;

  @SerializedName("loyaltyCardNumber")
  private String loyaltyCardNumber = null;

  @SerializedName("birthday")
  private String birthday = null;

  @SerializedName("loyaltyZipCode")
  private String loyaltyZipCode = null;

  /**
   * The access, refresh and loyalty tokens are plain strings held exactly as parsed. This class
   * neither checks their format nor works out when they expire.
   */
  @SerializedName("accessToken")
  private String accessToken = null;

  @SerializedName("refreshToken")
  private String refreshToken = null;

  @SerializedName("loyaltyToken")
  private String loyaltyToken = null;

  /**
   * Kept as a String, not a number, so any arithmetic on it must parse it first.
   */
  @SerializedName("expiresInSeconds")
  private final String expiresInSeconds = null;

  /**
   * Boxed Boolean, where null means the reply did not say, which differs from false. Test it with
   * Boolean.TRUE.equals to avoid unboxing a null.
   */
  @SerializedName("termsAccepted")
  private Boolean termsAccepted = null;

  @SerializedName("profileComplete")
  private final Boolean profileComplete = null;

  @SerializedName("clutchId")
  private String clutchId = null;

  /**
   * Get accessToken
   * @return accessToken
  **/
  public String getAccessToken() {
    return accessToken;
  }

  /**
   * Overwrites the token in place. Every holder of a reference to this instance sees the new value
   * on its next read.
   */
  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  /**
   * Get birthday
   * @return birthday
  **/
  public String getBirthday() {
    return birthday;
  }

  /**
   * The birthday is a free-form String, and no date format is enforced here.
   */
  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  /**
   * Get clutchId
   * @return clutchId
  **/
  public String getClutchId() {
    return clutchId;
  }

  public void setClutchId(String clutchId) {
    this.clutchId = clutchId;
  }

  /**
   * Get customerId
   * @return customerId
  **/
  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  /**
   * Get email
   * @return email
  **/
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * Get favoriteShopId
   * @return favoriteShopId
  **/
  public Integer getFavoriteShopId() {
    return favoriteShopId;
  }

  /**
   * Accepts null, which puts the shop id back to its unset state.
   */
  public void setFavoriteShopId(Integer favoriteShopId) {
    this.favoriteShopId = favoriteShopId;
  }

  /**
   * Get firstName
   * @return firstName
  **/
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  /**
   * Get lastName
   * @return lastName
  **/
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  /**
   * Get loyaltyCardNumber
   * @return loyaltyCardNumber
  **/
  public String getLoyaltyCardNumber() {
    return loyaltyCardNumber;
  }

  public void setLoyaltyCardNumber(String loyaltyCardNumber) {
    this.loyaltyCardNumber = loyaltyCardNumber;
  }

  /**
   * Get loyaltyId
   * @return loyaltyId
  **/
  public String getLoyaltyId() {
    return loyaltyId;
  }

  public void setLoyaltyId(String loyaltyId) {
    this.loyaltyId = loyaltyId;
  }

  /**
   * Get loyaltyToken
   * @return loyaltyToken
  **/
  public String getLoyaltyToken() {
    return loyaltyToken;
  }

  public void setLoyaltyToken(String loyaltyToken) {
    this.loyaltyToken = loyaltyToken;
  }

  /**
   * Get loyaltyZipCode
   * @return loyaltyZipCode
  **/
  public String getLoyaltyZipCode() {
    return loyaltyZipCode;
  }

  public void setLoyaltyZipCode(String loyaltyZipCode) {
    this.loyaltyZipCode = loyaltyZipCode;
  }

  /**
   * Get refreshToken
   * @return refreshToken
  **/
  public String getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  /**
   * Get termsAccepted
   * @return termsAccepted
  **/
  public Boolean getTermsAccepted() {
    return termsAccepted;
  }

  /**
   * Null is allowed and reads back as null, not as false.
   */
  public void setTermsAccepted(Boolean termsAccepted) {
    this.termsAccepted = termsAccepted;
  }

  /**
   * Get voicePhone
   * @return voicePhone
  **/
  public String getVoicePhone() {
    return voicePhone;
  }

  public void setVoicePhone(String voicePhone) {
    this.voicePhone = voicePhone;
  }

}
