/*
 * A postal address that moves between Android components as a Parcelable and is built from the
 * wallet's JSON. writeToParcel and CREATOR must handle the same eight strings in the same order,
 * while fromJson maps each JSON key to the field of the same name.
 */
package app.payment.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * A postal address as the wallet returns it (its billingAddress object uses these key names).
 * Missing fields are empty strings.
 */
data class Address(
    val postalCode: String = "",
    val countryCode: String = "",
    val address1: String = "",
    val address2: String = "",
    val address3: String = "",
    val locality: String = "",
    val administrativeArea: String = "",
    val sortingCode: String = "",
) : Parcelable {

    /**
     * Writes all eight fields in constructor order, and createFromParcel reads them back by
     * position. Adding, removing or reordering a field here needs the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(postalCode)
        out.writeString(countryCode)
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(address3)
        out.writeString(locality)
        out.writeString(administrativeArea)
        out.writeString(sortingCode)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where the Parcelable machinery looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) = Address(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
            )

            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }

        /**
         * Null when the JSON object is null.
         */
        fun fromJson(json: JSONObject?): Address? = json?.let {
            // optString gives "" for an absent key, so {"postalCode":"10001"} yields postalCode
            // "10001" and the other seven fields empty.
            Address(
                postalCode = it.optString("postalCode"),
                countryCode = it.optString("countryCode"),
                address1 = it.optString("address1"),
                address2 = it.optString("address2"),
                address3 = it.optString("address3"),
                locality = it.optString("locality"),
                administrativeArea = it.optString("administrativeArea"),
                sortingCode = it.optString("sortingCode"),
            )
        }
    }
}
