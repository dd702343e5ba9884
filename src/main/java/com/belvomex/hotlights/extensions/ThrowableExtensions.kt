package com.belvomex.hotlights.extensions

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.google.gson.Gson
import com.belvomex.hotlights.HotlightsApplication
import com.belvomex.hotlights.R
import com.belvomex.hotlights.models.ErrorData
import com.belvomex.hotlights.models.KKCustomerStatusResponseModel
import com.belvomex.hotlights.models.KKCustomerUpdateResponseModel
import com.belvomex.hotlights.models.UserInformation

private const val LOG_TAG = "ThrowableExtensions"

/**
 * Converts a Throwable to an ApiClientException if possible.
 * Returns null if the throwable is not an ApiClientException.
 */
fun Throwable.asApiClientException(): ApiClientException? {
    return this as? ApiClientException
}

/**
 * Parses the error body of an ApiClientException into ErrorData.
 * Returns null if the body is empty or is not ErrorData JSON.
 */
fun ApiClientException.getErrorData(): ErrorData? {
    return try {
        val errorMessage = errorMessage
        if (errorMessage.isNullOrEmpty()) null else Gson().fromJson(errorMessage, ErrorData::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * Parses the error message from an ApiClientException and returns the parsed KKCustomerStatusResponseModel object.
 * If there is no parsed KKCustomerStatusResponseModel or an error occurs during parsing, a default "Generic Error" message KKCustomerStatusResponseModel is returned.
 */
fun ApiClientException.getCustomerStatusResponseModel(): KKCustomerStatusResponseModel {
    return try {
        // The receiver is already an ApiClientException, so this cast always succeeds.
        val errorMessage = asApiClientException()?.errorMessage
        // A null or empty body skips parsing and gives the generic message.
        if(errorMessage.isNullOrEmpty()){
            KKCustomerStatusResponseModel().apply{
                message = HotlightsApplication.instance.getString(R.string.generic_error_message)
            }
        } else {
            Gson().fromJson(errorMessage, KKCustomerStatusResponseModel::class.java)
        }

    } catch (e: Exception) {
        println("Error parsing JSON: ${e.message}")
        KKCustomerStatusResponseModel().apply {
            message = HotlightsApplication.instance.getString(R.string.generic_error_message)
        }
    }
}

/**
 * Parses the error message from an ApiClientException and returns the parsed KKCustomerUpdateResponseModel object.
 * If there is no parsed KKCustomerUpdateResponseModel or an error occurs during parsing, a default "Generic Error" message KKCustomerUpdateResponseModel is returned.
 */
fun ApiClientException.getCustomerUpdateResponseModel(): KKCustomerUpdateResponseModel {
    return try {
        // Same fallback rules as the status model: an empty body or a parse failure gives the
        // generic message.
        val errorMessage = asApiClientException()?.errorMessage
        if(errorMessage.isNullOrEmpty()){
            KKCustomerUpdateResponseModel().apply{
                message = HotlightsApplication.instance.getString(R.string.generic_error_message)
            }
        } else {
            Gson().fromJson(errorMessage, KKCustomerUpdateResponseModel::class.java)
        }

    } catch (e: Exception) {
        println("Error parsing JSON: ${e.message}")
        KKCustomerUpdateResponseModel().apply {
            message = HotlightsApplication.instance.getString(R.string.generic_error_message)
        }
    }
}

/**
 * Extracts user information from an ApiClientException by parsing the response from the CustomerStatusResponseModel.
 * If the necessary user information is not available, default empty strings are used.
 */
fun ApiClientException.toUserInformation(): UserInformation {
    // Parse Error message into a response model
    val model = this.getCustomerStatusResponseModel()

    // Attempt to get the specific user info
    val userInformation = model?.userInformation

    // Safely extract user information or use empty strings as fallbacks
    val firstName = userInformation?.get("firstName") ?: ""
    // A missing map or key becomes an empty string, never null.
    val lastName = userInformation?.get("lastName") ?: ""
    val phone = userInformation?.get("phone") ?: ""
    val zip = userInformation?.get("zip") ?: ""
    val birthday = userInformation?.get("birthday") ?: ""

    // The order must match UserInformation's parameters. All are strings, so a swap would still
    // compile.
    return UserInformation(firstName, lastName, phone, zip, birthday)
}
