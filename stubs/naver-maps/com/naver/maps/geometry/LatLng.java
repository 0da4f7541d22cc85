// Stand-in for the Naver Maps SDK's LatLng (com.naver.maps:map-sdk, served from Naver's own repository,
// not Maven Central). Called members only: a latitude/longitude pair.
package com.naver.maps.geometry;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
