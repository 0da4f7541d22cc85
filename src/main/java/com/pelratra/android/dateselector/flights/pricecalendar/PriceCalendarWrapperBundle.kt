/*
 * Carries the price calendar's expanded and always-show-decorations flags, together with a date
 * selector view-model bundle, through a Parcel. writeToParcel writes the two flags as ints and
 * then hands the parcel to the inner bundle. createFromParcel must read them back in that same
 * order, using the parcelize-generated creator for the inner bundle.
 */
package com.pelratra.android.dateselector.flights.pricecalendar

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.dateselector.DateSelectorViewModelBundle
import kotlinx.parcelize.parcelableCreator

data class PriceCalendarWrapperBundle(
    val expanded: Boolean,
    val alwaysShowDecorations: Boolean,
    val viewModelBundle: DateSelectorViewModelBundle,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (expanded) 1 else 0)
        dest.writeInt(if (alwaysShowDecorations) 1 else 0)
        viewModelBundle.writeToParcel(dest, 0)
    }

    companion object CREATOR : Parcelable.Creator<PriceCalendarWrapperBundle> {
        override fun createFromParcel(parcel: Parcel): PriceCalendarWrapperBundle {
            return PriceCalendarWrapperBundle(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcelableCreator<DateSelectorViewModelBundle>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<PriceCalendarWrapperBundle?> {
            return arrayOfNulls(size)
        }
    }
}
