/*
 * Builds query parameters for the Static Maps path /maps/api/staticmap and exchanges them through
 * MapsSigningService for a signed URL, returned as a Single. The constructor captures the view's
 * current size divided by a scale of 1 or 2 and shrinks it to fit 640. getPatchUrl draws a path
 * plus one markers entry per MapMarker from setMarkerUrls. getUrl draws the points from
 * addMarkerLatLng under one shared icon and adds center and zoom when there is only one point.
 * useMapProxy runs getUrl and hands the URL to a callback on the main scheduler.
 */
package com.pelratra.android.maps.googlestatic;

import android.view.View;

import androidx.annotation.NonNull;

import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.maps.api.MapsSigningService;
import com.pelratra.android.maps.api.SignedUrlRequest;
import com.pelratra.android.maps.api.SignedUrlResponse;

import functions.ValueCallback2;
import di.ServiceLocator;
import io.reactivex.rxjava3.disposables.Disposable;
import http.UrlParams;
import app.preferences.AppPreferences;
import schedulers.SchedulersProvider;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds Google StaticMap API URLs.
 */
public class StaticMapUrlBuilder {
    private static final String MAP_API_PATH = "/maps/api/staticmap";
    /**
     * Largest side, in map pixels, that a request asks for.
     */
    private static final double GOOGLE_SIZE_LIMIT = 640;
    private List<MapMarker> markers;
    private final int zoomLevel;
    /**
     * Kept for its resources and its context, which the dark mode check uses.
     */
    private View view;
    private int scale;
    private int width;
    private int height;
    private String markerUrl;

    /**
     * Points used by getUrl; addMarkerLatLng rejects null before adding.
     */
    protected List<LatLng> markerLatLngs;

    public StaticMapUrlBuilder(View view, int zoomLevel) {
        this.zoomLevel = zoomLevel;
        this.view = view;
        // Density is truncated, so 1.5 gives scale 1 and 2.625 or 3.5 gives scale 2.
        int density = (int) view.getResources().getDisplayMetrics().density;
        scale = density < 2 ? 1 : 2;

        // Uses the view's size at this moment, so a view that has not been laid out yields 0x0.
        // For example, 1440x800 pixels at scale 2 gives 720x400 before the limit check.
        width = view.getWidth() / scale;
        height = view.getHeight() / scale;
        ensureMeetsSizeLimits();

        markerUrl = null;
        markerLatLngs = new ArrayList<>();
    }

    /**
     * Adds repeated style entries only when AppPreferences reports dark mode for the view's
     * context. Each entry joins an optional feature, an element and a color with '|'.
     */
    private void addDarkModeStylingIfApplicable(UrlParams params) {
        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        boolean isDarkMode = appPreferences.isDarkMode(view.getContext());
        if (isDarkMode) {
            params.add("style", "element:geometry|color:0x242f3e");
            params.add("style", "element:labels.text.fill|color:0x746855");
            params.add("style", "element:labels.text.stroke|color:0x242f3e");
            params.add("style", "feature:administrative.locality|element:labels.text.fill|color:0xd59563");
            params.add("style", "feature:poi|element:labels.text.fill|color:0xd59563");
            params.add("style", "feature:poi.park|element:geometry|color:0x263c3f");
            params.add("style", "feature:poi.park|element:labels.text.fill|color:0x6b9a76");
            params.add("style", "feature:road|element:geometry|color:0x38414e");
            params.add("style", "feature:road|element:geometry.stroke|color:0x212a37");
            params.add("style", "feature:road|element:labels.text.fill|color:0x9ca5b3");
            params.add("style", "feature:road.highway|element:geometry|color:0x746855");
            params.add("style", "feature:road.highway|element:geometry.stroke|color:0x1f2835");
            params.add("style", "feature:road.highway|element:labels.text.fill|color:0xf3d19c");
            params.add("style", "feature:transit|element:geometry|color:0x2f3948");
            params.add("style", "feature:transit.station|element:labels.text.fill|color:0xd59563");
            params.add("style", "feature:water|element:geometry|color:0x17263c");
            params.add("style", "feature:water|element:labels.text.fill|color:0x515c6d");
            params.add("style", "feature:water|element:labels.text.stroke|color:0x17263c");
        }
    }

    /**
     * Icon URL u at 1.5,2 with a centered anchor gives "anchor:center|icon:u|1.5,2".
     */
    private String getMarkersQueryValue(LatLng latLng, String markerUrl, boolean anchorCenter) {
        StringBuilder markersValue = new StringBuilder();
        markersValue.append(anchorCenter ? "anchor:center|" : "");
        markersValue.append("icon:").append(markerUrl).append("|").append(latLng.getLatitude()).append(",").append(latLng.getLongitude());
        return markersValue.toString();
    }

    /**
     * Divides both sides by the same factor so the aspect ratio roughly holds: 720x400 gives
     * factor 1.125 and becomes 640x355 after truncation. The height check then runs on the already
     * reduced values.
     */
    private void ensureMeetsSizeLimits() {
        if (width > GOOGLE_SIZE_LIMIT) {
            double factor = width / GOOGLE_SIZE_LIMIT;
            width = (int) (width / factor);
            height = (int) (height / factor);
        }

        if (height > GOOGLE_SIZE_LIMIT) {
            double factor = height / GOOGLE_SIZE_LIMIT;
            width = (int) (width / factor);
            height = (int) (height / factor);
        }
    }

    /**
     * The shared icon prefix comes first, then the points joined by '|' with nulls skipped: icon u
     * with two points gives "icon:u|1.0,2.0|3.0,4.0".
     */
    private String getMarkersQueryValue() {
        StringBuilder markersValue = new StringBuilder();

        if (markerUrl != null) {
            markersValue.append("icon:");
            markersValue.append(markerUrl);
            markersValue.append("|");
        }

        boolean isFirstMarker = true;

        for (LatLng latLng : markerLatLngs) {
            if (latLng == null) {
                continue;
            }

            if (isFirstMarker) {
                isFirstMarker = false;
            } else {
                markersValue.append("|");
            }

            markersValue.append(latLng.getLatitude());
            markersValue.append(",");
            markersValue.append(latLng.getLongitude());
        }
        return markersValue.toString();
    }

    /**
     * A fixed white geodesic style comes first, then each marker position in list order, so the
     * line runs origin, middle, destination for the route loader's list.
     */
    private String getPathQueryValue() {
        StringBuilder pathBuilder = new StringBuilder();

        pathBuilder.append("color:0xf2ffffff|weight:5|geodesic:true");

        // markers is null until setMarkerUrls is called, so getPatchUrl depends on that call.
        for (MapMarker marker : markers) {
            pathBuilder.append("|");
            pathBuilder.append(marker.getLatLng().latitude).append(",").append(marker.getLatLng().longitude);
        }
        return pathBuilder.toString();
    }

    private Single<SignedUrlResponse> toSignedUrl(UrlParams params) {
        MapsSigningService service = ServiceLocator.get(MapsSigningService.class);
        return service.getSignedUrl(new SignedUrlRequest(MAP_API_PATH, params));
    }

    public void addMarkerLatLng(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("Can't add null markers");
        }
        markerLatLngs.add(latLng);
    }

    /**
     * Sends no scale, center or zoom, leaving the service to frame the map around the path and
     * markers. Each marker gets its own markers entry so it can carry its own icon and anchor.
     */
    public Single<SignedUrlResponse> getPatchUrl() {
        UrlParams params = new UrlParams();

        params.add("maptype", "roadmap");

        addDarkModeStylingIfApplicable(params);

        params.add("sensor", "false");
        params.add("size", width + "x" + height);

        params.add("path", getPathQueryValue());

        for (MapMarker marker : markers) {
            // Converts the marker's Google Play services LatLng into the core LatLng that
            // getMarkersQueryValue reads.
            LatLng latLng = new LatLng(marker.getLatLng().latitude, marker.getLatLng().longitude);
            params.add("markers", getMarkersQueryValue(latLng, marker.getUrl(), marker.isCenterAnchor()));
        }

        return toSignedUrl(params);
    }

    protected Single<SignedUrlResponse> getUrl() {
        // getUrl needs at least one point from addMarkerLatLng.
        if (markerLatLngs.isEmpty()) {
            throw new IllegalStateException("add at least one markerLatLng before getting the url");
        }
        UrlParams params = new UrlParams();

        params.add("maptype", "roadmap");

        addDarkModeStylingIfApplicable(params);

        params.add("sensor", "false");
        params.add("size", width + "x" + height);
        // Asks for rendering at the scale factor so that the size, already divided by scale, still
        // fills the view's pixels.
        params.add("scale", scale);

        params.add("markers", getMarkersQueryValue());

        // With a single point, center and zoom are set explicitly; with several, both are left out
        // so the map fits all points.
        if (markerLatLngs.size() == 1) {
            LatLng latLng = markerLatLngs.get(0);
            params.add("center", latLng.getLatitude() + "," + latLng.getLongitude());
            params.add("zoom", zoomLevel);
        }

        return toSignedUrl(params);
    }

    /**
     * Takes view pixels and stores them divided by scale; the 640 limit is not applied again here.
     */
    public void setHeight(int height) {
        this.height = height / scale;
    }

    public void setMarkerUrl(String markerUrl) {
        this.markerUrl = markerUrl;
    }

    public void setMarkerUrls(List<MapMarker> markers) {
        this.markers = markers;
    }

    public void setWidth(int width) {
        this.width = width / scale;
    }

    /**
     * Subscribes on the io scheduler and delivers on the main one. Errors go to the logging
     * consumer and never reach the callback, and the returned Disposable lets the caller drop a
     * pending result.
     */
    public Disposable useMapProxy(@NonNull ValueCallback2<String> callback) {
        final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
        return getUrl().subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main())
                .subscribe(response -> callback.call(response.getSignedUrl()), RxUtils.rx3LogExceptions());
    }
}
