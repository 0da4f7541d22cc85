/*
 * Gson maps the lowercase JSON strings "clicked", "booked" and "saved" to these constants.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

enum class InteractionType {
    @SerializedName("clicked")
    PREVIOUSLY_CLICKED,
    @SerializedName("booked")
    PREVIOUSLY_BOOKED,
    @SerializedName("saved")
    PREVIOUSLY_SAVED;
}
