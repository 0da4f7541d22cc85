/*
 * Shows a full-screen native map for a stay result, using NativeMapActivity's overridden hooks for
 * the title, explanation text and Naver flag. showFullScreenMapActivity packs the title text,
 * coordinates, address, list position, result id, tap source and Naver flag into the Intent.
 * onCreate reads the tracking values back. onStart then sends a stays details-map view with them,
 * unless the monitor names this class as the last paused activity.
 */
package com.pelratra.android.maps.googlenative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource;
import com.pelratra.android.core.lannenex.service.ScreenStateProvider;

import app.explore.search.ResultDetailsTracker;

public class HotelNativeMapActivity extends NativeMapActivity {

    public static final String EXTRA_RESULT_ID = "HotelNativeMapActivity.EXTRA_RESULT_ID";
    public static final String EXTRA_LANNENEX_TAP_SOURCE = "HotelNativeMapActivity.EXTRA_LANNENEX_TAP_SOURCE";
    public static final String EXTRA_LANNENEX_RESULT_POSITION = "HotelNativeMapActivity.EXTRA_LANNENEX_RESULT_POSITION";
    public static final String EXTRA_TITLE_STRING = "HotelSearchResultDetailsMapActivity.EXTRA_TITLE_STRING";
    public static final String EXTRA_USE_NAVER = "HotelNativeMapActivity.EXTRA_USE_NAVER";

    /**
     * Resolved from Koin when the activity object is constructed.
     */
    private final ResultDetailsTracker lannenexSearchDetailsTracker = (ResultDetailsTracker) org.koin.java.KoinJavaComponent.get(ResultDetailsTracker.class);
    private final ScreenStateProvider lannenexActivityMonitor = (ScreenStateProvider) org.koin.java.KoinJavaComponent.get(ScreenStateProvider.class);

    private String resultId = null;
    private Integer lannenexResultPosition = null;
    /**
     * Stays null when the launch had no tap source or carried a name the enum does not know.
     */
    private LannenexStayResultDetailsTapSource tapSource = null;

    public static void showFullScreenMapActivity(
            Context context,
            LatLng coordinates, String title, String address,
            Integer lannenexResultsListPosition, String resultId, LannenexStayResultDetailsTapSource tapSource,
            boolean useNaver) {
        Intent launchIntent = new Intent(context, HotelNativeMapActivity.class);
        launchIntent.putExtra(EXTRA_TITLE_STRING, title);
        launchIntent.putExtra("SearchResultDetailsMapActivity.EXTRA_COORDINATES", coordinates);
        launchIntent.putExtra("SearchResultDetailsMapActivity.EXTRA_ADDRESS", address);
        // Added only when present, so onCreate can use hasExtra to leave the position null.
        if (lannenexResultsListPosition != null) {
            launchIntent.putExtra(EXTRA_LANNENEX_RESULT_POSITION, lannenexResultsListPosition.intValue());
        }
        launchIntent.putExtra(EXTRA_RESULT_ID, resultId);
        // The tap source travels as its enum name string, and onCreate turns it back into the enum
        // with valueOf.
        if (tapSource != null) {
            launchIntent.putExtra(EXTRA_LANNENEX_TAP_SOURCE, tapSource.name());
        }
        launchIntent.putExtra(EXTRA_USE_NAVER, useNaver);
        context.startActivity(launchIntent);
    }

    @Override
    protected String getToolbarTitle() {
        Intent detailsActivityIntent = getIntent();
        // Unlike the car screen, the title arrives as ready text rather than a resource id.
        return detailsActivityIntent.getStringExtra(EXTRA_TITLE_STRING);
    }

    @Override
    protected String getExplanationString() {
        // Fills the brand name into the property directions explanation string.
        return getString(AppResources.StringResources.LOCATION_EXPLANATION_PROPERTY_DIRECTIONS,
                getString(AppResources.StringResources.BRAND_NAME));
    }

    @Override
    protected boolean isUseNaver() {
        return getIntent().getBooleanExtra(EXTRA_USE_NAVER, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lannenexResultPosition = getIntent().hasExtra(EXTRA_LANNENEX_RESULT_POSITION) ?
                getIntent().getIntExtra(EXTRA_LANNENEX_RESULT_POSITION, -1) :
                null;

        resultId = getIntent().getStringExtra(EXTRA_RESULT_ID);
        tapSource = null;
        try {
            // valueOf throws for a missing extra (a null name) or for an unknown name; the catch
            // below swallows either case, leaving tapSource null.
            tapSource = LannenexStayResultDetailsTapSource.valueOf(getIntent().getStringExtra(EXTRA_LANNENEX_TAP_SOURCE));
        } catch (Exception exception) {
            // do nothing
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        String currentActivityName = getClass().getName();
        String backActivityName = lannenexActivityMonitor.getLastPausedActivity();
        // Follows the same rule as the car screen: track unless the monitor reports this very
        // class as the last paused activity.
        if (backActivityName == null || !backActivityName.equals(currentActivityName)) {
            lannenexSearchDetailsTracker.trackStaysDetailsMap(resultId, lannenexResultPosition, tapSource);
        }
    }
}
