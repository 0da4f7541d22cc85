/*
 * Enum of calendar colors that Gson maps through the SerializedName strings and that crosses a
 * Parcel as its constant name.
 */
package com.pelratra.android.dateselector.calendar.net

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class CalendarColor() : Parcelable {
    @SerializedName("RED")
    RED,
    @SerializedName("ORANGE")
    YELLOW,
    @SerializedName("GREEN")
    GREEN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarColor> = object : Parcelable.Creator<CalendarColor> {
            // Reads back the name written by writeToParcel; valueOf throws if the string matches
            // no constant, and a null string fails the !! check.
            override fun createFromParcel(parcel: Parcel) = CalendarColor.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<CalendarColor>(size)
        }
    }
}
