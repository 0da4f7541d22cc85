/*
 * Models the car price heat map reply: a success flag, optional error text, the echoed request, a
 * date-keyed map of ColorPrice entries and an optional legend. getColorForDate looks up one day's
 * color by converting the date to the map's string key. writeToParcel and createFromParcel share
 * one byte layout, so a change to either must be mirrored in the other.
 */
package com.pelratra.android.dateselector.calendar.net

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.CanonicalDateConverter
import java.time.LocalDate
import java.util.LinkedHashMap
import kotlinx.parcelize.parcelableCreator

data class CarPriceHeatMapResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("error") val error: String? = null,
    @SerializedName("parameters") val parameters: CarPriceHeatMapRequest? = null,
    @SerializedName("calendar") val calendar: Map<String, ColorPrice>? = null,
    @SerializedName("legend") val legend: Legend? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarPriceHeatMapResponse> {
            // Reads fields in the order they were written; each nullable object is preceded by an
            // int that is 0 for null and 1 for present.
            override fun createFromParcel(parcel: Parcel) = CarPriceHeatMapResponse(
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else CarPriceHeatMapRequest.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else parcel.readInt().let { count ->
                    LinkedHashMap<String, ColorPrice>(count).apply {
                        repeat(count) {
                            put(parcel.readString()!!, parcelableCreator<ColorPrice>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<Legend>().createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<CarPriceHeatMapResponse>(size)
        }
    }

    /**
     * Returns null when calendar is null or has no entry for the date's canonical string key.
     */
    fun getColorForDate(date: LocalDate) = calendar?.get(
        CanonicalDateConverter.toString(date)
    )?.color

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (success) 1 else 0)
        writeString(error)
        if (parameters == null) writeInt(0) else {
            writeInt(1)
            parameters.writeToParcel(parcel, flags)
        }
        if (calendar == null) writeInt(0)
        else {
            writeInt(1)
            // The entry count goes before the pairs so the reader knows how many key and value
            // pairs follow.
            writeInt(calendar.size)
            calendar.forEach { (key, value) ->
                writeString(key)
                value.writeToParcel(parcel, flags)
            }
        }
        if (legend == null) writeInt(0)
        else {
            writeInt(1)
            legend.writeToParcel(parcel, flags)
        }
    }
}
