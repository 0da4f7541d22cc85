/*
 * Carries the available, default and current stay price modes: Gson reads them from the keys
 * options, default and current, and Android passes them between components as a Parcel.
 * writeToParcel and the creator must use the same field order: the option count, then each option
 * name, then the default name, then the current name.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.stays.common.StayPriceType

data class IrisPriceModes(
    @SerializedName("options") val availableModes: List<StayPriceType>,
    @SerializedName("default") val defaultMode: StayPriceType,
    @SerializedName("current") val currentMode: StayPriceType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the size first tells the creator how many option strings to read and lets it
        // size its list.
        dest.writeInt(availableModes.size)
        availableModes.forEach {
            dest.writeString(it.name)
        }
        dest.writeString(defaultMode.name)
        dest.writeString(currentMode.name)
    }

    class IrisPriceModesCreator : Parcelable.Creator<IrisPriceModes> {
        override fun createFromParcel(parcel: Parcel): IrisPriceModes {
            val size = parcel.readInt()
            val availableModes = ArrayList<StayPriceType>(size)
            for (i in 0 until size) {
                // valueOf throws IllegalArgumentException on an unknown name, and the !! throws on
                // a null string.
                availableModes.add(StayPriceType.valueOf(parcel.readString()!!))
            }
            val defaultMode = StayPriceType.valueOf(parcel.readString()!!)
            val currentMode = StayPriceType.valueOf(parcel.readString()!!)
            return IrisPriceModes(availableModes, defaultMode, currentMode)
        }

        override fun newArray(size: Int): Array<IrisPriceModes?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IrisPriceModes> = IrisPriceModesCreator()
    }
}
