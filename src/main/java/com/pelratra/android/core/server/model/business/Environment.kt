/*
 * Carries an environment's id, name and selection flag through an Android Parcel, writing the
 * three fields in a fixed order that the creator reads back in the same order.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class Environment(
    val id: String = "",
    val name: String = "",
    val isSelected: Boolean = false
) : Parcelable {

    class EnvironmentCreator : Parcelable.Creator<Environment> {
        override fun createFromParcel(parcel: Parcel): Environment {
            // Reads id, name, then the flag as an int where any non-zero value means selected;
            // this order must match writeToParcel.
            return Environment(
                parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Environment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Environment> = EnvironmentCreator()
    }
}
