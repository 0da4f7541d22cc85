/*
 * Holds one bed entry of a stay (code, count, localized text), filled by Gson from JSON and passed
 * between Android components as a Parcelable. writeToParcel and the nested creator must read and
 * write the three fields in the same order.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StayBedType(
    @SerializedName("code") val code: String? = null,
    @SerializedName("count") val count: Int = 0,
    @SerializedName("localizedDescription") val localizedDescription: String? = null,
) : Parcelable {

    /**
     * Reads code, count, localizedDescription in exactly the order writeToParcel writes them; both
     * strings may come back null, matching their nullable types.
     */
    class StayBedTypeCreator : Parcelable.Creator<StayBedType> {
        override fun createFromParcel(parcel: Parcel): StayBedType {
            return StayBedType(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<StayBedType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here must also be read at the same position in createFromParcel, or every
     * later field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeInt(count)
        dest.writeString(localizedDescription)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StayBedType> = StayBedTypeCreator()
    }
}
