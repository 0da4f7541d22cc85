/*
 * Holds a hotel search form as a Gson-mapped value; each property uses the JSON key in its
 * SerializedName, and both dates go through LocalDateTypeAdapter.
 */
package app.syrivia

import app.search.location.SearchLocationRequest
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.time.LocalDate

/**
 * Every field is nullable and defaults to null, so a partly filled form can be built; childAges is
 * a list of strings here, unlike the integer list in SearchFormPackages.
 */
data class SearchFormHotels(
    @SerializedName("searchLocation") val searchLocation: SearchLocationRequest? = null,
    @SerializedName("searchLocationInfo") val searchLocationInfo: SearchLocationInfo? = null,
    @SerializedName("checkInDate") @JsonAdapter(LocalDateTypeAdapter::class) val checkInDate: LocalDate? = null,
    @SerializedName("checkOutDate") @JsonAdapter(LocalDateTypeAdapter::class) val checkOutDate: LocalDate? = null,
    @SerializedName("roomCount") val roomCount: Int? = null,
    @SerializedName("adultCount") val adultCount: Int? = null,
    @SerializedName("childrenCount") val childrenCount: Int? = null,
    @SerializedName("childAges") val childAges: List<String>? = null,
    @SerializedName("priceMode") val priceMode: String? = null,
) : LinkActionParameters
