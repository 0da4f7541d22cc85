/*
 * The request body that ReportInaccuracyService.sendFeedback posts; Gson writes each property
 * under its annotated JSON name.
 */
package inaccuracyservice

import com.google.gson.annotations.SerializedName

data class InaccuracyFeedbackRequest(
    @SerializedName("tripId") val tripId: String?,
    @SerializedName("newTripId") val newTripId: String?,
    @SerializedName("eventId") val eventId: Int,
    @SerializedName("feedback") val feedback: String?
)
