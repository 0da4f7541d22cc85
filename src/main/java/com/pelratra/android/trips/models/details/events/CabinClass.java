/*
 * Lists the four cabin classes, each with a query value and an analytics key, and maps one-letter
 * API keys back to a constant.
 */
package com.pelratra.android.trips.models.details.events;

public enum CabinClass {

    ECONOMY("economy", "economy"),
    PREMIUM_ECONOMY("premium", "premium-economy"),
    BUSINESS("business", "business"),
    FIRST("first", "first");

    private final String queryValue;
    private final String googleAnalyticsKey;

    CabinClass(String queryValue, String googleAnalyticsKey) {
        this.queryValue = queryValue;
        this.googleAnalyticsKey = googleAnalyticsKey;
    }

    /**
     * Compares the key case-insensitively against each constant's first letter, so "P" gives
     * PREMIUM_ECONOMY, while null or an unknown key throws IllegalArgumentException.
     */
    public static CabinClass fromApiShortKey(String shortKey) {
        for (CabinClass cabinClass : CabinClass.values()) {
            if (cabinClass.getApiShortKey().equalsIgnoreCase(shortKey)) {
                return cabinClass;
            }
        }
        throw new IllegalArgumentException("no AlertCabinClass matching short key: " + shortKey);
    }

    /**
     * Returns the first character of queryValue: e, p, b or f, which are all distinct.
     */
    public String getApiShortKey() {
        return queryValue.substring(0, 1);
    }

    public String getGoogleAnalyticsKey() {
        return googleAnalyticsKey;
    }

    public String getQueryValue() {
        return queryValue;
    }

}
