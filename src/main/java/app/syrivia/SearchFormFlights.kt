/*
 * Describes a flight search as Gson-mapped values: a top-level form implementing
 * LinkActionParameters, a Stops enum and a Leg type for each origin-to-destination segment. Each
 * leg carries its locations, their info and a departure date handled by LocalDateTypeAdapter,
 * while passengers, cabin class, bag counts, stop limit and price mode apply to the whole search.
 */
package app.syrivia

import app.search.location.CabinClass
import app.search.location.PassengerType
import app.search.location.SearchLocation
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.time.LocalDate

data class SearchFormFlights(
    val legs: List<Leg>? = null,
    @SerializedName("passengers") val passengers: List<PassengerType>? = null,
    @SerializedName("cabinClass") val cabinClass: CabinClass? = null,
    @SerializedName("checkedBags") val checkedBags: Int? = null,
    @SerializedName("carryOnBags") val carryOnBags: Int? = null,
    @SerializedName("stops") val stops: Stops? = null,
    @SerializedName("priceMode") val priceMode: String? = null,
) : LinkActionParameters {
    enum class Stops {
        /**
         * The serialized names nonstop and upToOneStop, not the constant names, are what appear in
         * JSON.
         */
        @SerializedName("nonstop")
        NONSTOP,

        @SerializedName("upToOneStop")
        UP_TO_ONE_STOP
    }

    /**
     * The Kotlin property departureDate maps to the JSON key date, and flexMode maps to flex.
     */
    data class Leg(
        @SerializedName("origin") val origin: SearchLocation? = null,
        @SerializedName("destination") val destination: SearchLocation? = null,
        @SerializedName("originInfo") val originInfo: SearchLocationInfo? = null,
        @SerializedName("destinationInfo") val destinationInfo: SearchLocationInfo? = null,
        @SerializedName(value = "date") @JsonAdapter(value = LocalDateTypeAdapter::class) val departureDate: LocalDate? = null,
        @SerializedName(value = "flex") val flexMode: String? = null,
    )
}
