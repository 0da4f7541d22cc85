/*
 * Groups the search forms under the JSON keys cars, flights, hotels and packages.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName

/**
 * Each form defaults to null, so the state may carry any subset of the four.
 */
data class SearchFormsClientState(
    @SerializedName("cars") val cars: SearchFormCars? = null,
    @SerializedName("flights") val flights: SearchFormFlights? = null,
    @SerializedName("hotels") val hotels: SearchFormHotels? = null,
    @SerializedName("packages") val packages: SearchFormPackages? = null,
)
