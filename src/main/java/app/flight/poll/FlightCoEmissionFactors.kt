package app.flight.poll

import com.google.gson.annotations.SerializedName

/**
 * One factor of the carbon emission banner: its label and its text, both localized.
 */
data class FlightCoEmissionFactors(
    @SerializedName("localizedLabel") val localizedLabel: String? = null,
    @SerializedName("localizedText") val localizedText: String? = null,
)
