/*
 * Maps the backend's lowercase status strings onto these constants whenever Gson reads or writes
 * this enum.
 */
package app.cars.prediction

import com.google.gson.annotations.SerializedName

enum class CarPricePredictionStatus {

    @SerializedName("pending")
    PENDING,

    @SerializedName("wait")
    WAIT,

    @SerializedName("buy")
    BUY,

    @SerializedName("failed")
    FAILED,

    @SerializedName("unknown")
    UNKNOWN
}
