/*
 * Works out a departure point, an arrival point and an estimated current aircraft position, then
 * draws the route, markers and camera on a GoogleMap. Positions come from setFlight, which takes
 * either a tracking response or a transit segment and shares its results with the drawing and
 * camera methods through the LatLng fields. The GoogleMap arrives separately: the view-based
 * constructor asks a MapProvider, and onMapAvailable stores the map and applies padding. Callers
 * must wait for that callback and then run ensureMapSetUp, which creates the route resources,
 * before populateMap or any camera call. A single instance therefore needs both a map and a
 * setFlight call before drawing.
 */
package com.pelratra.android.caltarix.detail;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.pelratra.android.AppConfig;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.caltarix.CaltaRixStatus;
import com.pelratra.android.maps.googlestatic.StaticMapMarkerLoader;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;


import app.datetime.DateTimeUtils;
import app.datetime.TimeFormatter;

import di.ServiceLocator;

import maps.geometry.DistanceCalculator;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

import app.map.MapUtils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import app.map.style.MapRouteResources;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

public class CaltaRixMap implements MapProvider.MapReadyListener {

    /**
     * Bundle key shared by saveInstanceState and restoreCameraPosition, so both must use this same
     * string.
     */
    private static final String KEY_CAMERA_POSITION = "com.pelratra.android.caltarix.detail.CAMERA_POSITION";

    /**
     * Converted to pixels in the view constructor and used as the edge padding of the default
     * camera bounds.
     */
    private static final int MAP_PADDING_DP = 42;

    /**
     * Stays null when positions come from a transit segment; getLocationMarkerId, getPlaneHeading
     * and the click handlers check or pass this along.
     */
    private CaltaRixResponse flightResponse;
    /**
     * Null until ensureMapSetUp runs with a map; marker icon lookups read it, and one drawing
     * branch draws nothing while it is null.
     */
    private MapRouteResources assets;
    private LatLng departureLatLng;
    private LatLng arrivalLatLng;
    /**
     * Null when the response status has no estimated position; drawing and bounds then skip the
     * aircraft.
     */
    private LatLng airplaneLatLng;
    private GoogleMap map;
    private View mapContainer;
    /**
     * Stays zero unless the view constructor ran, giving unpadded camera bounds.
     */
    private int mapPaddingPx;

    public CaltaRixMap(CaltaRixResponse flight) {
        setFlight(flight);
    }

    public void setFlight(CaltaRixResponse response) {
        // Must be stored first, because the position helpers called below read the status and
        // progress from this field.
        this.flightResponse = response;

        // A coordinate pair is only replaced when both halves are present, so a missing value
        // leaves any earlier position in place.
        if (response.getDepartureAirportLatitude() != null && response.getDepartureAirportLongitude() != null) {
            this.departureLatLng = new LatLng(response.getDepartureAirportLatitude(), response.getDepartureAirportLongitude());
        }

        if (response.getArrivalAirportLatitude() != null && response.getArrivalAirportLongitude() != null) {
            this.arrivalLatLng = new LatLng(response.getArrivalAirportLatitude(), response.getArrivalAirportLongitude());
        }

        // With no live position, the aircraft is interpolated along the whole route. With a live
        // position and the extrapolate flag, it is moved on from that last fix toward arrival.
        if (response.getAirplaneLatitude() == null || response.getAirplaneLongitude() == null) {
            this.airplaneLatLng = getAirplaneMarkerPositionFromOriginDestination();
        } else {
            if (response.isExtrapolateFlightLocation()) {
                this.airplaneLatLng = getAirplaneMarkerPositionFromPreviousLocation();
            } else {
                this.airplaneLatLng = new LatLng(response.getAirplaneLatitude(), response.getAirplaneLongitude());
            }
        }
    }

    public CaltaRixMap(TransitTravelSegment transitSegment) {
        setFlight(transitSegment);
    }

    /**
     * Density 2.0 gives 42 × 2 = 84 px of padding. The map field is only set once the provider
     * calls onMapAvailable.
     */
    public CaltaRixMap(Context context, MapProvider mapProvider, View mapContainer) {
        this.mapContainer = mapContainer;
        final float scale = context.getResources().getDisplayMetrics().density;
        mapPaddingPx = (int) (MAP_PADDING_DP * scale);
        mapProvider.getMap(this);
    }

    /**
     * This overload sets only the three positions and leaves flightResponse as it was. Progress
     * uses the departure and arrival wall-clock times, each compared with the current time in that
     * place's own zone.
     */
    public void setFlight(TransitTravelSegment transitSegment) {

        final Place departurePlace = transitSegment.getDeparturePlace();
        final Place arrivalPlace = transitSegment.getArrivalPlace();

        final LocalDateTime departureTimestamp = DateTimeUtils.parseLocalDateTime(transitSegment.getDepartureTimestamp());
        final LocalDateTime arrivalTimestamp = DateTimeUtils.parseLocalDateTime(transitSegment.getArrivalTimestamp());

        final LocalDateTime currentDeparturePlaceDateTime = TimeFormatter.getZonedLocalDateTime(departurePlace.getTimeZoneIdForArithmetic());
        final LocalDateTime currentArrivalPlaceDateTime = TimeFormatter.getZonedLocalDateTime(arrivalPlace.getTimeZoneIdForArithmetic());

        int flightProgressPercent;
        if (departureTimestamp.isAfter(currentDeparturePlaceDateTime)) {
            flightProgressPercent = 0;
        } else if (arrivalTimestamp.isBefore(currentArrivalPlaceDateTime)) {
            flightProgressPercent = 100;
        } else {
            // Example: a 120-minute segment gives 7200 s, and 1800 s since departure gives 100 ×
            // 1800 / 7200 = 25. The 100f forces float division, so the result is not truncated to
            // 0.
            int totalFlightTimeInSeconds = transitSegment.getDurationMinutes() * 60;
            int timeSinceDepartureInSeconds = (int) ChronoUnit.SECONDS.between(departureTimestamp, currentDeparturePlaceDateTime);
            flightProgressPercent = (int) (100f * timeSinceDepartureInSeconds / totalFlightTimeInSeconds);
        }

        this.departureLatLng = new LatLng(departurePlace.getLatitude(), departurePlace.getLongitude());
        this.arrivalLatLng = new LatLng(arrivalPlace.getLatitude(), arrivalPlace.getLongitude());
        // Out-of-range progress snaps to an endpoint by sharing that LatLng object, which
        // createMomondoMarker's identity checks rely on.
        if (flightProgressPercent <= 0) {
            this.airplaneLatLng = this.departureLatLng;
        } else if (flightProgressPercent >= 100) {
            this.airplaneLatLng = this.arrivalLatLng;
        } else {
            final float distanceCoveredInMeters = getDistanceCovered(this.departureLatLng, this.arrivalLatLng, flightProgressPercent);
            this.airplaneLatLng = getLatLngFromDistanceCovered(this.departureLatLng, this.arrivalLatLng, distanceCoveredInMeters);
        }
    }

    /**
     * Chooses the icon by reference identity (==), not value, and the departure check comes first.
     * At 0% the aircraft shares departure's object and gets the neutral pin; at 100% the arrival
     * marker shares the aircraft's object and gets the status pin. assets must already be set.
     */
    private MarkerOptions createMomondoMarker(Context context, LatLng latLng, float zIndex) {
        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.zIndex(zIndex);

        if (latLng == this.departureLatLng) {
            markerOptions.icon(MapUtils.drawableToBitmap(ContextCompat.getDrawable(context, assets.getResources().getRouteNeutralPin())));
        } else if (latLng == this.airplaneLatLng) {
            markerOptions.icon(MapUtils.drawableToBitmap(ContextCompat.getDrawable(context, assets.getResources().getRouteStatusPin())));
        } else {
            markerOptions.icon(MapUtils.drawableToBitmap(ContextCompat.getDrawable(context, getLocationMarkerId())));
        }

        return markerOptions;
    }

    /**
     * Uses the response's overall progress, measured from departure to arrival.
     */
    private LatLng getAirplaneMarkerPositionFromOriginDestination() {
        return getApproximateAirplaneMarkerPosition(this.departureLatLng, this.arrivalLatLng, flightResponse.getFlightProgressPercent());
    }

    /**
     * Starts from the last reported fix and uses progress relative to the remaining leg, not the
     * whole route.
     */
    private LatLng getAirplaneMarkerPositionFromPreviousLocation() {
        final LatLng previousLatLng = new LatLng(flightResponse.getAirplaneLatitude(), flightResponse.getAirplaneLongitude());
        return getApproximateAirplaneMarkerPosition(previousLatLng, this.arrivalLatLng, this.flightResponse.getProgressPercentFromLastKnownLocation());
    }

    /**
     * Only the three listed statuses give a position; any other status returns null, so no
     * aircraft is drawn. Example: legs 1,000 km apart at 40% place the point 400 km along the
     * initial bearing. At 100% or more it returns arrival directly.
     */
    private LatLng getApproximateAirplaneMarkerPosition(LatLng fromPoint, LatLng toPoint, int progressPercent) {
        switch (this.flightResponse.getStatusType()) {
            case SCHEDULED:
            case LANDED:
            case ACTIVE:
                if (progressPercent < 100) {
                    float distanceCoveredInMeters = getDistanceCovered(fromPoint, toPoint, progressPercent);
                    return getLatLngFromDistanceCovered(fromPoint, toPoint, distanceCoveredInMeters);
                } else {
                    return this.arrivalLatLng;
                }
            default:
                return null;
        }
    }

    /**
     * Returns null, after logging, until the container has a measured size, and callers then leave
     * the camera alone. Passing explicit width and height lets newLatLngBounds work before the map
     * itself has been laid out.
     */
    private CameraUpdate getDefaultCameraPosition() {

        if (mapContainer.getMeasuredWidth() == 0 || mapContainer.getMeasuredHeight() == 0) {
            AppLog.crashlytics(new IllegalStateException("Attempt to update GoogleMap while its container view is not laid out yet"));
            return null;
        }

        final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder()
                .include(this.departureLatLng)
                .include(this.arrivalLatLng);

        if (this.airplaneLatLng != null) {
            boundsBuilder.include(this.airplaneLatLng);
        }

        return CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), mapContainer.getMeasuredWidth(), mapContainer.getMeasuredHeight(), mapPaddingPx);
    }

    /**
     * Location.distanceTo returns metres between the two coordinates. The provider strings are
     * only labels.
     */
    private float getDistanceBetween(LatLng fromPoint, LatLng toPoint) {
        final Location originPoint = new Location("Origin");
        originPoint.setLatitude(fromPoint.latitude);
        originPoint.setLongitude(fromPoint.longitude);

        final Location destinationPoint = new Location("Destination");
        destinationPoint.setLatitude(toPoint.latitude);
        destinationPoint.setLongitude(toPoint.longitude);

        return originPoint.distanceTo(destinationPoint);
    }

    /**
     * Example: 500,000 m at 30% gives 500,000 × 0.30 = 150,000 m.
     */
    private float getDistanceCovered(LatLng fromPoint, LatLng toPoint, float progressPercent) {
        return getDistanceBetween(fromPoint, toPoint) * (progressPercent / 100f);
    }

    /**
     * The bearing is truncated to whole degrees before projecting, for example 47.8 becomes 47.
     * The resulting sideways error grows with distance.
     */
    private LatLng getLatLngFromDistanceCovered(LatLng fromPoint, LatLng toPoint, float distanceCoveredInMeters) {
        final double bearingInDegrees = DistanceCalculator.initialBearing(fromPoint, toPoint);
        return DistanceCalculator.destinationPoint(fromPoint, distanceCoveredInMeters, (int) bearingInDegrees);
    }

    /**
     * Without a response (segment constructor) the neutral pin is used. Otherwise
     * CaltaRixStatus must declare a constant named like every status type, or valueOf throws
     * IllegalArgumentException.
     */
    @DrawableRes
    private int getLocationMarkerId() {
        if (this.flightResponse == null) {
            return assets.getResources().getRouteNeutralPin();
        } else {
            return CaltaRixStatus
                    .valueOf(this.flightResponse.getStatusType().name())
                    .getLocationMarkerId(flightResponse, assets);
        }
    }

    /**
     * At the destination, the bearing from the point to itself is meaningless. So the heading is
     * taken from a point 95% along the route toward arrival. Arrival is detected by value
     * equality, and 100% progress counts only when a response exists.
     */
    private int getPlaneHeading(LatLng position) {
        final boolean destinationReached = position.equals(this.arrivalLatLng);
        final boolean flightProgressReached100 = this.flightResponse != null
                && (this.flightResponse.getFlightProgressPercent() == 100);

        final double bearing;
        if (!destinationReached && !flightProgressReached100) {
            bearing = DistanceCalculator.initialBearing(position, arrivalLatLng);
        } else {
            // at the destination, use the heading of the last part of the route
            float distanceTraveledInMeters = getDistanceBetween(departureLatLng, arrivalLatLng) * 0.95f;
            final LatLng preArrivalPoint = getLatLngFromDistanceCovered(departureLatLng, arrivalLatLng, distanceTraveledInMeters);
            bearing = DistanceCalculator.initialBearing(preArrivalPoint, arrivalLatLng);
        }
        return (int) bearing;
    }

    /**
     * Before layout, the visible region collapses to a single point, so northeast equals
     * southwest.
     */
    private boolean isMapLaidOut(LatLngBounds bounds) {
        return !bounds.northeast.equals(bounds.southwest);
    }

    private boolean isOriginOrDestinationHidden(LatLngBounds bounds) {
        return !bounds.contains(this.departureLatLng) || !bounds.contains(this.arrivalLatLng);
    }

    private boolean isPlaneHidden(LatLngBounds bounds) {
        return !bounds.contains(this.airplaneLatLng);
    }

    /**
     * Clearing first keeps repeated calls from stacking overlays. When the aircraft position is
     * known, the 1 px geodesic line bends through it. Both endpoints use the status-driven icon.
     * The aircraft marker is rotated to its heading and drawn at zIndex 1, above the endpoints at
     * 0, and its info window is opened through MapInfoWindowAdapter.
     */
    private void populateMapForKayak(Context context) {
        this.map.clear();

        final PolylineOptions routeOptions = new PolylineOptions()
                .color(ContextCompat.getColor(context, AppResources.ColorIds.transparent_white_percent_95))
                .geodesic(true)
                .width(1);

        if (this.airplaneLatLng != null) {
            routeOptions.add(this.departureLatLng, this.airplaneLatLng, this.arrivalLatLng);
        } else {
            routeOptions.add(this.departureLatLng, this.arrivalLatLng);
        }
        this.map.addPolyline(routeOptions);

        final MarkerOptions departureMarkerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(getLocationMarkerId()))
                .position(this.departureLatLng).anchor(0.5f, 0.5f)
                .zIndex(0);

        final MarkerOptions arrivalMarkerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(getLocationMarkerId()))
                .position(this.arrivalLatLng).anchor(0.5f, 0.5f)
                .zIndex(0);

        this.map.addMarker(departureMarkerOptions);
        this.map.addMarker(arrivalMarkerOptions);

        if (this.airplaneLatLng != null) {
            final MarkerOptions airplaneMarkerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(AppResources.DrawableResources.flight_tracker_airplane_marker))
                    .position(this.airplaneLatLng)
                    .rotation(getPlaneHeading(this.airplaneLatLng))
                    .anchor(0.5f, 0.5f)
                    .rotation(getPlaneHeading(this.airplaneLatLng))
                    .zIndex(1);
            this.map.addMarker(airplaneMarkerOptions).showInfoWindow();
        }
    }

    /**
     * Clears the map even when assets is null, so without ensureMapSetUp the map is left empty.
     * The aircraft marker is added before the endpoints, and its info window is opened right away.
     */
    private void populateMapForMomondo(Context context) {
        this.map.clear();

        if (this.assets != null) {
            final PolylineOptions routeOptions = new PolylineOptions();
            routeOptions.geodesic(true);
            routeOptions.color(this.assets.getResources().getRouteStrokeColor());

            MarkerOptions departureMarkerOptions = createMomondoMarker(context, this.departureLatLng, 0);
            MarkerOptions arrivalMarkerOptions = createMomondoMarker(context, this.arrivalLatLng, 0);

            if (this.airplaneLatLng != null) {
                routeOptions.add(this.departureLatLng, this.airplaneLatLng, this.arrivalLatLng);

                MarkerOptions airplaneMarkerOptions = createMomondoMarker(context, this.airplaneLatLng, 1);
                map.addMarker(airplaneMarkerOptions).showInfoWindow();
            } else {
                routeOptions.add(this.departureLatLng, this.arrivalLatLng);
            }

            this.map.addMarker(departureMarkerOptions);
            this.map.addPolyline(routeOptions);
            this.map.addMarker(arrivalMarkerOptions);
        }
    }

    /**
     * Applies only when the app config flag is set. The bottom padding is half the gradient
     * height, for example 120 px gives 60 px, so bounds fitting keeps markers clear of the
     * overlay.
     */
    private void setupPadding(GoogleMap map) {
        final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        if (appConfig.isMomondo()) {
            if (mapContainer == null) return;
            int halfGradientHeight = mapContainer.getContext().getResources()
                    .getDimensionPixelSize(AppResources.Dimen.flight_tracker_map_gradient_height) / 2;
            map.setPadding(0, 0, 0, halfGradientHeight);
        }
    }

    /**
     * Same bounds as setDefaultCameraPosition, but animated instead of jumping.
     */
    protected void animateDefaultCameraPosition() {
        CameraUpdate defaultCameraUpdate = getDefaultCameraPosition();
        if (defaultCameraUpdate != null) {
            this.map.animateCamera(defaultCameraUpdate);
        }
    }

    /**
     * Does nothing until onMapAvailable has stored a map. It must run before populateMap, because
     * marker icons and one drawing branch depend on the assets created here.
     */
    public void ensureMapSetUp(FragmentActivity activity) {
        if (map != null) {
            this.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            MapUtils.initMapUIWithoutZoom(this.map);
            this.map.setInfoWindowAdapter(new MapInfoWindowAdapter(activity));

            this.assets = new MapRouteResources(activity);
        }
    }

    /**
     * Any exception while reading the projection is logged and treated as no viewport. The camera
     * is reset only when the viewport is real, all three points are known, and at least one of
     * them is off screen.
     */
    public void ensureMarkersVisible() {
        LatLngBounds mapViewPort = null;
        try {
            mapViewPort = map.getProjection().getVisibleRegion().latLngBounds;
        } catch (Exception e) {
            AppLog.crashlytics(e);
        }
        if (mapViewPort != null && isMapLaidOut(mapViewPort) &&
                departureLatLng != null && arrivalLatLng != null && airplaneLatLng != null
                && (isOriginOrDestinationHidden(mapViewPort) || isPlaneHidden(mapViewPort))) {
            setDefaultCameraPosition();
        }
    }

    public void makeMapStatic() {
        this.map.getUiSettings().setAllGesturesEnabled(false);
    }

    /**
     * Padding is set right away, so later bounds-based camera updates account for the gradient.
     */
    @Override
    public void onMapAvailable(GoogleMap map) {
        this.map = map;
        setupPadding(map);
    }

    public void populateMap(Context context) {
        final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        if (appConfig.isMomondo()) {
            populateMapForMomondo(context);
        } else {
            populateMapForKayak(context);
        }
    }

    /**
     * Returning true consumes each marker tap, which stops the map's default centering and
     * info-window behavior.
     */
    public void removeMarkerClickListener() {
        this.map.setOnMarkerClickListener(marker -> true);
    }

    /**
     * A saved camera position takes priority; with no bundle or no key, the camera fits the route
     * instead.
     */
    protected void restoreCameraPosition(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey(KEY_CAMERA_POSITION)) {
            setDefaultCameraPosition();
        } else {
            CameraPosition cameraPosition = savedInstanceState.getParcelable(KEY_CAMERA_POSITION);
            GoogleMap map = this.map;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            map.moveCamera(cameraUpdate);
        }
    }

    protected void saveInstanceState(Bundle outState) {
        // Requires the map to be available, since the current camera position is read from it.
        outState.putParcelable(KEY_CAMERA_POSITION, map.getCameraPosition());
    }

    public void setDefaultCameraPosition() {
        CameraUpdate defaultCameraUpdate = getDefaultCameraPosition();
        if (defaultCameraUpdate != null) {
            this.map.moveCamera(defaultCameraUpdate);
        }
    }

    /**
     * Map taps and marker taps both open the map screen with the current response, which is null
     * when built from a segment; returning true consumes the marker tap.
     */
    public void setMapClickListener(Context context) {
        this.map.setOnMapClickListener((LatLng latLng) -> {
            CaltaRixMapActivity.showMapActivity(context, flightResponse);
        });
        map.setOnMarkerClickListener(marker -> {
            CaltaRixMapActivity.showMapActivity(context, flightResponse);
            return true;
        });
    }

    public void showStaticMap(ImageView staticMap) {
        StaticMapMarkerLoader staticMapMarkerLoader = new StaticMapMarkerLoader(
                staticMap, this.departureLatLng, this.airplaneLatLng, this.arrivalLatLng);
        // The loader is registered as a global layout listener, so it runs once the ImageView has
        // been laid out. The aircraft point passed to it may be null.
        staticMap.getViewTreeObserver().addOnGlobalLayoutListener(staticMapMarkerLoader);
    }

    /**
     * getInfoWindow returns a complete custom view, so GoogleMap never calls getInfoContents. The
     * marker argument is ignored, so every marker shows the same layout, and it is inflated
     * without a parent on each call.
     */
    public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private FragmentActivity activity;

        private MapInfoWindowAdapter(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return this.activity.getLayoutInflater().inflate(AppResources.LayoutIds.flight_tracker_map_marker_info_layout, null);
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }
}
