// Stand-in for the Naver Maps SDK's CameraUpdateParams (com.naver.maps:map-sdk, not on Maven Central):
// the target, zoom, tilt and bearing a camera move goes to. Called members only.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

public class CameraUpdateParams {
    LatLng target;
    Double zoom;
    Double tilt;
    Double bearing;

    public CameraUpdateParams scrollTo(LatLng target) {
        this.target = target;
        return this;
    }

    public CameraUpdateParams zoomTo(double zoom) {
        this.zoom = zoom;
        return this;
    }

    public CameraUpdateParams tiltTo(double tilt) {
        this.tilt = tilt;
        return this;
    }

    public CameraUpdateParams rotateTo(double bearing) {
        this.bearing = bearing;
        return this;
    }
}
