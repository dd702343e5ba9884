/*
 * Describes a Google Pay payment method parsed from PaymentData JSON, and carries it across a
 * Parcel. fromJson reads paymentMethodData and its info and tokenizationData objects, then
 * re-encodes the token as URL-safe Base64. It also derives the last four digits from the card
 * details text, and fills missing optional strings with empty strings. writeToParcel and
 * GooglePaymentDataCreator must keep the same field order, with an int flag written before the
 * optional billing address.
 */
package com.selnonex.olopay.internal.googlepay

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import json.get
import json.getObject
import model.Address
import model.CardBrand
import java.util.Base64
import org.json.JSONObject

data class GooglePaymentData(
    val token: String,
    val description: String,
    val cardType: CardBrand,
    val cardDetails: String,
    val lastFour: String,
    val billingAddress: Address?,
    val email: String,
    val name: String,
    val phoneNumber: String
) : Parcelable {

    class GooglePaymentDataCreator : Parcelable.Creator<GooglePaymentData> {
        /**
         * Fields are read in the exact order that writeToParcel writes them. Each !! relies on the
         * writer having stored a non-null property.
         */
        override fun createFromParcel(parcel: Parcel) =
            GooglePaymentData(
                token = parcel.readString()!!,
                description = parcel.readString()!!,
                cardType = CardBrand.valueOf(parcel.readString()!!),
                cardDetails = parcel.readString()!!,
                lastFour = parcel.readString()!!,
                billingAddress =
                    if (parcel.readInt() == 0) {
                        // Flag 0 means writeToParcel had no address and wrote nothing more for it.
                        null
                    } else {
                        // Flag 1 means Address data follows directly in the Parcel.
                        Address.CREATOR.createFromParcel(parcel)
                    },
                email = parcel.readString()!!,
                name = parcel.readString()!!,
                phoneNumber = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<GooglePaymentData?> = arrayOfNulls(size)
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // This sequence must match GooglePaymentDataCreator. The card brand is stored by enum name
        // so that valueOf can restore it.
        out.writeString(token)
        out.writeString(description)
        out.writeString(cardType.name)
        out.writeString(cardDetails)
        out.writeString(lastFour)

        // The 0/1 flag tells the reader whether Address data follows.
        if (billingAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            billingAddress.writeToParcel(out, flags)
        }

        out.writeString(email)
        out.writeString(name)
        out.writeString(phoneNumber)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePaymentData> = GooglePaymentDataCreator()

        /**
         * Finds runs of four or more digits in the trimmed text. An exactly-four-digit run wins;
         * otherwise the last four digits of the last longer run are used.
         */
        private fun extractLastFour(details: String): String {
            val regex = Regex("[0-9]{4,}")
            val all = regex.findAll(details.trim())

            // Check for one that is exactly four digits first.
            all.forEach {
                // For example, "1234 99999" gives "1234", and "12345 6789" gives "6789". The last
                // run that is exactly four digits is returned, even when longer runs come after
                // it.
                if (it.value.length == 4) {
                    return all.last { match ->
                        match.value.length == 4
                    }.value
                }
            }

            // Strip everything else but last 4
            all.forEach {
                // This is reached only when no run is exactly four digits, so every match is
                // longer. For example, "12345678" gives "5678".
                if (it.value.length > 4) {
                    return all.last().value.takeLast(4)
                }
            }

            // Text with no run of four or more digits, such as "Visa 123", gives an empty string.
            return ""
        }

        /**
         * getJSONObject and getString throw JSONException when paymentMethodData, info,
         * tokenizationData or token is absent. The other lookups go through get with "" passed as
         * the default.
         */
        fun fromJson(googlePaymentData: JSONObject): GooglePaymentData {
            val paymentMethodData = googlePaymentData.getJSONObject("paymentMethodData")
            val paymentDetails = paymentMethodData.getJSONObject("info")
            val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")

            val tokenString = tokenizationData.getString("token")
            // java.util.Base64 only exists from API 26. Below that, android.util.Base64 is used.
            // The token string must parse as a JSON object, or JSONObject throws.
            val paymentToken = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The token is re-serialized by JSONObject and converted to UTF-8 bytes, so the
                // raw string's whitespace is not kept. The URL encoder keeps padding and emits no
                // line breaks.
                Base64.getUrlEncoder().encodeToString(JSONObject(tokenString).toString().toByteArray())
            } else {
                // URL_SAFE with NO_WRAP gives the same output as getUrlEncoder: the -/_ alphabet,
                // padding kept, and no line breaks.
                android.util.Base64.encodeToString(
                    JSONObject(tokenString).toString().toByteArray(),
                    android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP
                )
            }
            // lastFour is derived from this same string, so an empty cardDetails gives an empty
            // lastFour.
            val cardDetails = get(paymentDetails, "cardDetails", "") as String
            // This may be null. Address.fromJson receives it as it is, and name and phoneNumber
            // below fall back to "" when it is null.
            val nullableAddress = getObject(paymentDetails, "billingAddress") as JSONObject?
            return GooglePaymentData(
                token = paymentToken,
                description = get(paymentMethodData, "description", "") as String,
                cardType =
                    CardBrand.fromNetwork(
                        get(paymentDetails, "cardNetwork", "") as String
                    ),
                cardDetails = cardDetails,
                lastFour = extractLastFour(cardDetails),
                billingAddress = Address.fromJson(nullableAddress),
                email = get(googlePaymentData, "email", "") as String,
                name =
                    (
                        nullableAddress?.let {
                            get(it, "name", "") as String?
                        } ?: ""
                    ) as String,
                phoneNumber =
                    (
                        nullableAddress?.let {
                            get(it, "phoneNumber", "") as String?
                        } ?: ""
                    ) as String
            )
        }
    }
}
