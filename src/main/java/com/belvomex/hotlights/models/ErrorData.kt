/*
 * Holds an error reply whose Gson names match the properties; numbers default to null, messages to
 * empty.
 */
package com.belvomex.hotlights.models

import com.google.gson.annotations.SerializedName

data class ErrorData(
        @SerializedName("code") var code: Int? = null,
        @SerializedName("errorNumber") var errorNumber: Int? = null,
        @SerializedName("message") var message: String = "",
        @SerializedName("message2") var message2: String = ""
)
