package remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Class that contains the metadata used for values for the passenger type categories.
 *
 * label - Label for this ptc.
 * description - Description of this ptc.
 * lowerBound - Minimum value allowed for this ptc.
 * upperBound - Maximum value allowed for this ptc.
 * defaultValue - Default value for this ptc.
 */
data class FlightPtcRange(
    @SerializedName("label") val label: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("lowerBound") val lowerBound: String? = null,
    @SerializedName("upperBound") val upperBound: String? = null,
    @SerializedName("defaultValue") val defaultValue: String? = null
) {
    /**
     * Bounds and default are nullable strings, so they print exactly as received. Null means the
     * key was absent or null, and numeric comparison needs parsing first.
     */
    override fun toString(): String {
        return "RemoteServerConfigFlightsPTCRange(label=$label, " +
                "description=$description, " +
                "lowerBound=$lowerBound, " +
                "upperBound=$upperBound, " +
                "defaultValue=$defaultValue)"
    }
}
