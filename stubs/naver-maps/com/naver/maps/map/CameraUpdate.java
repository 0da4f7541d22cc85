// Stand-in for the Naver Maps SDK's CameraUpdate (com.naver.maps:map-sdk, not on Maven Central): a
// camera move, made by its factories. Called members only.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

public class CameraUpdate {
    private CameraAnimation animation = CameraAnimation.None;
    private long animationDuration;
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

    /**
     * The padding is stored but never read; the SDK's fitBounds instead picks the zoom at which
     * the bounds fit inside that padding.
     */
    public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, null, bounds, padding);
    }

    /**
     * The duration is stored but never read, so the move still lands at once, whereas the SDK
     * animates over durationMs.
     */
    public CameraUpdate animate(CameraAnimation animation, long durationMs) {
        this.animation = animation;
        this.animationDuration = durationMs;
        return this;
    }

    boolean isAnimated() {
        return animation != CameraAnimation.None;
    }

    /** Where the camera ends from the given one; fitting bounds centres them and keeps the zoom. */
    CameraPosition resolve(CameraPosition from) {
        if (position != null) {
            return position;
        }
        if (bounds != null) {
            LatLng southWest = bounds.getSouthWest();
            LatLng northEast = bounds.getNorthEast();
            LatLng center = new LatLng((southWest.latitude + northEast.latitude) / 2,
                    (southWest.longitude + northEast.longitude) / 2);
            return new CameraPosition(center, from.zoom, from.tilt, from.bearing);
        }
        return new CameraPosition(
                params.target != null ? params.target : from.target,
                params.zoom != null ? params.zoom : from.zoom,
                params.tilt != null ? params.tilt : from.tilt,
                params.bearing != null ? params.bearing : from.bearing);
    }
}
