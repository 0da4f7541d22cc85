/*
 * Groups a car agency's scores for comfort, clean, value and pickup/drop-off, mapped from Gson
 * keys and made Parcelable by hand. Each score is written as a nested Parcelable. The creator
 * reads them back in the same order that writeToParcel writes them, so the field order in both
 * places must stay aligned.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.cars.elvavo.CarAgencyOverallScore

data class CarAgencyScoreBreakdown(
    @SerializedName("COMFORT") val comfort: CarAgencyOverallScore? = null,
    @SerializedName("CLEAN") val clean: CarAgencyOverallScore? = null,
    @SerializedName("VALUE") val value: CarAgencyOverallScore? = null,
    @SerializedName("PICKUP_DROPOFF") val pickupDropOff: CarAgencyOverallScore? = null
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable accepts null, so a missing category is read back as null.
        dest.writeParcelable(comfort, flags)
        dest.writeParcelable(clean, flags)
        dest.writeParcelable(value, flags)
        dest.writeParcelable(pickupDropOff, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarAgencyScoreBreakdown> = CarAgencyScoreBreakdownCreator()
    }

    class CarAgencyScoreBreakdownCreator : Parcelable.Creator<CarAgencyScoreBreakdown> {
        /**
         * The loader of this class is passed so that readParcelable can load the nested score
         * class when it rebuilds each entry.
         */
        override fun createFromParcel(parcel: Parcel) = CarAgencyScoreBreakdown(
            parcel.readParcelable(CarAgencyScoreBreakdown::class.java.classLoader),
            parcel.readParcelable(CarAgencyScoreBreakdown::class.java.classLoader),
            parcel.readParcelable(CarAgencyScoreBreakdown::class.java.classLoader),
            parcel.readParcelable(CarAgencyScoreBreakdown::class.java.classLoader)
        )
        override fun newArray(size: Int) = arrayOfNulls<CarAgencyScoreBreakdown?>(size)
    }
}
