// Stand-in for the Naver Maps SDK's Projection (com.naver.maps:map-sdk, not on Maven Central): screen
// points to coordinates and back. Without a view, a plain equirectangular scale at the camera's zoom,
// with the camera target at point (0, 0).
package com.naver.maps.map;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;

public final class Projection {
    private static final double TILE_SIZE = 256.0;

    private final NaverMap map;

    Projection(NaverMap map) {
        this.map = map;
    }

    private double pixelsPerDegree() {
        return TILE_SIZE * Math.pow(2.0, map.getCameraPosition().zoom) / 360.0;
    }

    public LatLng fromScreenLocation(PointF point) {
        LatLng target = map.getCameraPosition().target;
        double scale = pixelsPerDegree();
        return new LatLng(target.latitude - point.y / scale, target.longitude + point.x / scale);
    }

    public PointF toScreenLocation(LatLng coord) {
        LatLng target = map.getCameraPosition().target;
        double scale = pixelsPerDegree();
        return new PointF((float) ((coord.longitude - target.longitude) * scale),
                (float) ((target.latitude - coord.latitude) * scale));
    }
}
