/*
 * Pairs a seat type code with its localized description, both read by Gson.
 */
package passenger.model

import com.google.gson.annotations.SerializedName

data class SeatPreference(
    @SerializedName("seatType")
    val seatType: String = "",
    @SerializedName("localizedDescription")
    val description: String = ""
)
