package app.flight.poll

import app.search.location.SearchLocation
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.time.LocalDate

/**
 * The leg of a flight search in JSON IRIS format.
 */
data class FlightSearchRequestLeg(
    @SerializedName("origin") val origin: SearchLocation,
    @SerializedName("destination") val destination: SearchLocation,

    @SerializedName("date")
    @JsonAdapter(LocalDateTypeAdapter::class)
    val departureDate: LocalDate,

    @SerializedName("flex")
    val flexMode: String,
)
