/*
 * Lists the travel modes. Each has a mode string, a route line colour parsed once from hex when
 * the enum loads, and a distance limit that distanceFitsLimits checks.
 */
package com.pelratra.android.maps.api.model;

import android.graphics.Color;

import com.pelratra.android.core.ui.tooling.view.ViewExtensionsKt;

public enum TravelMode {

    DRIVING("driving", "#26AEE7", 100_000),
    WALKING("walking", "#00B86B", 3_000),
    BICYCLING("bicycling", "#26AEE7", Integer.MAX_VALUE),
    TRANSIT("transit", "#26AEE7", Integer.MAX_VALUE);

    private static final int POLYLINE_WIDTH_DP = 5;

    private final String apiKey;
    private final int routePolylineColor;
    private final int maxDistanceMeters;

    TravelMode(String apiKey, String colorInHex, int maxDistanceMeters) {
        this.apiKey = apiKey;
        this.routePolylineColor = Color.parseColor(colorInHex);
        this.maxDistanceMeters = maxDistanceMeters;
    }

    /**
     * The value must be strictly below the limit, and null returns false. With WALKING's 3_000, a
     * value of 2999 fits and 3000 does not.
     */
    public boolean distanceFitsLimits(TextValuePair distance) {
        return distance != null && distance.getValue() < maxDistanceMeters;
    }

    public String getApiKey() {
        return apiKey;
    }

    public int getRoutePolylineColor() {
        return routePolylineColor;
    }

    /**
     * Converts the 5 dp width to pixels on every call.
     */
    public int getRoutePolylineWidth() {
        return ViewExtensionsKt.getDpToPx(POLYLINE_WIDTH_DP);
    }
}
