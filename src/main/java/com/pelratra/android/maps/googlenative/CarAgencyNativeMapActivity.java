/*
 * Shows a full-screen native map for a car agency result, built on NativeMapActivity through its
 * overridden hooks. A caller starts it with showFullScreenMapActivity, which packs the title,
 * coordinates, address, result data and flags into the Intent. The overrides and onCreate read
 * those extras back. A shareable car gets zoom 17 and a translucent circle around the location;
 * any other result gets a pin. onStart reports a details-map view to the tracker unless the
 * monitor names this same class as the last paused activity.
 */
package com.pelratra.android.maps.googlenative;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.graphics.ColorUtils;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.map.CircleOptions2;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.map.MapAdapter;
import com.pelratra.android.core.lannenex.service.ScreenStateProvider;

import app.explore.search.ResultDetailsTracker;

public class CarAgencyNativeMapActivity extends NativeMapActivity {

    public static final String EXTRA_RESULT_ID = "CarAgencyNativeMapActivity.EXTRA_RESULT_ID";
    public static final String EXTRA_LANNENEX_RESULT_POSITION = "CarAgencyNativeMapActivity.EXTRA_LANNENEX_RESULT_POSITION";
    public static final String EXTRA_TITLE_STRING_ID = "com.pelratra.android.cars.googlemap.EXTRA_TITLE_STRING_ID";
    public static final String EXTRA_USE_NAVER = "CarAgencyNativeMapActivity.EXTRA_USE_NAVER";
    public static final String EXTRA_CAR_SHAREABLE = "CarAgencyNativeMapActivity.EXTRA_CAR_SHAREABLE";

    private static final int CIRCLE_RADIUS = 50;
    private static final int CIRCLE_TRANSPARENCY = 128;

    /**
     * Both collaborators are looked up from Koin when the activity object is constructed, before
     * onCreate runs.
     */
    private final ResultDetailsTracker lannenexSearchDetailsTracker = (ResultDetailsTracker) org.koin.java.KoinJavaComponent.get(ResultDetailsTracker.class);
    private final ScreenStateProvider lannenexActivityMonitor = (ScreenStateProvider) org.koin.java.KoinJavaComponent.get(ScreenStateProvider.class);

    private String resultId = null;
    /**
     * Null means the launch carried no list position.
     */
    private Integer lannenexResultPosition = null;

    public static void showFullScreenMapActivity(Context context, LatLng coordinates, int titleStringId,
            String address, Integer lannenexResultsListPosition,
            String resultId, boolean useNaver, boolean isResultCarShareable) {

        Intent launchIntent = new Intent(context, CarAgencyNativeMapActivity.class);
        launchIntent.putExtra(EXTRA_TITLE_STRING_ID, titleStringId);
        // The coordinates go under this key because getLocation reads them back from it.
        launchIntent.putExtra("SearchResultDetailsMapActivity.EXTRA_COORDINATES", coordinates);
        launchIntent.putExtra("SearchResultDetailsMapActivity.EXTRA_ADDRESS", address);
        // The position is added only when present, so onCreate can detect its absence with
        // hasExtra and leave the field null.
        if (lannenexResultsListPosition != null) {
            launchIntent.putExtra(EXTRA_LANNENEX_RESULT_POSITION, lannenexResultsListPosition.intValue());
        }
        launchIntent.putExtra(EXTRA_RESULT_ID, resultId);
        launchIntent.putExtra(EXTRA_USE_NAVER, useNaver);
        launchIntent.putExtra(EXTRA_CAR_SHAREABLE, isResultCarShareable);
        context.startActivity(launchIntent);
    }

    @Override
    protected String getToolbarTitle() {
        // Resolves the string resource id sent by the launcher.
        int titleStringId = getIntent().getIntExtra(EXTRA_TITLE_STRING_ID, -1);
        return getString(titleStringId);
    }

    @Override
    protected void addContentToMap(MapAdapter mapAdapter) {
        // A shareable car shows a circular area at zoom level 17 instead of the single pin used
        // otherwise.
        if (isCarShareable()) {
            zoomLevel = 17;
            addCircle(mapAdapter);
        } else {
            addPin();
        }
    }

    private void addCircle(MapAdapter mapAdapter) {
        int mapCircleColor = getResources().getColor(AppResources.ColorIds.map_border_active_default);

        CircleOptions2 circleOptions = mapAdapter.createCircleOptions();
        circleOptions.setCenter(getLocation());
        circleOptions.setRadius(CIRCLE_RADIUS);
        // An alpha of 128 out of 255 makes the fill roughly half transparent, and the clear stroke
        // below leaves only the fill visible.
        circleOptions.setFillColor(ColorUtils.setAlphaComponent(mapCircleColor, CIRCLE_TRANSPARENCY));
        circleOptions.setStrokeColor(Color.TRANSPARENT);
        mapAdapter.addCircle(circleOptions);
    }

    @Override
    protected String getExplanationString() {
        return getString(AppResources.StringResources.LOCATION_EXPLANATION_CAR_DIRECTIONS,
                getString(AppResources.StringResources.BRAND_NAME));
    }

    @Override
    protected boolean isUseNaver() {
        return getIntent().getBooleanExtra(EXTRA_USE_NAVER, false);
    }

    private boolean isCarShareable() {
        return getIntent().getBooleanExtra(EXTRA_CAR_SHAREABLE, false);
    }

    private LatLng getLocation() {
        Intent detailsActivityIntent = getIntent();
        return detailsActivityIntent.getParcelableExtra("SearchResultDetailsMapActivity.EXTRA_COORDINATES");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves the position null; the -1 default is never reached, because
        // hasExtra is checked first.
        lannenexResultPosition = getIntent().hasExtra(EXTRA_LANNENEX_RESULT_POSITION) ?
                getIntent().getIntExtra(EXTRA_LANNENEX_RESULT_POSITION, -1) :
                null;

        resultId = getIntent().getStringExtra(EXTRA_RESULT_ID);
    }

    @Override
    protected void onStart() {
        super.onStart();
        String currentActivityName = getClass().getName();
        String backActivityName = lannenexActivityMonitor.getLastPausedActivity();
        // Tracking runs when the monitor reports no paused activity or a different class. When it
        // names this class, no view is reported.
        if (backActivityName == null || !backActivityName.equals(currentActivityName)) {
            lannenexSearchDetailsTracker.trackCarsDetailsMap(resultId, lannenexResultPosition);
        }
    }
}
