/*
 * Holds the Gson-mapped error flag from the "err" key plus optional nested details, parcelled as
 * an int flag followed by the nested ErrorDetails.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightDetailsError(
    @SerializedName("err") val error: Boolean,
    @SerializedName("errorDetails") val errorDetails: ErrorDetails?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (error) 1 else 0)
        // writeParcelable records the object's class name before its fields, so a null
        // errorDetails comes back as null. Reading it needs a class loader that can load
        // ErrorDetails, which is why createFromParcel passes this class's own loader.
        dest.writeParcelable(errorDetails, flags)
    }

    class Creator : Parcelable.Creator<FlightDetailsError> {
        override fun createFromParcel(parcel: Parcel): FlightDetailsError =
            FlightDetailsError(
                parcel.readInt() != 0,
                parcel.readParcelable<ErrorDetails>(FlightDetailsError::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<FlightDetailsError?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FlightDetailsError> = Creator()
    }
}
