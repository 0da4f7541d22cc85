/*
 * Static helpers that turn coordinates or a place label into ACTION_VIEW intents for map apps.
 * Before each launch, resolveActivity checks that some app can take the intent. If none can, an
 * alert with an OK button appears, so startActivity never gets an intent it cannot resolve.
 * getLaunchDirectionsIntent returns null in that case instead. Coordinates are formatted with
 * Locale.ROOT, so the decimal separator is always a dot, whatever the device locale.
 */
package com.pelratra.android.appbase;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.StringUtils;

import java.util.Locale;

/**
 * Helper class for launching various map applications
 */
public class MapLauncher {

    public static final String MAP_API_SCHEME_AND_DOMAIN = "https://maps.googleapis.com";

    private MapLauncher() {
        // no instances
    }

    /**
     * Lets any installed app that handles geo uris show the place, built from the label, the
     * coordinates or both.
     */
    public static void launchMapApplication(Context context, LatLng destination, String poiLabel) {
        Uri geoUri = getLaunchDirectionsUri(destination, poiLabel);
        launchMapApplication(context, geoUri);
    }

    /**
     * No package is set, so any app registered for the navigation scheme can answer. If none is,
     * the Google Maps error message appears.
     */
    public static void startGoogleMapActivity(Context context, LatLng latLng) {
        // %f prints six decimals, so a latitude of 51.5 becomes 51.500000.
        Uri uri = Uri.parse(String.format(Locale.ROOT, "google.navigation:q=%f,%f", latLng.getLatitude(), latLng.getLongitude()));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager packageManager = context.getPackageManager();
        if (mapIntent.resolveActivity(packageManager) != null) {
            context.startActivity(mapIntent);
        } else {
            new AlertDialog.Builder(context)
                    .setMessage(AppBaseResources.AppBaseStrings.TRIPS_ERROR_GOOGLE_MAPS_NOT_AVAILABLE)
                    .setPositiveButton(AppBaseResources.AppBaseStrings.OK, null)
                    .show();
        }
    }

    public static void launchMapApplication(Context context, Uri geoUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, geoUri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            new AlertDialog.Builder(context)
                    .setMessage(AppBaseResources.AppBaseStrings.TRIPS_ERROR_MAP_APPLICATION_NOT_AVAILABLE)
                    .setPositiveButton(AppBaseResources.AppBaseStrings.OK, null)
                    .show();
        }
    }

    /**
     * setPackage limits this intent to Google Maps, so other map apps are never offered, even when
     * installed.
     */
    public static void startGoogleMapActivity(Context context, double latitude, double longitude, float zoom) {
        // Zoom is also printed with %f, so 15 becomes 15.000000 in the query.
        Uri uri = Uri.parse(String.format(Locale.ROOT, "geo:%f,%f?z=%f", latitude, longitude, zoom));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
        mapIntent.setPackage("com.google.android.apps.maps");
        PackageManager packageManager = context.getPackageManager();
        if (mapIntent.resolveActivity(packageManager) != null) {
            context.startActivity(mapIntent);
        } else {
            new AlertDialog.Builder(context)
                    .setMessage(AppBaseResources.AppBaseStrings.TRIPS_ERROR_GOOGLE_MAPS_NOT_AVAILABLE)
                    .setPositiveButton(AppBaseResources.AppBaseStrings.OK, null)
                    .show();
        }
    }

    /**
     * Builds a web directions URL, which a browser or a map app may open. Callers must handle the
     * null return when nothing can view it.
     */
    public static Intent getLaunchDirectionsIntent(Context context, LatLng start, LatLng endLatLng) {
        final String mapsUri = "https://www.google.com/maps/dir/?api=1&origin=%f,%f&destination=%f,%f";
        String destinationLocation = String.format(Locale.ROOT, mapsUri, start.getLatitude(),
                start.getLongitude(), endLatLng.getLatitude(), endLatLng.getLongitude());
        Uri uri = Uri.parse(destinationLocation);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        PackageManager packageManager = context.getPackageManager();
        if (intent.resolveActivity(packageManager) == null) {
            return null;
        }
        return intent;
    }

    /**
     * Builds a geo: uri from the label and/or the coordinates; null if neither is given.
     */
    private static Uri getLaunchDirectionsUri(LatLng destination, String poiLabel) {
        // Checked first, so with both inputs the label goes in parentheses after the coordinates.
        // For example, 48.85, 2.35 and Hotel give q=48.850000,2.350000(Hotel). The label is
        // inserted without encoding.
        if (StringUtils.hasText(poiLabel) && destination != null) {
            return Uri.parse(String.format(Locale.ROOT, "geo:=0,0?q=%f,%f(%s)", destination.getLatitude(), destination.getLongitude(), poiLabel));
        }
        // With a label but no coordinates, the map app must search for the label text alone.
        if (StringUtils.hasText(poiLabel)) {
            return Uri.parse(String.format(Locale.ROOT, "geo:=0,0?q=%s", poiLabel));
        }
        if (destination != null) {
            return Uri.parse(String.format(Locale.ROOT, "geo:=%f,%f", destination.getLatitude(), destination.getLongitude()));
        } else {
            return null;
        }
    }
}
