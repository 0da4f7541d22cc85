/*
 * Package-private helpers for DistanceCalculator: the haversine and its inverse, a non-negative
 * modulo, and wrapping of a value into a half-open range.
 */
package maps.geometry;

class GeoMath {
    GeoMath() {
    }

    /**
     * Turns a haversine value back into an angle as 2·asin(√h). h must lie in [0, 1] or the result
     * is NaN; h = 1 gives π.
     */
    static double inverseHaversine(double d) {
        return Math.asin(Math.sqrt(d)) * 2.0d;
    }

    static double haversine(double d) {
        double sin = Math.sin(d * 0.5d);
        return sin * sin;
    }

    // Haversine of the central angle between two points given their latitudes and longitude difference.
    static double centralAngle(double d, double d2, double d3) {
        return haversine(d - d2) + haversine(d3) * Math.cos(d) * Math.cos(d2);
    }

    /**
     * Java's % keeps the dividend's sign, so adding the modulus and reducing again makes the
     * result non-negative. For -30 with 360: -30 % 360 is -30, adding 360 gives 330, and 330 % 360
     * is 330.
     */
    static double positiveModulo(double value, double modulus) {
        return (value % modulus + modulus) % modulus;
    }

    /**
     * Values already in [min, max) are returned unchanged; others are shifted into it. For
     * example, 190 in [-180, 180) becomes 370 mod 360 = 10, minus 180 = -170, and 180 becomes
     * -180.
     */
    static double wrapToRange(double value, double min, double max) {
        if (value >= min && value < max) {
            return value;
        }
        return positiveModulo(value - min, max - min) + min;
    }
}
