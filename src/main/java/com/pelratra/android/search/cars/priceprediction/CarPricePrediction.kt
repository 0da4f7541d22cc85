package com.pelratra.android.search.cars.priceprediction

import android.os.Parcel
import android.os.Parcelable
import app.cars.prediction.CarPricePredictionStatus
import app.trips.entry.SearchResultItem
import com.google.gson.annotations.SerializedName
import com.pelratra.android.common.data.tracking.TrackingPlacement

/** Car price prediction for a search, usable as a search result item. */
data class CarPricePrediction(
    @SerializedName("searchId")
    val searchId: String? = null,
    @SerializedName("irisCarPricePredictionAction")
    val carPricePredictionAction: CarPricePredictionStatus = CarPricePredictionStatus.UNKNOWN,
    val position: TrackingPlacement = TrackingPlacement.HEADER
) : Parcelable, SearchResultItem {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel. Enums are stored by name, so
     * renaming a constant makes valueOf throw when reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(searchId)
        writeString(carPricePredictionAction.name)
        writeString(position.name)
    }

    companion object {
        @JvmField
        val CREATOR = CarPricePredictionCreator()
    }

    /**
     * Creates this class from a parcel
     */
    class CarPricePredictionCreator : Parcelable.Creator<CarPricePrediction> {

        /** Creates a new instance of the Parcelable.  */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The status and placement are never written as null, so the !! here relies on
            // writeToParcel having produced this parcel.
            CarPricePrediction(
                readString(),
                CarPricePredictionStatus.valueOf(readString()!!),
                TrackingPlacement.valueOf(readString()!!)
            )
        }

        /** Creates a new array of the Parcelable.  */
        override fun newArray(size: Int) = arrayOfNulls<CarPricePrediction>(size)
    }
}
