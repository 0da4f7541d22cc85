/*
 * Holds an agency location's category and pickup location type. Gson fills it through the
 * SerializedName keys, and it travels between Android components as a Parcelable, so writeToParcel
 * and the nested creator must handle the fields in the same order.
 */
package com.pelratra.android.trips.models.details.events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Info about the agency's location.
 */
data class AgencyLocationInfo(
    @SerializedName("locationCategory")
    val locationCategory: String? = null,

    @SerializedName("locationType")
    val locationType: PickupLocationType? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(locationCategory)
        // The nullable enum is written as a presence flag: 0 for null, or 1 followed by the
        // constant's name, which the creator turns back into the enum with valueOf.
        if (locationType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(locationType.name)
        }
    }

    class AgencyLocationInfoCreator : Parcelable.Creator<AgencyLocationInfo> {
        override fun createFromParcel(source: Parcel) = AgencyLocationInfo(
            locationCategory = source.readString(),
            locationType = if (source.readInt() == 0) null else PickupLocationType.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<AgencyLocationInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgencyLocationInfo> = AgencyLocationInfoCreator()
    }
}
