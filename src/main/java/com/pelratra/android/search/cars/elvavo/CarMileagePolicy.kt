/*
 * Holds a mileage policy type, an optional numeric limit and its display text, and can be passed
 * as a Parcelable. The type is non-null and defaults to UNKNOWN, so its name is written with no
 * presence flag. The limit uses a 0/1 flag before its value, and the text is a plain nullable
 * string.
 */
package com.pelratra.android.search.cars.elvavo

import android.os.Parcel
import android.os.Parcelable

data class CarMileagePolicy(
        val policyType: MileageType = MileageType.UNKNOWN,
        val limit: Int? = null,
        val localizedDisplayLimit: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader calls valueOf directly on this string, and its !! relies on this write always
        // happening.
        dest.writeString(policyType.name)
        // A limit of 200 writes 1 then 200, and null writes just 0.
        if (limit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(limit)
        }
        dest.writeString(localizedDisplayLimit)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarMileagePolicy> = object : Parcelable.Creator<CarMileagePolicy> {
            override fun createFromParcel(`in`: Parcel): CarMileagePolicy {
                // The reads follow the write order. A name with no matching MileageType constant
                // makes valueOf throw.
                return CarMileagePolicy(
                        MileageType.valueOf(`in`.readString()!!),
                        if (`in`.readInt() == 0) null else `in`.readInt(),
                        `in`.readString())
            }

            override fun newArray(size: Int): Array<CarMileagePolicy?> {
                return arrayOfNulls(size)
            }
        }
    }
}
