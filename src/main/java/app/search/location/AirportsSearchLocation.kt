/*
 * Search location made of airport codes; Gson writes them under "airports" beside a fixed
 * "airports" locationType tag.
 */
package app.search.location

import com.google.gson.annotations.SerializedName

data class AirportsSearchLocation(
    @SerializedName("airports")
    val airportCodes: List<String>
) : SearchLocation {

    @SerializedName("locationType")
    override val locationType: String = "airports"
}
