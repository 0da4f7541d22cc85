/*
 * Gson model of the airlines list; a missing key leaves it empty.
 */
package request.model

import app.travel.model.Airline
import com.google.gson.annotations.SerializedName

data class AirlinesResponse(
    @SerializedName("airlinesList") val airlinesList: List<Airline> = emptyList()
)
