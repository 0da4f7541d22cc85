/*
 * Describes one flight leg: origin, destination and departure date, with the date parsed through
 * LocalDateTypeAdapter. Parcelling writes the origin, then the destination, then the date as a
 * Serializable, and createFromParcel reads them back in that same order.
 */
package com.pelratra.android.pricefreeze

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.time.LocalDate

/**
 * When built without a departDate, it falls back to the current date at construction time.
 */
data class PriceFreezeLeg(
    @SerializedName("from") val origin: PriceFreezeLocation = PriceFreezeLocation(),
    @SerializedName("to") val destination: PriceFreezeLocation = PriceFreezeLocation(),
    @SerializedName("departDate")
    @JsonAdapter(LocalDateTypeAdapter::class)
    val departDate: LocalDate = LocalDate.now()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        origin.writeToParcel(parcel, flags)
        destination.writeToParcel(parcel, flags)
        parcel.writeSerializable(departDate)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PriceFreezeLeg> {
            override fun createFromParcel(parcel: Parcel): PriceFreezeLeg {
                // Kotlin evaluates arguments left to right, so the first location read becomes
                // origin and the second becomes destination, matching writeToParcel.
                return PriceFreezeLeg(
                    PriceFreezeLocation.CREATOR.createFromParcel(parcel),
                    PriceFreezeLocation.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as LocalDate
                )
            }

            override fun newArray(size: Int): Array<PriceFreezeLeg?> = arrayOfNulls(size)
        }
    }
}
