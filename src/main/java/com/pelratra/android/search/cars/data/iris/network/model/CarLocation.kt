/*
 * Describes one location in a search response as Gson reads it from JSON, with each property
 * filled from the key named in its SerializedName annotation. It holds an identifier, coordinates,
 * a display distance, an optional review summary, airport details and address parts. Every
 * property is nullable and defaults to null.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import app.search.location.IrisNamedPoint as SearchLocation

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so Gson
 * can leave any key absent from the JSON at null.
 */
data class CarLocation(
    @SerializedName("locationId")
    val locationId: String? = null,
    @SerializedName("geoPoint")
    val geoPoint: SearchLocation? = null,
    @SerializedName("displayDistance")
    val displayDistance: String? = null,
    @SerializedName("review")
    val review: CarLocationReview? = null,
    @SerializedName("isAirport")
    val isAirport: Boolean? = null,
    @SerializedName("airportCode")
    val airportCode: String? = null,
    @SerializedName("airportName")
    val airportName: String? = null,
    @SerializedName("terminalName")
    val terminalName: String? = null,
    @SerializedName("airportCountry")
    val airportCountry: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("locationType")
    val locationType: IrisCarPickupType? = null,
    @SerializedName("addressCity")
    val addressCity: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
)
