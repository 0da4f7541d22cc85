/*
 * Holds a package search form: an origin and a destination, each as a location request plus its
 * info, and a departure and return date read and written through LocalDateTypeAdapter, with Gson
 * using each SerializedName key.
 */
package app.syrivia

import app.search.location.SearchLocationRequest
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.time.LocalDate

/**
 * All fields are optional with null defaults; duration and flexDays are plain integers with no
 * range checks here, and childAges holds integers.
 */
data class SearchFormPackages(
    @SerializedName("origin") val origin: SearchLocationRequest? = null,
    @SerializedName("destination") val destination: SearchLocationRequest? = null,
    @SerializedName("originInfo") val originInfo: SearchLocationInfo? = null,
    @SerializedName("destinationInfo") val destinationInfo: SearchLocationInfo? = null,
    @SerializedName("departureDate") @JsonAdapter(LocalDateTypeAdapter::class) val departureDate: LocalDate? = null,
    @SerializedName("returnDate") @JsonAdapter(LocalDateTypeAdapter::class) val returnDate: LocalDate? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("flexDays") val flexDays: Int? = null,
    @SerializedName("adultCount") val adultCount: Int? = null,
    @SerializedName("childrenCount") val childrenCount: Int? = null,
    @SerializedName("childAges") val childAges: List<Int>? = null,
    @SerializedName("priceMode") val priceMode: String? = null,
) : LinkActionParameters
