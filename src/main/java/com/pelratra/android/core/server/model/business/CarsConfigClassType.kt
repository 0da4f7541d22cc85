/*
 * Describes one car class option: a filter key, a display title and an optional image path,
 * parceled as three strings in declaration order and nested inside CarsConfig's parcel.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class CarsConfigClassType(
    val filterKey: String = "",
    val title: String = "",
    val imagePath: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterKey)
        dest.writeString(title)
        dest.writeString(imagePath)
    }

    private class CarsConfigClassTypeCreator : Parcelable.Creator<CarsConfigClassType> {
        /**
         * Strings are read in the order written. A null filterKey or title becomes empty, while
         * imagePath stays null.
         */
        override fun createFromParcel(parcel: Parcel): CarsConfigClassType = CarsConfigClassType(
            filterKey = parcel.readString().orEmpty(),
            title = parcel.readString().orEmpty(),
            imagePath = parcel.readString(),
        )

        override fun newArray(size: Int): Array<CarsConfigClassType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarsConfigClassType> = CarsConfigClassTypeCreator()
    }
}
