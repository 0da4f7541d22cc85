/*
 * Holds an optional maximum child age and a flexible-date option, parcelling the age behind an int
 * flag and the option by its enum constant name.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class PackagesConfig(
    val childAgeMax: Int?  = null,
    val flexDateStyle: FlexDatesOption = FlexDatesOption.NO_FLEX_DATES
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // presence flag, followed by the value only when present
            if (childAgeMax == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // So 17 is written as 1 then 17, and null as a single 0.
                writeInt(childAgeMax)
            }
            // Stored by constant name, which valueOf must recognise on read or it throws.
            writeString(flexDateStyle.name)
        }
    }

    class PackagesConfigCreator: Parcelable.Creator<PackagesConfig> {
        override fun createFromParcel(parcel: Parcel): PackagesConfig {
            return PackagesConfig(
                with(parcel) {
                    // The flag is read first, and only a non-zero flag triggers the second read,
                    // keeping the parcel position aligned with what was written.
                    if (readInt() == 0) null else readInt()
                },
                FlexDatesOption.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PackagesConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackagesConfig> = PackagesConfigCreator()
    }
}
