/*
 * A Gson-mapped response body whose fields are all nullable and stay null when their JSON key is
 * absent.
 */
package com.belvomex.hotlights.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class KKCustomerStatusResponseModel  {

    @SerializedName("errorNumber")
    var errorNumber: BigDecimal? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("message2")
    var message2: List<String>? = null

    /**
     * Numeric fields use BigDecimal, so any JSON number parses without losing precision.
     */
    @SerializedName("status")
    var status: BigDecimal? = null

    @SerializedName("userInformation")
    var userInformation: Map<String, String>? = null
}
