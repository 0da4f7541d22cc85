/*
 * Converts distances between meters, kilometers and miles. Each constant overrides the three
 * abstract conversions for values given in its own unit. Identity conversions return the input
 * unchanged, and conversions between kilometers and miles pass through meters first.
 */
package com.pelratra.android.core.models;

/**
 * Supported distance units.
 */
public enum DistanceUnit {
    /**
     * Meters.
     */
    METERS {
        @Override
        public double toMeters(double meters) {
            return meters;
        }

        @Override
        public double toKilometers(double meters) {
            // Divides by 1000, so 2500 meters gives 2.5 kilometers.
            return meters / METERS_PER_KILOMETER;
        }

        @Override
        public double toMiles(double meters) {
            return meters / METERS_PER_MILE;
        }
    },
    /**
     * Kilometers.
     */
    KILOMETERS {
        @Override
        public double toMeters(double kilometers) {
            return kilometers * METERS_PER_KILOMETER;
        }

        @Override
        public double toKilometers(double kilometers) {
            return kilometers;
        }

        @Override
        public double toMiles(double kilometers) {
            // Goes through meters: 5 kilometers becomes 5000 meters, then about 3.107 miles.
            return toMeters(kilometers) / METERS_PER_MILE;
        }
    },
    /**
     * Miles.
     */
    MILES {
        @Override
        public double toMeters(double miles) {
            return miles * METERS_PER_MILE;
        }

        @Override
        public double toKilometers(double miles) {
            // Goes through meters: 1 mile becomes 1609.344 meters, then 1.609344 kilometers.
            return toMeters(miles) / METERS_PER_KILOMETER;
        }

        @Override
        public double toMiles(double miles) {
            return miles;
        }
    };

    /**
     * Meters in one international mile, the shared scale for every mile conversion.
     */
    private static final double METERS_PER_MILE = 1609.344;
    private static final double METERS_PER_KILOMETER = 1000;

    /**
     * Convert the given value in this unit to meters.
     */
    public abstract double toMeters(double distance);

    /**
     * Convert the given value in this unit to kilometers.
     */
    public abstract double toKilometers(double distance);

    /**
     * Convert the given value in this unit to miles.
     */
    public abstract double toMiles(double distance);

}
