/*
 * Gson-filled snapshot of travel totals, per-year stats and a share URL, plus a last-update time
 * that callers set and compare to judge staleness.
 */
package travel.stats;

import com.google.gson.annotations.SerializedName;

import java.util.TreeMap;

public class TravelSummary {
    /**
     * This field is not final so it can be set after loading; it stays 0 if absent, which makes
     * isExpired true for any positive cutoff.
     */
    @SerializedName("lastUpdateTimestamp") private long lastUpdateTimestamp;
    @SerializedName("totalTravelStats") private final TravelStats totalTravelStats = null;
    /**
     * The TreeMap keeps years in ascending key order and starts empty, so the getter returns an
     * empty map rather than null when the key is absent.
     */
    @SerializedName("yearlyTravelStats") private final TreeMap<Integer, TravelStats> yearlyTravelStats = new TreeMap<>();
    @SerializedName("shareUrl") private final String shareUrl = null;

    private TravelSummary() {}

    public String getShareUrl() {
        return shareUrl;
    }

    public TravelStats getTotalTravelStats() {
        return totalTravelStats;
    }

    public TreeMap<Integer, TravelStats> getYearlyTravelStats() {
        return yearlyTravelStats;
    }

    public boolean isExpired(long expiredBeforeTimestamp) {
        // The comparison is strictly earlier, so with lastUpdateTimestamp 100, isExpired(100) is
        // false and isExpired(101) is true.
        return lastUpdateTimestamp < expiredBeforeTimestamp;
    }

    public void setLastUpdateTimestamp(long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }
}
