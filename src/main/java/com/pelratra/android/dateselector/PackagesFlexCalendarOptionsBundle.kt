/*
 * Package flex calendar options that can travel in a Parcel. Beside the show-dates flag and layout
 * id, it carries a DateRange that is itself Parcelable and is written as a nested parcelable. The
 * creator reads the fields back in the same order: int, int, then the nested range.
 */
package com.pelratra.android.dateselector

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.search.packages.model.DateRange

data class PackagesFlexCalendarOptionsBundle(
    val packagesFlexOptionSelectorShowDates: Boolean,
    val packagesFlexOptionSelectorLayoutId: Int,
    val packagesFlexOptionSelectorRange: DateRange
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (packagesFlexOptionSelectorShowDates) 1 else 0)
        dest.writeInt(packagesFlexOptionSelectorLayoutId)
        // The write flags are passed on so the nested DateRange is written under the same
        // conditions as this bundle.
        dest.writeParcelable(packagesFlexOptionSelectorRange, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackagesFlexCalendarOptionsBundle> =
            object : Parcelable.Creator<PackagesFlexCalendarOptionsBundle> {
                // The range is loaded with this class's class loader, and a null result throws
                // because the range is non-null.
                override fun createFromParcel(parcel: Parcel): PackagesFlexCalendarOptionsBundle {
                    return PackagesFlexCalendarOptionsBundle(
                        packagesFlexOptionSelectorShowDates = parcel.readInt() != 0,
                        packagesFlexOptionSelectorLayoutId = parcel.readInt(),
                        packagesFlexOptionSelectorRange = parcel.readParcelable<DateRange>(PackagesFlexCalendarOptionsBundle::class.java.classLoader)!!,
                    )
                }

                // Returns an array of the given size with every slot null.
                override fun newArray(size: Int): Array<PackagesFlexCalendarOptionsBundle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
