/*
 * Holds the parameters of a car rental search as an immutable, Gson-mapped value that implements
 * LinkActionParameters, so it can be passed wherever that type is expected. Every field is
 * optional, and both dates are read and written through LocalDateTypeAdapter instead of Gson's
 * default handling.
 */
package app.syrivia

import app.search.location.SearchLocationRequest
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.time.LocalDate

/**
 * Unlike the other properties, which default to null, carTypeGroups is non-null and defaults to an
 * empty list.
 */
data class SearchFormCars(
    @SerializedName("pickUpLocation") val pickUpLocation: SearchLocationRequest? = null,
    @SerializedName("dropOffLocation") val dropOffLocation: SearchLocationRequest? = null,
    @SerializedName("pickUpLocationInfo") val pickUpLocationInfo: SearchLocationInfo? = null,
    @SerializedName("dropOffLocationInfo") val dropOffLocationInfo: SearchLocationInfo? = null,
    @SerializedName("pickUpDate") @JsonAdapter(LocalDateTypeAdapter::class) val pickUpDate: LocalDate? = null,
    @SerializedName("pickUpHour") val pickUpHour: Int? = null,
    @SerializedName("dropOffDate") @JsonAdapter(LocalDateTypeAdapter::class) val dropOffDate: LocalDate? = null,
    @SerializedName("dropOffHour") val dropOffHour: Int? = null,
    @SerializedName("driverAge") val driverAge: Int? = null,
    @SerializedName("priceMode") val priceMode: String? = null,
    @SerializedName("carTypeGroups") val carTypeGroups: List<String> = emptyList(),
) : LinkActionParameters
