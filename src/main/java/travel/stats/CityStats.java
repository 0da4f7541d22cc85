/*
 * Gson-filled, read-only record of a city's display name and visit count.
 */
package travel.stats;

import com.google.gson.annotations.SerializedName;

public class CityStats {
    @SerializedName("displayName") private final String displayName = null;
    @SerializedName("numVisits") private final int numVisits;

    /**
     * Only Gson creates instances, and assigning 0 here rather than inline keeps numVisits from
     * being a compile-time constant, so the value Gson writes is seen.
     */
    private CityStats() {
        numVisits = 0;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getNumVisits() {
        return numVisits;
    }
}
