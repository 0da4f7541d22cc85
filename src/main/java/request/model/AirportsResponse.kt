/*
 * Gson model of the airports list; an absent key leaves it empty.
 */
package request.model

import app.travel.model.Airport
import com.google.gson.annotations.SerializedName

data class AirportsResponse(
    @SerializedName("airportsList") val airportsList: List<Airport> = emptyList()
)
