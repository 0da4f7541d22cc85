/*
 * Wraps an airport code, serialized as "airport", with a fixed "nearbyAirports" locationType tag.
 */
package app.search.location

import com.google.gson.annotations.SerializedName

data class NearbyAirportsSearchLocation(
    @SerializedName("airport")
    val airportCode: String
) : SearchLocation {
    @SerializedName("locationType")
    override val locationType: String = "nearbyAirports"
}
