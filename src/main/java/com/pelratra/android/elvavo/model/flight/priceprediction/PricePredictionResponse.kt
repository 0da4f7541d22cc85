/*
 * Wraps the optional prediction in the API reply and parcels it with a presence flag, so an absent
 * prediction still round-trips.
 */
package com.pelratra.android.elvavo.model.flight.priceprediction

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.trips.entry.SearchResultItem

/**
 * @property pricePrediction contains the Price Prediction response.
 */
data class PricePredictionResponse(
    @SerializedName("pricePrediction")
    val pricePrediction: PricePredictionFlights? = null,
) : Parcelable, SearchResultItem {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PricePredictionResponse> {

            // A leading 0 means no prediction; any other int means a PricePredictionFlights
            // follows, e.g. 1 then its action name, horizon and price change.
            override fun createFromParcel(parcel: Parcel): PricePredictionResponse {
                return PricePredictionResponse(
                    if (parcel.readInt() == 0) null
                    else PricePredictionFlights.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PricePredictionResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying to a local lets the null check smart-cast the property.
        val prediction = pricePrediction
        if (prediction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prediction.writeToParcel(parcel, flags)
        }
    }

}
