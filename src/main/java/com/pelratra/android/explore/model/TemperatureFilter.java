/*
 * Decides whether an explore result is hidden for the chosen temperature band, using the trip's
 * lowest and highest monthly temperatures from ExploreResult and Celsius or Fahrenheit thresholds
 * chosen by the result's unit.
 */
package com.pelratra.android.explore.model;

public enum TemperatureFilter {

    ANY("any") {
        @Override
        public boolean hides(ExploreResult result) {
            return false;
        }
    },
    /**
     * Keeps only trips whose coldest reading is at or below the cold threshold; in Celsius a
     * minimum of 13 stays and 14 is hidden, and a result with no minimum is always hidden.
     */
    COLD("cold") {
        @Override
        public boolean hides(ExploreResult result) {
            return !result.hasMinimumTemperature() ||
                    (result.getTemperatures().isUseCelsius() ?
                            result.getMinimumTemperature() > CELSIUS_COLD :
                            result.getMinimumTemperature() > FAHRENHEIT_COLD);
        }
    },
    /**
     * Keeps trips whose range overlaps the band between the cold and hot thresholds: with a
     * Celsius minimum of 10 and maximum of 20 neither test fires, so the result shows, while a
     * maximum of 12 hides it.
     */
    WARM("warm") {
        @Override
        public boolean hides(ExploreResult result) {
            if (!result.hasMinimumTemperature() || !result.hasMaximumTemperature()) {
                return true;
            }
            if (result.getTemperatures().isUseCelsius()) {
                return result.getMaximumTemperature() < CELSIUS_COLD || result.getMinimumTemperature() > CELSIUS_HOT;
            } else {
                return result.getMaximumTemperature() < FAHRENHEIT_COLD || result.getMinimumTemperature() > FAHRENHEIT_HOT;
            }
        }
    },
    /**
     * Keeps only trips whose coldest reading is at least the hot threshold, so a Celsius minimum
     * of 28 stays and 27 is hidden.
     */
    HOT("hot") {
        @Override
        public boolean hides(ExploreResult result) {
            return !result.hasMinimumTemperature() ||
                    (result.getTemperatures().isUseCelsius() ?
                            result.getMinimumTemperature() < CELSIUS_HOT :
                            result.getMinimumTemperature() < FAHRENHEIT_HOT);
        }
    };

    public static final int CELSIUS_COLD = 13;
    public static final int CELSIUS_HOT = 28;

    public static final int FAHRENHEIT_COLD = 55;
    public static final int FAHRENHEIT_HOT = 80;

    private final String trackingId;

    TemperatureFilter(String trackingId) {
        this.trackingId = trackingId;
    }

    public abstract boolean hides(ExploreResult result);

    public String getTrackingId() {
        return trackingId;
    }
}
