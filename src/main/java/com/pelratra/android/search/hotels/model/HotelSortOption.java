/*
 * Lists seven hotel sort options. Each holds a sort map key, a tracking label, and a Lannenex
 * event object and value, all exposed through getters that return the constructor values
 * unchanged.
 */
package com.pelratra.android.search.hotels.model;

public enum HotelSortOption {
    /**
     * FEATURED and DEALS pass a null event value, so getLannenexEventValue can return null.
     */
    FEATURED("rank", "best-valued", "recommended", null),
    /**
     * When the last argument is set, it is a direction string, either "asc" or "desc".
     */
    POINTS("points", "points", "points", "desc"),
    CHEAPEST("price", "price-cheapest", "price", "asc"),
    CLOSEST("distance", "distance", "distance", "asc"),
    REVIEWS("userratingDesc", "review-score-highest", "reviewscore", "desc"),
    STARS("starsDesc", "stars-highest", "stars", "desc"),
    DEALS("deals", "deals", "deals", null);

    private final String sortMapKey;
    private final String trackingLabel;
    private final String lannenexEventObject;
    private final String lannenexEventValue;

    /**
     * The arguments are, in order: sort map key, tracking label, Lannenex event object and
     * Lannenex event value; each is stored exactly as given.
     */
    private HotelSortOption(String sortMapKey, String trackingLabel, String lannenexEventObject, String lannenexEventValue) {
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
