/*
 * Carries the Google Pay launch arguments across an Intent using hand-written Parcelable code. The
 * arguments are the config, amount, optional transaction id, checkout status, total label and
 * optional line items. writeToParcel and ArgsCreator.createFromParcel must write and read the
 * fields in the same order. toBundle stores the object under "extra_args", the same key that
 * fromIntent reads back.
 */
package com.selnonex.olopay.internal.googlepay

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import googlepay.CheckoutStatus
import googlepay.GooglePayConfig
import googlepay.LineItem

data class GooglePayLauncherArgs(
    val config: GooglePayConfig,
    val amount: Int,
    val transactionId: String?,
    val checkoutStatus: CheckoutStatus,
    val totalPriceLabel: String,
    val lineItems: List<LineItem>?
) : Parcelable {

    /**
     * fromIntent reads this same "extra_args" key, so the two strings must stay equal.
     */
    fun toBundle(): Bundle = bundleOf("extra_args" to this)

    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // This write order is the Parcel layout, and ArgsCreator reads the fields back in exactly
        // this sequence.
        config.writeToParcel(out, flags)
        out.writeInt(amount)
        out.writeString(transactionId)
        // The enum is stored by name so that createFromParcel can restore it with valueOf.
        out.writeString(checkoutStatus.name)
        out.writeString(totalPriceLabel)

        // A 0 marks a null list. A 1 is followed by the count and then each item, so an empty list
        // writes 1 then 0.
        if (lineItems == null) {
            out.writeInt(0)
            return
        }
        out.writeInt(1)
        out.writeInt(lineItems.size)
        for (lineItem in lineItems) {
            lineItem.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayLauncherArgs> = ArgsCreator()

        fun fromIntent(intent: Intent): GooglePayLauncherArgs? =
            intent.getParcelableExtra("extra_args")
    }
}

class ArgsCreator : Parcelable.Creator<GooglePayLauncherArgs> {
    override fun createFromParcel(parcel: Parcel): GooglePayLauncherArgs {
        val config = GooglePayConfig.CREATOR.createFromParcel(parcel)
        val amount = parcel.readInt()
        val transactionId = parcel.readString()
        // valueOf throws if the stored name is not a constant of CheckoutStatus.
        val checkoutStatus = CheckoutStatus.valueOf(parcel.readString()!!)
        val totalPriceLabel = parcel.readString()

        val lineItems =
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                LineItem.CREATOR.createFromParcel(parcel)
            }

        return GooglePayLauncherArgs(
            config = config,
            amount = amount,
            transactionId = transactionId,
            checkoutStatus = checkoutStatus,
            totalPriceLabel = totalPriceLabel!!,
            lineItems = lineItems
        )
    }

    override fun newArray(size: Int): Array<GooglePayLauncherArgs?> =
        arrayOfNulls(size)
}
