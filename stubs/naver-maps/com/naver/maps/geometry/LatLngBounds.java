// Stand-in for the Naver Maps SDK's LatLngBounds (com.naver.maps:map-sdk, not on Maven Central).
// Called members only: the bounds from their south-west and north-east corners.
package com.naver.maps.geometry;

public final class LatLngBounds {
    private final LatLng southWest;
    private final LatLng northEast;

    public LatLngBounds(LatLng southWest, LatLng northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public LatLng getSouthWest() {
        return southWest;
    }

    public LatLng getNorthEast() {
        return northEast;
    }
}
