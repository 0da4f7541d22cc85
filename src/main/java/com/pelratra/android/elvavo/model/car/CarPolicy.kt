/*
 * Carries a policy's code, quality and description, filled by Gson through the SerializedName keys
 * and sent through an Android Parcel. writeToParcel writes the three strings in a fixed order, and
 * CarPolicyCreator reads them back positionally in that same order, so both sides must change
 * together.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarPolicy(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("quality")
    val quality: String? = null,
    @SerializedName("description")
    val description: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each string is written as it is, nulls included, so no presence flag is needed before
        // any of the three.
        dest.writeString(this.code)
        dest.writeString(this.quality)
        dest.writeString(this.description)
    }

    class CarPolicyCreator : Parcelable.Creator<CarPolicy> {
        override fun createFromParcel(parcel: Parcel): CarPolicy {
            return CarPolicy(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CarPolicy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPolicy> = CarPolicyCreator()
    }

}
