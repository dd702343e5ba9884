/*
 * A Gson-mapped update response whose nullable fields are filled from matching JSON keys; unlike
 * the status model, message2 here is a single string.
 */
package com.belvomex.hotlights.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class KKCustomerUpdateResponseModel {

    @SerializedName("code")
    var code: BigDecimal? = null

    @SerializedName("errorNumber")
    var errorNumber: BigDecimal? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("message2")
    var message2: String? = null
}
