/*
 * Makes the merchant settings of a wallet request Parcelable so they can travel in an Intent or
 * Bundle. writeToParcel and CREATOR must handle the four fields in the same order, or the fields
 * come back mixed up.
 */
package googlepay

import android.os.Parcel
import android.os.Parcelable

/**
 * The merchant side of a wallet payment request.
 */
data class GooglePayConfig(
    val productionEnvironment: Boolean,
    val companyName: String,
    val companyCountryCode: String,
    val currencyCode: String,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is written as an int, and the reader takes only 1 as true.
        out.writeInt(if (productionEnvironment) 1 else 0)
        out.writeString(companyName)
        out.writeString(companyCountryCode)
        out.writeString(currencyCode)
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayConfig> = object : Parcelable.Creator<GooglePayConfig> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) = GooglePayConfig(
                parcel.readInt() == 1,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<GooglePayConfig?> = arrayOfNulls(size)
        }
    }
}
