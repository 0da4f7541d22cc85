/*
 * The request body that ReportInaccuracyService.tripIsAccurate posts; Gson writes isAccurate under
 * the JSON name accurate.
 */
package inaccuracyservice

import com.google.gson.annotations.SerializedName

data class TripAccuracyRequest(
    @SerializedName("eventId") val eventId: Int,
    @SerializedName("accurate") val isAccurate: Boolean,
    @SerializedName("tripId") val tripId: String?,
    @SerializedName("addTripId") val addTripId: String?
)
