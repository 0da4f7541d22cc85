/*
 * Models one flight price prediction: a recommended action, a horizon in days and the price change
 * behind it. It parcels the action's name and the horizon itself, then lets PriceChange write and
 * read its own fields in the same parcel.
 */
package com.pelratra.android.elvavo.model.flight.priceprediction

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.trips.entry.SearchResultItem

data class PricePredictionFlights(
    // The action for price and prediction value and trend returned by the API.
    @SerializedName("prediction")
    val prediction: PredictionAction,

    // Prediction horizon in days.
    @SerializedName("daysHorizon")
    val daysHorizon: Int = 0,

    @SerializedName("priceChange")
    val priceChange: PriceChange,
) : Parcelable, SearchResultItem {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PricePredictionFlights> {

            override fun createFromParcel(`in`: Parcel): PricePredictionFlights =
                with(`in`) {
                    // valueOf throws IllegalArgumentException for a name not in PredictionAction,
                    // so writer and reader must share the same enum.
                    val prediction = PredictionAction.valueOf(readString()!!)
                    val daysHorizon = readInt()
                    val priceChange = PriceChange.CREATOR.createFromParcel(this)

                    PricePredictionFlights(prediction, daysHorizon, priceChange)
                }

            override fun newArray(size: Int): Array<PricePredictionFlights?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(prediction.name)
            writeInt(daysHorizon)
            // Passing this parcel lets PriceChange append its fields right after the horizon.
            priceChange.writeToParcel(this, flags)
        }
    }

}
