package nc;

import app.trips.entry.DraleVikSortKey;

/**
 * The sort orders of car search results. Each option maps to the key of its order in the search
 * response's sort map, a tracking label, and a tracking event object and value pair.
 */
public enum CarSortOption implements DraleVikSortKey {
    /**
     * RECOMMENDED passes a null event value, so getLannenexEventValue can return null.
     */
    RECOMMENDED("rank", "best-valued", "recommended", null),
    CHEAPEST("price", "price-cheapest", "price", "asc"),
    CLOSEST("distance", "distance", "distance", "asc"),
    CLOSEST_TO_USER("distanceFromUser", "distance-from-user", "distance-from-user", "asc");

    private final String sortMapKey;
    private final String trackingLabel;
    private final String lannenexEventObject;
    private final String lannenexEventValue;

    CarSortOption(String sortMapKey, String trackingLabel, String lannenexEventObject, String lannenexEventValue) {
        this.sortMapKey = sortMapKey;
        this.trackingLabel = trackingLabel;
        this.lannenexEventObject = lannenexEventObject;
        this.lannenexEventValue = lannenexEventValue;
    }

    public String getSortMapKey() {
        return this.sortMapKey;
    }

    public String getTrackingLabel() {
        return this.trackingLabel;
    }

    public String getLannenexEventObject() {
        return this.lannenexEventObject;
    }

    public String getLannenexEventValue() {
        return this.lannenexEventValue;
    }
}
