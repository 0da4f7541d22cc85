/*
 * Flex calendar display options that can travel in a Parcel between Android components.
 * writeToParcel and CREATOR.createFromParcel must handle the five fields in the same order,
 * because a Parcel holds values by position and not by name.
 */
package com.pelratra.android.dateselector

import android.os.Parcel
import android.os.Parcelable

data class FlexCalendarOptionsBundle(
    val flexOptionSelectorShowDates: Boolean,
    val flexOptionSelectorLayoutId: Int,
    val flexOptionSelectorInactiveOptionTitle: String,
    val flexOptionSelectorReturnVisibility: Boolean,
    val flexOptionSelectorFlexOptionsVisibility: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each Boolean is written as an int, 1 for true and 0 for false, so the order of writes is
     * int, int, String, int, int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (flexOptionSelectorShowDates) 1 else 0)
        dest.writeInt(flexOptionSelectorLayoutId)
        dest.writeString(flexOptionSelectorInactiveOptionTitle)
        dest.writeInt(if (flexOptionSelectorReturnVisibility) 1 else 0)
        dest.writeInt(if (flexOptionSelectorFlexOptionsVisibility) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexCalendarOptionsBundle> = object : Parcelable.Creator<FlexCalendarOptionsBundle> {
            // Reads back in write order; any nonzero int counts as true. The title is forced
            // non-null, so a parcel holding a null string there throws here.
            override fun createFromParcel(parcel: Parcel): FlexCalendarOptionsBundle {
                return FlexCalendarOptionsBundle(
                    flexOptionSelectorShowDates = parcel.readInt() != 0,
                    flexOptionSelectorLayoutId = parcel.readInt(),
                    flexOptionSelectorInactiveOptionTitle = parcel.readString()!!,
                    flexOptionSelectorReturnVisibility = parcel.readInt() != 0,
                    flexOptionSelectorFlexOptionsVisibility = parcel.readInt() != 0,
                )
            }

            // Makes an empty, all-null array that Parcel fills when unpacking arrays of this
            // bundle.
            override fun newArray(size: Int): Array<FlexCalendarOptionsBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
