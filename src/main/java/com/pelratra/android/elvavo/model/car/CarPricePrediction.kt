/*
 * Holds a search id and a price prediction status parsed from JSON, where Gson maps the
 * irisCarPricePredictionStatus key onto carPricePredictionAction. Both fields are parcelled as
 * strings: the id first, then the status.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import app.cars.prediction.CarPricePredictionStatus
import com.google.gson.annotations.SerializedName

data class CarPricePrediction(
    @SerializedName("searchId")
    val searchId: String? = null,
    @SerializedName("irisCarPricePredictionStatus")
    val carPricePredictionAction: CarPricePredictionStatus = CarPricePredictionStatus.UNKNOWN,
) : Parcelable {

    class CarPricePredictionCreator : Parcelable.Creator<CarPricePrediction> {
        override fun createFromParcel(parcel: Parcel): CarPricePrediction {
            return CarPricePrediction(
                parcel.readString(),
                CarPricePredictionStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CarPricePrediction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchId)
        parcel.writeString(carPricePredictionAction.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPricePrediction> = CarPricePredictionCreator()
    }

}
