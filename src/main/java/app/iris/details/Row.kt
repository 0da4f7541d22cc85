/*
 * Maps a described row of hotel providers from JSON; an absent bookingOptions key leaves the list
 * empty.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName

data class Row(
        @SerializedName("localizedDescription") val localizedDescription: String? = null,
        @SerializedName("bookingOptions") val bookingOptions: List<IrisHotelProvider> = emptyList()
)
