package googlepay

import android.os.Parcel
import android.os.Parcelable

/**
 * One line of the wallet payment sheet; price is in cents, like the launcher's amount.
 */
data class LineItem(
    val label: String,
    val price: Int,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeInt(price)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineItem> = object : Parcelable.Creator<LineItem> {
            override fun createFromParcel(parcel: Parcel) = LineItem(parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<LineItem?> = arrayOfNulls(size)
        }
    }
}
