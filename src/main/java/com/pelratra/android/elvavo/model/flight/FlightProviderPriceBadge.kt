/*
 * Carries a provider price badge that Gson fills from the id, message and fontColor keys and that
 * passes between Android components as a Parcelable. The id is compared with two fixed constants
 * to flag exclusive-rate and private-deal badges.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlightProviderPriceBadge(@SerializedName("id") val id: String = "", @SerializedName("message") val message: String = "", @SerializedName("fontColor") val fontColor: String = "") : Parcelable {

    /**
     * True only when id matches the constant exactly, case included.
     */
    val isExclusiveRate: Boolean
        get() = id == EXCLUSIVE_RATE

    val isPrivateDeal: Boolean
        get() = id == PRIVATE_DEAL

    private class FlightProviderPriceBadgeCreator : Parcelable.Creator<FlightProviderPriceBadge> {
        override fun createFromParcel(parceled: Parcel): FlightProviderPriceBadge {
            // Reads the three strings in the order writeToParcel writes them (id, message,
            // fontColor); changing one order without the other swaps the fields.
            return FlightProviderPriceBadge(parceled.readString(), parceled.readString(),
                    parceled.readString())
        }

        override fun newArray(size: Int): Array<FlightProviderPriceBadge?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(message)
        dest.writeString(fontColor)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlightProviderPriceBadge> = FlightProviderPriceBadgeCreator()

        private const val EXCLUSIVE_RATE = "exclusiveRate"

        private const val PRIVATE_DEAL = "privateDeal"
    }
}
