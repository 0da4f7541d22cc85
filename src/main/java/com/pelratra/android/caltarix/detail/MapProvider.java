/*
 * Callers pass a listener to getMap and receive the GoogleMap through onMapAvailable.
 */
package com.pelratra.android.caltarix.detail;

import com.google.android.gms.maps.GoogleMap;

public interface MapProvider {

    void getMap(MapReadyListener mapReadyListener);

    interface MapReadyListener {
        void onMapAvailable(GoogleMap googleMap);
    }
}
