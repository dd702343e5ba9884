/*
 * Holds a user's first and last name, phone, zip and birthday as strings and lets them be passed
 * between Android components in a Parcel.
 */
package com.belvomex.hotlights.models

import android.os.Parcel
import android.os.Parcelable

data class UserInformation(val firstName: String, val lastName: String, val phone: String, val zip: String, val birthday: String) :
    Parcelable {
    /**
     * Reads the five strings in the same order writeToParcel writes them, and turns a null read
     * into an empty string; changing either order would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(zip)
        parcel.writeString(birthday)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInformation> {
        override fun createFromParcel(parcel: Parcel): UserInformation {
            return UserInformation(parcel)
        }

        override fun newArray(size: Int): Array<UserInformation?> {
            return arrayOfNulls(size)
        }
    }
}
