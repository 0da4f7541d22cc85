package com.pelratra.android.trips.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import com.pelratra.android.trips.models.details.events.Place;

import functions.Action;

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

    /**
     * Shows a place on a map app, found by its text and its place id; failureAction runs when no
     * app can show it.
     */
    public static void openMap(String locationQuery, String placeId, Context context, Action failureAction) {
        Uri.Builder uri = Uri.parse("https://www.google.com/maps/search/").buildUpon()
                .appendQueryParameter("api", "1")
                .appendQueryParameter("query", locationQuery);
        if (placeId != null) {
            uri.appendQueryParameter("query_place_id", placeId);
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri.build()));
        } catch (ActivityNotFoundException e) {
            failureAction.call();
        }
    }
}
