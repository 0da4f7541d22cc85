/*
 * Holds one map marker's position, its icon URL and whether the icon is centered on the point.
 * StaticMapUrlBuilder reads these values for its path and markers parameters.
 */
package com.pelratra.android.maps.googlestatic;

import com.google.android.gms.maps.model.LatLng;

public class MapMarker {
    private final LatLng latLng;
    private final String url;
    private final boolean centerAnchor;

    public MapMarker(LatLng latLng, String url, boolean centerAnchor) {
        this.latLng = latLng;
        this.url = url;
        this.centerAnchor = centerAnchor;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCenterAnchor() {
        return centerAnchor;
    }
}
