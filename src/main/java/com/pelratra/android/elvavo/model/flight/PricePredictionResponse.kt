/*
 * Holds a price prediction parsed from JSON by Gson, where both dates go through
 * LocalDateToMillisecondsTypeAdapter, and carries it across a Parcel with a hand-written
 * writeToParcel and CREATOR. The two must touch fields in the same order, because a Parcel is read
 * back strictly in sequence. Nullable values get explicit markers or nullable writers so that
 * absence survives the round trip.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.elvavo.model.flight.priceprediction.PredictionAction
import java.time.LocalDate
import share2.Shareable

data class PricePredictionResponse(
        @SerializedName("recommendedAction") val action: PredictionAction,
        @SerializedName("actionShortTitle") val actionShortTitle: String,
        @SerializedName("actionShortDescription") val actionShortDescription: String,
        @SerializedName("actionLongTitle") val actionLongTitle: String,
        @SerializedName("actionLongDescription") val actionLongDescription: String,
        @SerializedName("chartDetails") val chartDetails: List<FlightPriceForecastChartData> = emptyList(),
        @SerializedName("priceChange") val priceChange: Double? = null,
        @JsonAdapter(LocalDateToMillisecondsTypeAdapter::class)
        @SerializedName("priceChangeDate") val priceChangeDate: LocalDate? = null,
        @SerializedName("currencyCode") val currencyCode: String?,
        @JsonAdapter(LocalDateToMillisecondsTypeAdapter::class)
        @SerializedName("departDate") val departDate: LocalDate? = null,
        @SerializedName("success") val success: Boolean = false
) : Parcelable, Shareable {
    // The response carries no share link of its own.
    override val sharingPath: String?
        get() = null

    // Gson may leave chartDetails null despite the declared type
    val hasChartDetails: Boolean
        get() = !chartDetails.isNullOrEmpty()

    val hasPriceChange: Boolean
        get() = priceChange != null && priceChange > 0

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action.name)
        parcel.writeString(actionShortTitle)
        parcel.writeString(actionShortDescription)
        parcel.writeString(actionLongTitle)
        parcel.writeString(actionLongDescription)
        // The count goes first so the reader knows how many parcelables follow; a null list is
        // written as count 0 and comes back as an empty list.
        parcel.writeInt(chartDetails.orEmpty().size)
        chartDetails.orEmpty().forEach {
            parcel.writeParcelable(it, flags)
        }
        // A Parcel has no nullable double, so a 0/1 flag comes first and the double is written
        // only when the flag is 1.
        if (priceChange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceChange)
        }
        // LocalDate is Serializable, and a null date passes through writeSerializable and reads
        // back as null.
        parcel.writeSerializable(priceChangeDate)
        parcel.writeString(currencyCode)
        parcel.writeSerializable(departDate)
        // The boolean is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (success) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PricePredictionResponse> {
            override fun createFromParcel(parcel: Parcel): PricePredictionResponse {
                // Stored by enum name, so renaming a PredictionAction constant breaks restoring
                // parcels written earlier in the same process.
                val action = PredictionAction.valueOf(parcel.readString()!!)
                // The non-null assertions match the non-null constructor parameters, so a null
                // string here throws instead of building a partial object.
                val actionShortTitle = parcel.readString()!!
                val actionShortDescription = parcel.readString()!!
                val actionLongTitle = parcel.readString()!!
                val actionLongDescription = parcel.readString()!!
                val itemCount = parcel.readInt()
                @Suppress("UNCHECKED_CAST")
                val chartDetails = List(itemCount) {
                    parcel.readParcelable<FlightPriceForecastChartData>(PricePredictionResponse::class.java.classLoader)
                } as List<FlightPriceForecastChartData>

                val hasPriceChange = parcel.readInt()
                // A flag of 0 means writeToParcel wrote no double, so nothing more is read for
                // this field.
                val priceChange = if (hasPriceChange == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
                val priceChangeDate = parcel.readSerializable() as LocalDate?
                val currencyCode = parcel.readString()
                val departDate = parcel.readSerializable() as LocalDate?
                val success = parcel.readInt() != 0

                return PricePredictionResponse(
                        action,
                        actionShortTitle,
                        actionShortDescription,
                        actionLongTitle,
                        actionLongDescription,
                        chartDetails,
                        priceChange,
                        priceChangeDate,
                        currencyCode,
                        departDate,
                        success
                )
            }

            // Parcelable.Creator uses this to size arrays of parcelled responses, which start
            // filled with nulls.
            override fun newArray(size: Int): Array<PricePredictionResponse?> = arrayOfNulls(size)
        }
    }
}
