/*
 * Lists the recommendation values the prediction service can send; Gson maps each JSON string to a
 * constant through the annotations.
 */
package com.pelratra.android.elvavo.model.flight.priceprediction

import com.google.gson.annotations.SerializedName

enum class PredictionAction(val action: String) {
    @SerializedName(value = "UNDECIDED")
    UNDECIDED("UNDECIDED"),
    @SerializedName(value = "LOW_ABW_BUY")
    LOW_ABW_BUY("LOW_ABW_BUY"),
    @SerializedName(value = "BUY")
    BUY("BUY"),
    @SerializedName(value = "WAIT")
    WAIT("WAIT")
}
