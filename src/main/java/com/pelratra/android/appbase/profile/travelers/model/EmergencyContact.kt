/*
 * Models an emergency contact with an optional id plus name, relationship and phone number, mapped
 * by Gson from matching JSON keys. writeToParcel stores the four strings in declaration order, and
 * createFromParcel reads them back in that same order.
 */
package com.pelratra.android.appbase.profile.travelers.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EmergencyContact(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("relationship")
    val relationship: String = "",
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(relationship)
        writeString(phoneNumber)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EmergencyContact> = object : Parcelable.Creator<EmergencyContact> {
            // Only id is read without !!, since it is the one nullable field and may come back
            // null; the other three were written from non-null values.
            override fun createFromParcel(parcel: Parcel) = EmergencyContact(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<EmergencyContact>(size)
        }
    }
}
