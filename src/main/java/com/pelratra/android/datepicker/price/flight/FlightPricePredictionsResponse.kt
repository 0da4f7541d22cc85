/*
 * Models the JSON body of a flight price prediction calendar response, mapped by Gson through the
 * SerializedName keys. The top-level object holds a success flag, an optional error text, the
 * parameters the response reports and a list of per-date predictions. Every constructor parameter
 * has a default, so a key missing from the JSON keeps that default instead of failing the parse.
 */
package com.pelratra.android.datepicker.price.flight

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.time.LocalDate

data class FlightPricePredictionsResponse(
    @SerializedName("error") val error: String? = null,
    @SerializedName("success") val isSuccess: Boolean = false,
    @SerializedName("parameters") val parameters: Parameters? = null,
    @SerializedName("predictions") val predictions: List<Prediction> = emptyList(),
) {
    /**
     * Airports come both as a single value and as a list; a missing list becomes empty rather than
     * null.
     */
    data class Parameters(
        @SerializedName("locale") val locale: String? = null,
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("originAirport") val originAirport: String? = null,
        @SerializedName("originAirports") val originAirports: List<String> = emptyList(),
        @SerializedName("destinationAirport") val destinationAirport: String? = null,
        @SerializedName("destinationAirports") val destinationAirports: List<String> = emptyList(),
        @SerializedName("isOneWay") val isOneWay: Boolean? = null,
        @SerializedName("isNonstop") val isNonstop: Boolean? = null,
        @SerializedName("tripDurationDays") val tripDurationDays: Int? = null,
        @SerializedName("bookingWindowStartDate") val bookingWindowStartDate: String? = null,
        @SerializedName("bookingWindowEndDate") val bookingWindowEndDate: String? = null,
    )

    /**
     * Each date field is parsed by LocalDateTypeAdapter, and every field is nullable, so readers
     * must handle any of them being absent.
     */
    data class Prediction(
        @SerializedName("startDate") @JsonAdapter(LocalDateTypeAdapter::class) val startDate: LocalDate? = null,
        @SerializedName("endDate") @JsonAdapter(LocalDateTypeAdapter::class) val endDate: LocalDate? = null,
        @SerializedName("date") @JsonAdapter(LocalDateTypeAdapter::class) val date: LocalDate? = null,
        @SerializedName("minPrice") val minPrice: Int? = null,
        @SerializedName("formattedMinPrice") val formattedMinPrice: String? = null,
        @SerializedName("compactFormattedMinPrice") val compactFormattedMinPrice: String? = null,
        @SerializedName("originAirport") val originAirport: String? = null,
        @SerializedName("destinationAirport") val destinationAirport: String? = null,
        @SerializedName("color") val color: PredictionColor? = null,
    )

    /**
     * Gson matches only these three names; any other string leaves the color null.
     */
    enum class PredictionColor {
        @SerializedName("GREEN") GREEN,
        @SerializedName("ORANGE") ORANGE,
        @SerializedName("RED") RED,
    }
}
