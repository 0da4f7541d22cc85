/*
 * Collects optional price, stop-count and leg-duration bounds through chained setters. toString
 * renders them as "key=min-max;" pieces in a fixed order (price, stops, legdur), or returns null
 * when nothing is set.
 */
package com.pelratra.android.linking;

/**
 * Helper for the flight filters string.
 */
public class FlightFilterStringBuilder {

    private static final String FILTER_SEPARATOR = ";";
    private static final String RANGE_SEPARATOR = "-";
    private static final String FS_PRICE_PARAM = "price=";
    private static final String FS_STOPS_PARAM = "stops=";
    private static final String FS_LEG_DURATION_PARAM = "legdur=";

    /**
     * Null means the bound is unset, and each range is written only if at least one of its ends is
     * set.
     */
    private Integer maxPrice = null;
    private Integer minPrice = null;
    private Integer maxNumStops = null;
    private Integer minLegDuration = null;
    private Integer maxLegDuration = null;

    /**
     * Rendering null as an empty string leaves a one-sided range open. minPrice 100 alone gives
     * "price=100-;", and maxPrice 500 alone gives "price=-500;".
     */
    private String getFormattedInteger(Integer value) {
        return value == null ? "" : Integer.toString(value);
    }

    public FlightFilterStringBuilder setMaxLegDuration(Integer maxLegDuration) {
        this.maxLegDuration = maxLegDuration;
        return this;
    }

    public FlightFilterStringBuilder setMaxNumStops(Integer maxNumStops) {
        this.maxNumStops = maxNumStops;
        return this;
    }

    public FlightFilterStringBuilder setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
        return this;
    }

    public FlightFilterStringBuilder setMinLegDuration(Integer minLegDuration) {
        this.minLegDuration = minLegDuration;
        return this;
    }

    public FlightFilterStringBuilder setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder fsBuilder = new StringBuilder();

        if (this.minPrice != null || this.maxPrice != null) {
            fsBuilder.append(FS_PRICE_PARAM);
            fsBuilder.append(getFormattedInteger(this.minPrice));
            fsBuilder.append(RANGE_SEPARATOR);
            fsBuilder.append(getFormattedInteger(this.maxPrice));
            fsBuilder.append(FILTER_SEPARATOR);
        }

        // Only a maximum of 0 or 1 stops is written. Any other count, including 2, leaves the
        // stops filter out entirely.
        if (this.maxNumStops != null && (this.maxNumStops == 0 || this.maxNumStops == 1)) {
            fsBuilder.append(FS_STOPS_PARAM);
            // A maximum of 0 is written as "stops=0;" and a maximum of 1 as "stops=-2;".
            int x = (this.maxNumStops == 0) ? 0 : -2;
            fsBuilder.append(x);
            fsBuilder.append(FILTER_SEPARATOR);
        }

        if (this.minLegDuration != null || this.maxLegDuration != null) {
            fsBuilder.append(FS_LEG_DURATION_PARAM);
            fsBuilder.append(getFormattedInteger(this.minLegDuration));
            fsBuilder.append(RANGE_SEPARATOR);
            fsBuilder.append(getFormattedInteger(this.maxLegDuration));
            fsBuilder.append(FILTER_SEPARATOR);
        }

        // Trailing separators are kept. For example, minPrice 100, maxPrice 500 and maxNumStops 0
        // give "price=100-500;stops=0;". Nothing set gives null rather than an empty string.
        return fsBuilder.length() > 0 ? fsBuilder.toString() : null;
    }
}
