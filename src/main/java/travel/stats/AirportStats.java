package travel.stats;

import com.google.gson.annotations.SerializedName;

/**
 * Built only by Gson. Fields absent from the JSON stay null, and numVisits stays zero.
 */
public class AirportStats {
    /**
     * Initializing to null does not make a compile-time constant, so reads see Gson's value.
     */
    @SerializedName("airportCode") private final String airportCode = null;
    @SerializedName("displayName") private final String displayName = null;
    @SerializedName("numVisits") private final int numVisits;

    // Assigned here rather than inline so the value is not a compile-time constant and Gson can fill it
    private AirportStats() {
        numVisits = 0;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getNumVisits() {
        return numVisits;
    }
}
