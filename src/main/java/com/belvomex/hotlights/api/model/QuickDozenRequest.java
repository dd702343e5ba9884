/*
 * Request body carrying one product identifier under the "productId" key; with Gson's default
 * settings a null id is left out of the JSON.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class QuickDozenRequest {
  @SerializedName("productId")
  private BigDecimal productId = null;

   /**
   * Product identifier.
   * @return productId
  **/
  public BigDecimal getProductId() {
    return productId;
  }

  public void setProductId(BigDecimal productId) {
    this.productId = productId;
  }

}
