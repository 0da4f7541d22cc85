package com.pelratra.android.trips.util;

import android.location.Location;

import com.pelratra.android.trips.models.details.events.Place;

/**
 * Checks on a trip event's place: whether it has coordinates and can be put on a map.
 */
public final class PlaceUtils {

    private PlaceUtils() {
    }

    public static boolean hasLatLng(Place place) {
        return place != null && place.getLatitude() != null && place.getLongitude() != null;
    }

    public static boolean hasLatLng(Location location) {
        return location != null;
    }

    public static boolean isMappable(Place place) {
        return hasLatLng(place);
    }
}
