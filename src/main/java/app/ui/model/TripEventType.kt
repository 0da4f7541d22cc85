package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Each value field repeats its Gson annotation string, so changing one without the other makes
 * them differ.
 */
enum class TripEventType(val value: String) {
    @SerializedName("bookedTripEvent")
    BOOKED_TRIP_EVENT(value = "bookedTripEvent"), 

    @SerializedName("savedTripEvent")
    SAVED_TRIP_EVENT(value = "savedTripEvent"),
}
