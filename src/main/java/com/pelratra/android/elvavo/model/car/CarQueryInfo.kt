/*
 * Holds the pickup and drop-off places, codes, dates and times of a car search, keyed for Gson and
 * sent through a Parcel. writeToParcel writes the eight strings in constructor order.
 * CarQueryInfoCreator passes eight readString results positionally, so reordering either side
 * alone would silently swap values. isRoundTrip is computed from the codes and is not parcelled.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarQueryInfo(
    @SerializedName("pickuplocation")
    val pickupLocation: String? = null,
    @SerializedName("pickupcode")
    val pickupCode: String? = null,
    @SerializedName("dropofflocation")
    val dropoffLocation: String? = null,
    @SerializedName("dropoffcode")
    val dropoffCode: String? = null,
    @SerializedName("pickupdate")
    val pickupDate: String? = null,
    @SerializedName("pickuptime")
    val pickupTime: String? = null,
    @SerializedName("dropoffdate")
    val dropoffDate: String? = null,
    @SerializedName("dropofftime")
    val dropoffTime: String? = null
) : Parcelable {


    /**
     * True when both codes match, including both null, or when there is no drop-off code; for
     * example "A" with null gives true, and "A" with "B" gives false.
     */
    val isRoundTrip: Boolean
        get() = pickupCode == dropoffCode || dropoffCode == null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.pickupLocation)
        dest.writeString(this.pickupCode)
        dest.writeString(this.dropoffLocation)
        dest.writeString(this.dropoffCode)
        dest.writeString(this.pickupDate)
        dest.writeString(this.pickupTime)
        dest.writeString(this.dropoffDate)
        dest.writeString(this.dropoffTime)
    }

    class CarQueryInfoCreator : Parcelable.Creator<CarQueryInfo> {
        override fun createFromParcel(parcel: Parcel): CarQueryInfo {
            return CarQueryInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CarQueryInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarQueryInfo> = CarQueryInfoCreator()
    }


}
