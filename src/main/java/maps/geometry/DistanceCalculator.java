/*
 * Spherical-Earth geometry on LatLng points: the great-circle distance between two points, the
 * initial compass bearing from one to the other, and the point reached from a start by a given
 * distance and bearing. Degrees are converted to radians on entry, and the haversine terms and
 * range wrapping come from GeoMath. All lengths use one mean Earth radius, so the results carry
 * the error of a sphere model.
 */
package maps.geometry;

import com.google.android.gms.maps.model.LatLng;

public class DistanceCalculator {
    /**
     * Mean Earth radius in metres. A distance divided by it is the central angle in radians that
     * the methods below work with.
     */
    private static final double EARTH_RADIUS_METERS = 6371009.0d;

    /**
     * Returns the central angle in radians, not metres; identical points give 0.
     */
    static double angularDistance(LatLng from, LatLng to) {
        return centralAngleFromRadians(
                Math.toRadians(from.latitude), Math.toRadians(from.longitude),
                Math.toRadians(to.latitude), Math.toRadians(to.longitude));
    }

    /**
     * Worked case: one degree of latitude along a meridian is 0.0174533 rad, and multiplying by
     * the radius gives about 111,195 m.
     */
    public static double distanceMeters(LatLng from, LatLng to) {
        return angularDistance(from, to) * EARTH_RADIUS_METERS;
    }

    /**
     * The result is in degrees within [-180, 180), with 0 for north and 90 for east. From (0,0) to
     * (0,1), y = sin(1°) and x = 0, so atan2 gives 90. Identical points give atan2(0,0) = 0.
     */
    public static double initialBearing(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lng1 = Math.toRadians(from.longitude);
        double lat2 = Math.toRadians(to.latitude);
        double deltaLng = Math.toRadians(to.longitude) - lng1;
        double y = Math.sin(deltaLng) * Math.cos(lat2);
        double x = (Math.cos(lat1) * Math.sin(lat2)) - ((Math.sin(lat1) * Math.cos(lat2)) * Math.cos(deltaLng));
        // atan2 can return exactly 180, which wrapToRange maps to -180 so the upper bound stays
        // exclusive.
        return GeoMath.wrapToRange(Math.toDegrees(Math.atan2(y, x)), -180.0d, 180.0d);
    }

    /**
     * Does the reverse of the two methods above. The returned longitude is lng1 plus the offset
     * without wrapping, so starting at longitude 179 and moving two degrees east gives about 181.
     */
    public static LatLng destinationPoint(LatLng start, double distanceMeters, double bearingDegrees) {
        double angularDistance = distanceMeters / EARTH_RADIUS_METERS;
        double bearing = Math.toRadians(bearingDegrees);
        double lat1 = Math.toRadians(start.latitude);
        double lng1 = Math.toRadians(start.longitude);
        double cosAngular = Math.cos(angularDistance);
        double sinAngular = Math.sin(angularDistance);
        double sinLat1 = Math.sin(lat1);
        double sinAngularCosLat1 = sinAngular * Math.cos(lat1);
        // Sine of the destination latitude, from the spherical law of cosines; asin below keeps
        // the latitude within [-90, 90].
        double sinLat2 = cosAngular * sinLat1 + Math.cos(bearing) * sinAngularCosLat1;
        double deltaLng = Math.atan2(sinAngularCosLat1 * Math.sin(bearing), cosAngular - sinLat1 * sinLat2);
        return new LatLng(Math.toDegrees(Math.asin(sinLat2)), Math.toDegrees(lng1 + deltaLng));
    }

    /**
     * Both latitudes are passed first, then the longitude difference, which is the order
     * GeoMath.centralAngle takes. The sign of the difference does not matter because haversine is
     * an even function.
     */
    private static double centralAngleFromRadians(double lat1Radians, double lng1Radians, double lat2Radians, double lng2Radians) {
        return GeoMath.inverseHaversine(GeoMath.centralAngle(lat1Radians, lat2Radians, lng1Radians - lng2Radians));
    }
}
