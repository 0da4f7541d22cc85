/*
 * Lists three calendar colours. Gson reads and writes them by their SerializedName, while Parcels
 * carry the enum name. The two formats differ for YELLOW: Gson writes it as "ORANGE", but the
 * Parcel holds "YELLOW".
 */
package com.pelratra.android.common.calendar.legacy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class CalendarColor : Parcelable {
    @SerializedName("RED")
    RED,

    @SerializedName("ORANGE")
    YELLOW,

    @SerializedName("GREEN")
    GREEN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CalendarColorCompanion {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarColor> = CalendarColorCreator()
    }

    class CalendarColorCreator : Parcelable.Creator<CalendarColor> {
        override fun createFromParcel(source: Parcel): CalendarColor {
            // Rebuilds the constant from the written name with valueOf. A missing string fails the
            // non-null assertion, and an unknown name throws IllegalArgumentException.
            return CalendarColor.valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<CalendarColor?> {
            return arrayOfNulls(size)
        }
    }
}
