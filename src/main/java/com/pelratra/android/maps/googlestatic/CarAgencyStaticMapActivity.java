/*
 * Shows one car agency location on a full-screen static map and reports that the screen was
 * viewed. Callers start it with showFullScreenMapActivity, which packs a title resource id,
 * coordinates and optional tracking values into the intent. onCreate unpacks them and attaches a
 * GoogleStaticMapView to the image view as a layout listener. onStart sends the tracking event
 * unless this screen was the last one paused.
 */
package com.pelratra.android.maps.googlestatic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.lannenex.service.ScreenStateProvider;

import di.ServiceLocator;
import app.preferences.AppPreferences;
import app.explore.search.ResultDetailsTracker;

public class CarAgencyStaticMapActivity extends BaseActivity {
    /**
     * Zoom handed to GoogleStaticMapView for the single agency pin.
     */
    public static final int ZOOM_LEVEL = 13;
    public static final String EXTRA_TITLE_STRING_ID = "com.pelratra.android.cars.staticmap.EXTRA_TITLE_STRING_ID";
    public static final String EXTRA_COORDINATES = "com.pelratra.android.cars.staticmap.EXTRA_COORDINATES";
    public static final String EXTRA_LANNENEX_RESULT_POSITION = "CarAgencyStaticMapActivity.EXTRA_LANNENEX_RESULT_POSITION";
    public static final String EXTRA_RESULT_ID = "CarAgencyStaticMapActivity.EXTRA_RESULT_ID";

    /**
     * Both services are fetched from the service locator when the activity object is created,
     * before onCreate runs.
     */
    private final ResultDetailsTracker lannenexSearchDetailsTracker = ServiceLocator.get(ResultDetailsTracker.class);
    private final ScreenStateProvider lannenexActivityMonitor = ServiceLocator.get(ScreenStateProvider.class);
    /**
     * Boxed so that null can mean the intent carried no position, which no real index can be
     * confused with.
     */
    private Integer lannenexResultPosition = null;
    private String resultId = null;

    /**
     * Defaults to the pickup marker, the same as calling getMarkerUrl(ctx, true).
     */
    public static String getMarkerUrl(Context ctx) {
        return getMarkerUrl(ctx, true);
    }

    /**
     * Picks the pickup or alternate marker string resource, then expands it into a full image URL
     * through AppPreferences.getServerImageUrl.
     */
    public static String getMarkerUrl(Context ctx, boolean isPickup) {
        String markerSourceString = isPickup ? ctx.getString(AppResources.StringResources.STATIC_MAP_MARKER_CARS) : ctx.getString(AppResources.StringResources.STATIC_MAP_MARKER_CARS_ALTERNATE);
        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        return appPreferences.getServerImageUrl(markerSourceString);
    }

    public static void showFullScreenMapActivity(Context ctx, LatLng latLng, int titleId, @Nullable Integer lannenexResultPos, @Nullable String resultId) {
        Intent intent = new Intent(ctx, CarAgencyStaticMapActivity.class);

        intent.putExtra(EXTRA_TITLE_STRING_ID, titleId);
        intent.putExtra(EXTRA_COORDINATES, latLng);
        // The position is written only when one is given, so onCreate can detect its absence with
        // hasExtra instead of relying on a sentinel.
        if (lannenexResultPos != null) {
            intent.putExtra(EXTRA_LANNENEX_RESULT_POSITION, lannenexResultPos.intValue());
        }
        intent.putExtra(EXTRA_RESULT_ID, resultId);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hasExtra test turns a missing position into null; when the key exists, the -1
        // default is not used.
        lannenexResultPosition = getIntent().hasExtra(EXTRA_LANNENEX_RESULT_POSITION) ? getIntent().getIntExtra(EXTRA_LANNENEX_RESULT_POSITION, -1) : null;
        resultId = getIntent().getStringExtra(EXTRA_RESULT_ID);
        setContentView(AppResources.LayoutIds.carsearch_details_staticmap);
        // The title is a string resource id, and it is -1 when the extra is absent.
        int title = getIntent().getIntExtra(EXTRA_TITLE_STRING_ID, -1);

        getSupportActionBar().setTitle(title);
        getToolbarWidget().setTitleTextColor(ContextCompat.getColor(this, AppResources.ColorIds.text_black));

        ImageView map = findViewById(AppResources.ViewIds.map);
        LatLng coord = getIntent().getParcelableExtra(EXTRA_COORDINATES);
        String markerUrl = getMarkerUrl(this);
        // Registered as a global layout listener so that the map work happens once the image view
        // has been laid out and has a size.
        GoogleStaticMapView viewLayoutListener = new GoogleStaticMapView(map, coord, markerUrl, ZOOM_LEVEL);
        map.getViewTreeObserver().addOnGlobalLayoutListener(viewLayoutListener);

    }

    @Override
    protected void onStart() {
        super.onStart();
        String currentActivityName = getClass().getName();
        String lastActivityName = lannenexActivityMonitor.getLastPausedActivity();
        // Tracks on every start except when the monitor's last paused activity has this same class
        // name, so coming back to this screen after pausing it is not counted again.
        if (lastActivityName == null || !lastActivityName.equals(currentActivityName)) {
            lannenexSearchDetailsTracker.trackCarsDetailsMap(resultId, lannenexResultPosition);
        }
    }
}
