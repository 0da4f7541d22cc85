/*
 * Static map helpers built on the Android Location API and Google Maps types. They measure
 * distances between coordinates, estimate the radius and span of bounds, build square bounds
 * around a point, turn drawables into marker icons and apply a standard UiSettings setup.
 * calculateSmallerRadius and calculateVerticalSizeInDegrees measure through the LatLng overload of
 * calculateDistance, which unpacks into the four-double overload that wraps
 * Location.distanceBetween. The class holds no state and its constructor throws, so it is used
 * only through its static methods.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;

import com.fullstory.FS;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class MapUtils {

    /**
     * WGS84 equatorial radius in meters; squarePerimeterAroundCoordinates divides by it to turn a
     * distance into an angle in radians.
     */
    public static final double EARTH_RADIUS_IN_METERS = 6_378_137;

    /**
     * Approximate length of one degree of latitude, so a north-south distance of 222,000 m divided
     * by it gives 2.0 degrees.
     */
    private static final float ONE_LATITUDE_DEGREE_IN_METERS = 111_000f;

    public static float calculateDistance(LatLng from, LatLng to) {
        return calculateDistance(from.latitude, from.longitude, to.latitude, to.longitude);
    }

    public static float calculateDistance(double latFrom, double lngFrom, double latTo, double lngTo) {
        // Location.distanceBetween writes the distance in meters into results[0] and fills
        // bearings only in longer arrays, so a one-element array yields just the distance.
        float[] results = new float[1];
        Location.distanceBetween(latFrom, lngFrom, latTo, lngTo, results);
        return results[0];
    }

    private MapUtils() {
        // Throws even when reached by reflection, so no instance can exist.
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * Returns null for null bounds. Otherwise returns the smaller of the center's distances to the
     * latitude and to the longitude of the southwest corner.
     */
    public static Double calculateSmallerRadius(LatLngBounds mapLatLngBounds) {
        if (mapLatLngBounds == null) {
            return null;
        }

        LatLng center = mapLatLngBounds.getCenter();

        // a lies on the southern edge at the center's longitude, giving half the height; b lies on
        // the western edge at the center's latitude, giving half the width.
        LatLng a = new LatLng(mapLatLngBounds.southwest.latitude, center.longitude);
        LatLng b = new LatLng(center.latitude, mapLatLngBounds.southwest.longitude);

        double distanceMetersToA = calculateDistance(center, a);
        double distanceMetersToB = calculateDistance(center, b);
        // For example, a half-height of 5,000 m and a half-width of 3,000 m return 3,000.0, boxed
        // as a Double.
        return Math.min(distanceMetersToA, distanceMetersToB);
    }

    /**
     * Returns null for null bounds; otherwise measures the north-south span along the center's
     * longitude in meters and divides it by 111,000, so 55,500 m gives 0.5.
     */
    public static Double calculateVerticalSizeInDegrees(LatLngBounds mapLatLngBounds) {
        if (mapLatLngBounds == null) {
            return null;
        }

        double lng = mapLatLngBounds.getCenter().longitude;

        LatLng sw = new LatLng(mapLatLngBounds.southwest.latitude, lng);
        LatLng ne = new LatLng(mapLatLngBounds.northeast.latitude, lng);

        return calculateDistance(sw, ne) / (double) ONE_LATITUDE_DEGREE_IN_METERS;
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap; Bitmap.createBitmap
     * throws IllegalArgumentException if either intrinsic dimension is zero or negative.
     */
    public static com.google.android.gms.maps.model.BitmapDescriptor drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Bounds must be set before draw, because a drawable's default bounds are empty and it
        // would paint nothing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        final com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        // The bitmap goes to FS.bitmap_recycle only after fromBitmap has produced the descriptor
        // that the method returns.
        FS.bitmap_recycle(bitmap);
        return bitmapDescriptor;
    }

    /**
     * Turns off tilt gestures, the my-location button and the compass, and leaves the other
     * UiSettings as they are.
     */
    public static void initMapUI(com.google.android.gms.maps.GoogleMap googleMap) {
        final UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setCompassEnabled(false);
    }

    public static void initMapUIWithoutToolbar(com.google.android.gms.maps.GoogleMap googleMap) {
        // Applies the base setup first, then also hides the map toolbar.
        initMapUI(googleMap);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
    }

    public static void initMapUIWithoutZoom(com.google.android.gms.maps.GoogleMap googleMap) {
        // Applies the base setup first, then also hides the zoom buttons.
        initMapUI(googleMap);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
    }

    /**
     * Projects the visible corners to pixels and takes half their horizontal and vertical pixel
     * distances as a screen point. It maps that point back to a coordinate and reports whether the
     * visible bounds contain it. For example, corners at (0, 1000) and (800, 0) give the point
     * (400, 500).
     */
    public static boolean isContainsReliable(com.google.android.gms.maps.GoogleMap googleMap) {
        final Projection projection = googleMap.getProjection();

        final LatLngBounds latLngBounds = projection.getVisibleRegion().latLngBounds;

        // Checks whether the visible bounds contain the location at the screen point
        // given by half the width and half the height of the visible region.
        final Point fromPoint = projection.toScreenLocation(latLngBounds.southwest);
        final Point toPoint = projection.toScreenLocation(latLngBounds.northeast);
        // Integer division truncates, so an extent of 801 pixels gives 400.
        final int x = (Math.abs(toPoint.x - fromPoint.x)) / 2;
        final int y = (Math.abs(fromPoint.y - toPoint.y)) / 2;

        return latLngBounds.contains(projection.fromScreenLocation(new Point(x, y)));
    }

    /**
     * The distance becomes an angle in degrees, and the longitude offset is widened by 1 /
     * cos(latitude) because meridians converge. For example, 1,000 m at latitude 60 gives about
     * 0.008983 degrees of latitude and 0.017966 of longitude.
     */
    public static LatLngBounds squarePerimeterAroundCoordinates(LatLng center, double meters) {
        final double multiple = meters / EARTH_RADIUS_IN_METERS;
        final double latitude = Math.toDegrees(multiple);
        final double longitude = latitude / Math.cos(Math.toRadians(center.latitude));

        // Latitude is clamped at the poles instead of wrapping.
        final double maxLatitude = Math.min(center.latitude + latitude, 90d);
        final double minLatitude = Math.max(center.latitude - latitude, -90d);

        // Longitude past ±180 is wrapped by 360, so a center of 179.99 plus 0.02 becomes -179.99.
        final double maxLongitude = center.longitude + longitude > 180d
                ? center.longitude + longitude - 360d
                : center.longitude + longitude;
        final double minLongitude = center.longitude - longitude < -180d
                ? center.longitude - longitude + 360
                : center.longitude - longitude;

        return LatLngBounds.builder()
                .include(new LatLng(maxLatitude, maxLongitude))
                .include(new LatLng(minLatitude, minLongitude))
                .build();
    }

    public static com.google.android.gms.maps.model.BitmapDescriptor vectorToBitmap(Context context, int drawableIdInt) {
        // Loads the vector resource with no theme, so the icon gets the vector's intrinsic size
        // when drawableToBitmap renders it.
        return drawableToBitmap(VectorDrawableCompat.create(context.getResources(), drawableIdInt, null));
    }
}
