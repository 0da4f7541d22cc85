/*
 * Holds optional package-search inputs and flattens them into a Parcel and back. writeToParcel and
 * the creator must visit the fields in the same order. The four nullable ints each use a presence
 * flag (0 for null, or 1 followed by the value), while strings and dates are written directly.
 */
package com.pelratra.android.search.packages.linking

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class PackageRequestParam(
        val originName: String? = null,
        val destinationName: String? = null,
        val destinationCode: String? = null,
        val adults: Int? = null,
        val startDate: LocalDate? = null,
        val endDate: LocalDate? = null,
        val duration: String? = null,
        val filterState: String? = null,
        val child1: Int? = null,
        val child2: Int? = null,
        val child3: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * True only when all eleven fields are null, so an instance built with every default is empty.
     */
    fun isEmpty(): Boolean = listOf(originName, destinationName, destinationCode, adults, child1, child2, child3, startDate, endDate, duration, filterState).all { it == null }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(originName)
            writeString(destinationName)
            writeString(destinationCode)
            // A flag is written first because a Parcel has no null slot for an int. For example,
            // adults = 2 writes 1 then 2, while null writes only 0.
            if (adults == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(adults)
            }
            // Dates go through Java serialization, which records null itself, so no flag is needed
            // here.
            writeSerializable(startDate)
            writeSerializable(endDate)
            writeString(duration)
            writeString(filterState)
            if (child1 == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(child1)
            }
            if (child2 == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(child2)
            }
            if (child3 == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(child3)
            }
        }
    }

    class RequestParamCreator : Parcelable.Creator<PackageRequestParam> {
        override fun createFromParcel(parcel: Parcel): PackageRequestParam {
            return with(parcel) {
                // Arguments are positional and follow the write order exactly, so reordering
                // either side shifts every later read.
                PackageRequestParam(
                        readString(),
                        readString(),
                        readString(),
                        readInt().run {
                            // Any flag other than 0 means a value follows, so the second readInt
                            // consumes it.
                            if (this == 0) null else readInt()
                        },
                        readSerializable() as LocalDate?,
                        readSerializable() as LocalDate?,
                        readString(),
                        readString(),
                        readInt().run {
                            if (this == 0) null else readInt()
                        },
                        readInt().run {
                            if (this == 0) null else readInt()
                        },
                        readInt().run {
                            if (this == 0) null else readInt()
                        }
                )
            }
        }

        override fun newArray(size: Int): Array<PackageRequestParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageRequestParam> = RequestParamCreator()
    }
}
