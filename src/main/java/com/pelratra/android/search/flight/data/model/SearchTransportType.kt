/*
 * Lists the search transport combinations, each serialized through Gson under its camel-case key.
 * It also derives whether buses or trains are included.
 */
package com.pelratra.android.search.flight.data.model

import com.google.gson.annotations.SerializedName

enum class SearchTransportType {
    @SerializedName("flight")
    FLIGHT,

    @SerializedName("train")
    TRAIN,

    @SerializedName("bus")
    BUS,

    @SerializedName("busTrain")
    BUS_TRAIN,

    @SerializedName("flightBus")
    FLIGHT_BUS,

    @SerializedName("flightBusTrain")
    FLIGHT_BUS_TRAIN,

    @SerializedName("flightTrain")
    FLIGHT_TRAIN;

    val isIncludingBuses: Boolean
        get() = this == BUS || this == BUS_TRAIN || this == FLIGHT_BUS || this == FLIGHT_BUS_TRAIN

    val isIncludingBusesOrTrains: Boolean
        get() = isIncludingBuses || isIncludingTrains

    private val isIncludingTrains: Boolean
        get() = this == TRAIN || this == BUS_TRAIN || this == FLIGHT_BUS_TRAIN || this == FLIGHT_TRAIN

    /**
     * Matches the constant name ignoring case, not the serialized key. So "bus_train" gives
     * BUS_TRAIN, while "busTrain", null or any unknown name falls back to FLIGHT.
     */
    companion object {
        @JvmStatic
        fun from(name: String?) = name?.let { n ->
            values().firstOrNull { it.name.equals(n, true) }
        } ?: FLIGHT
    }
}
