/*
 * Holds a property type group's id and title, parcelled by hand as two strings in a fixed order.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class StaysConfigPropertyTypeGroup(
    val groupId: String = "",
    val title: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // groupId goes first, and createFromParcel reads the two strings in this same order.
        dest.writeString(groupId)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaysConfigPropertyTypeGroup> = object : Parcelable.Creator<StaysConfigPropertyTypeGroup> {
            override fun createFromParcel(source: Parcel): StaysConfigPropertyTypeGroup {
                // Both reads use !! since both written fields are non-null Strings; swapping the
                // reads would swap the values.
                return StaysConfigPropertyTypeGroup(
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<StaysConfigPropertyTypeGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
