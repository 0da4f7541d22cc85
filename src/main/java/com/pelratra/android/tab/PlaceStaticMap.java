/*
 * Turns a list of places into a static map: each mappable place becomes a marker, and building the
 * URL is left to the StaticMapUrlBuilder superclass, always at zoom level 14.
 */
package com.pelratra.android.tab;

import android.view.View;

import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.maps.api.SignedUrlResponse;
import com.pelratra.android.maps.googlestatic.StaticMapUrlBuilder;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.util.PlaceUtils;

import io.reactivex.rxjava3.core.Single;

/**
 * A static map of a list of {@link Place}.
 */
public class PlaceStaticMap extends StaticMapUrlBuilder {

    private static final int ZOOM_LEVEL = 14;

    private static final double USA_CENTER_LATITUDE = 40.044438;
    private static final double USA_CENTER_LONGITUDE = -97.558594;

    public PlaceStaticMap(View container) {
        super(container, ZOOM_LEVEL);
    }

    public void addPlace(final Place place) {
        // PlaceUtils decides which places can be mapped, and any place it rejects adds no marker,
        // so that place is skipped without notice.
        if (PlaceUtils.isMappable(place)) {
            addMarkerLatLng(new LatLng(place.getLatitude(), place.getLongitude()));
        }
    }

    @Override
    protected Single<SignedUrlResponse> getUrl() {
        // With no markers, one fallback marker at the USA center point is added so the map still
        // has something to show. This changes the marker list, so the fallback marker stays in it
        // for later calls.
        if (markerLatLngs.isEmpty()) {
            addMarkerLatLng(new LatLng(USA_CENTER_LATITUDE, USA_CENTER_LONGITUDE));
        }
        return super.getUrl();
    }

}
