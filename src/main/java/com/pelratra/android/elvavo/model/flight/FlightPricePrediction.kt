/*
 * Carries a flight price forecast that Gson parses from the result, predictionConfidence,
 * modelTolerance, bomChartDetailList and success keys. It is parceled by hand for passing between
 * Android components. The raw result string becomes a PredictionType on each read of
 * predictionType. isValidForDisplay accepts a forecast only when success is set and confidence is
 * not negative. writeToParcel and FlightPredictionCreator must agree on one order: prediction,
 * confidence, tolerance, list size followed by each chart entry, then success.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.flight.data.model.PredictionModel

data class FlightPricePrediction(
    @SerializedName("result")
    val prediction: String? = null,
    @SerializedName("predictionConfidence")
    val predictionConfidence: Int = 0,
    @SerializedName("modelTolerance")
    val modelTolerance: String? = null,
    @SerializedName("bomChartDetailList")
    val chartDataList: List<FlightPriceForecastChartData> = emptyList(),
    @SerializedName("success")
    val isSuccess: Boolean = false
) : Parcelable, PredictionModel {

    /**
     * This is computed on every access rather than stored, so it takes no part in equals, copy or
     * the parcel. A null prediction is passed straight to fromQueryString.
     */
    val predictionType: PredictionType
        get() = PredictionType.fromQueryString(prediction)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prediction)
        out.writeInt(predictionConfidence)
        out.writeString(modelTolerance)
        // The size goes first so the creator knows how many parcelables to read back before the
        // success flag.
        out.writeInt(chartDataList.size)
        chartDataList.forEach {
            out.writeParcelable(it, flags)
        }
        // The Boolean is stored as 1 or 0, and the creator treats any non-zero value as true.
        out.writeInt(if (isSuccess) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightPricePrediction> = FlightPredictionCreator()

        @JvmStatic
        fun isValidForDisplay(prediction: FlightPricePrediction?): Boolean {
            // Confidence must be above -1, so 0 passes. For example, success with confidence 0 is
            // valid, but with -1 it is not, and a null prediction is never valid.
            return prediction != null && prediction.isSuccess && prediction.predictionConfidence > -1
        }
    }

    class FlightPredictionCreator : Parcelable.Creator<FlightPricePrediction> {
        override fun createFromParcel(source: Parcel): FlightPricePrediction {
            val prediction = source.readString()
            val predictionConfidence = source.readInt()
            val modelTolerance = source.readString()
            // Entries are taken as read, without a null check on each one
            @Suppress("UNCHECKED_CAST")
            val chartDataList = mutableListOf<FlightPriceForecastChartData?>().apply {
                // One entry is read per stored count, and each readParcelable uses this class's
                // class loader to resolve the chart data type.
                repeat(source.readInt()) {
                    add(source.readParcelable(FlightPricePrediction::class.java.classLoader))
                }
            } as List<FlightPriceForecastChartData>
            val isSuccess = source.readInt() != 0
            return FlightPricePrediction(
                prediction,
                predictionConfidence,
                modelTolerance,
                chartDataList,
                isSuccess
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FlightPricePrediction>(size)
    }
}
