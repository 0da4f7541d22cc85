// Stand-in for the Naver Maps SDK's CameraUpdate (com.naver.maps:map-sdk, not on Maven Central): a
// camera move, made by its factories. Called members only.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

public class CameraUpdate {
    private final CameraPosition position;
    private final CameraUpdateParams params;
    private final LatLngBounds bounds;
    private final int padding;

    private CameraUpdate(CameraPosition position, CameraUpdateParams params, LatLngBounds bounds, int padding) {
        this.position = position;
        this.params = params;
        this.bounds = bounds;
        this.padding = padding;
    }

    public static CameraUpdate toCameraPosition(CameraPosition position) {
        return new CameraUpdate(position, null, null, 0);
    }

    public static CameraUpdate withParams(CameraUpdateParams params) {
        return new CameraUpdate(null, params, null, 0);
    }

    public static CameraUpdate scrollTo(LatLng target) {
        return withParams(new CameraUpdateParams().scrollTo(target));
    }

    public static CameraUpdate scrollAndZoomTo(LatLng target, double zoom) {
        return withParams(new CameraUpdateParams().scrollTo(target).zoomTo(zoom));
    }

    public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, null, bounds, padding);
    }
}
