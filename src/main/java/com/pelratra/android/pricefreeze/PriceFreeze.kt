/*
 * Models a frozen flight price as parsed by Gson, with route and date accessors derived from its
 * legs, and flattens it into a Parcel by hand. writeToParcel writes the fields in a fixed order,
 * nesting each PriceFreezeLeg through that leg's own writer, and CREATOR reads them back in
 * exactly that order, so the two must change together.
 */
package com.pelratra.android.pricefreeze

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.trips.models.details.events.TripType
import java.time.LocalDate

data class PriceFreeze(
    @SerializedName("priceFreezeId") val priceFreezeId: String = "",
    @SerializedName("referenceCode") val referenceCode: String = "",
    @SerializedName("timeToLiveInDays") val timeToLiveInDays: Int = 0,
    @SerializedName("legs") val legs: List<PriceFreezeLeg> = listOf(),
    @SerializedName("type") val flightType: TripType = TripType.ROUND_TRIP,
    @SerializedName("priceFreezeLink") val redemptionUrl: IrisUrl = IrisUrl()
) : Parcelable {

    /**
     * Throws NoSuchElementException when legs is empty, as do destination, departDate and
     * returnDate.
     */
    val origin: PriceFreezeLocation
        get() = legs.first().origin

    val destination: PriceFreezeLocation
        get() {
            // For MULTI_CITY the last leg's arrival is the destination; for any other type it is
            // the first leg's arrival, e.g. legs A to B then B to A give B.
            return when (flightType) {
                TripType.MULTI_CITY -> legs.last().destination
                else -> legs.first().destination
            }
        }

    val departDate: LocalDate
        get() = legs.first().departDate

    /**
     * Uses the last leg's departure, so with a single leg this equals departDate.
     */
    val returnDate: LocalDate
        get() = legs.last().departDate

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(priceFreezeId)
        parcel.writeString(referenceCode)
        parcel.writeInt(timeToLiveInDays)
        // The count goes ahead of the legs so that createFromParcel knows how many legs to read.
        parcel.writeInt(legs.size)
        for (leg in legs) { leg.writeToParcel(parcel, flags) }
        // Stored by enum name, and TripType.valueOf on read throws if the name is not a known
        // constant.
        parcel.writeString(flightType.name)
        parcel.writeParcelable(redemptionUrl, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PriceFreeze> {
            override fun createFromParcel(parcel: Parcel): PriceFreeze {
                // The !! relies on the writer having stored non-null strings, which the
                // non-nullable fields ensure.
                val priceFreezeId = parcel.readString()!!
                val referenceCode = parcel.readString()!!
                val timeToLiveInDays = parcel.readInt()
                val legsSize = parcel.readInt()
                val legs = mutableListOf<PriceFreezeLeg>()
                for (i in 0 until legsSize) {
                    legs.add(PriceFreezeLeg.CREATOR.createFromParcel(parcel))
                }
                val flightType = TripType.valueOf(parcel.readString()!!)
                val redemptionUrl: IrisUrl = parcel.readParcelable<IrisUrl>(PriceFreeze::class.java.classLoader)!!
                return PriceFreeze(priceFreezeId, referenceCode, timeToLiveInDays, legs, flightType, redemptionUrl)
            }

            override fun newArray(size: Int): Array<PriceFreeze?> = arrayOfNulls(size)
        }
    }
}
