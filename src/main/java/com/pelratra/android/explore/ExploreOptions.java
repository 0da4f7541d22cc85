package com.pelratra.android.explore;

/**
 * Options of an explore search that travel with its request, state and filters.
 */
public final class ExploreOptions {

    private ExploreOptions() {
    }

    /**
     * How the travel dates of an explore search are given: exact dates, whole months, or any time.
     */
    public enum DatesMode {
        EXACT_DATES,
        MONTHS,
        ANYTIME
    }

    /**
     * The most stops a flight may have. ANY sets no limit: it has no maximum and sends no stops
     * parameter.
     */
    public enum StopsFilter {
        ANY(null),
        NONSTOP(0),
        ONE_STOP(1);

        private final Integer maxStops;

        StopsFilter(Integer maxStops) {
            this.maxStops = maxStops;
        }

        public Integer getMaxStops() {
            return maxStops;
        }

        /**
         * The value of the explore query's stops parameter, null for ANY.
         */
        public String getStopsParamValue() {
            return maxStops == null ? null : String.valueOf(maxStops);
        }
    }
}
