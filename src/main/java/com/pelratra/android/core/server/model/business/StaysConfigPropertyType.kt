/*
 * Holds a property type's filter key, title, group id and optional image path, as a hand-written
 * Parcelable whose writes and reads share one fixed order.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class StaysConfigPropertyType(
    val filterKey: String = "",
    val title: String = "",
    val groupId: String = "",
    val imagePath: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterKey)
        dest.writeString(title)
        dest.writeString(groupId)
        // imagePath may be null; writeString records the null and readString returns it.
        dest.writeString(imagePath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaysConfigPropertyType> = object : Parcelable.Creator<StaysConfigPropertyType> {
            override fun createFromParcel(source: Parcel): StaysConfigPropertyType {
                // The order must match writeToParcel: three non-null strings read with !!, then
                // the nullable imagePath read without it.
                return StaysConfigPropertyType(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<StaysConfigPropertyType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
