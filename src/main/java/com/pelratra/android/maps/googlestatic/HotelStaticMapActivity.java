/*
 * Shows one stay result on a full-screen static map and reports the view together with the tap
 * that opened it. showFullScreenMapActivity puts a title string, coordinates, an optional
 * position, a result id and an optional tap source name into the intent. onCreate reads these into
 * fields, and onResume attaches a GoogleStaticMapView listener to the image view using the stored
 * coordinates. onStart sends the tracking event with the same rule as the car map screen.
 */
package com.pelratra.android.maps.googlestatic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource;
import com.pelratra.android.core.lannenex.service.ScreenStateProvider;

import di.ServiceLocator;
import app.preferences.AppPreferences;
import app.explore.search.ResultDetailsTracker;

public class HotelStaticMapActivity extends BaseActivity {
    /**
     * Zoom used when onResume builds the map listener.
     */
    public static final int ZOOM_LEVEL = 14;
    public static final String EXTRA_TITLE_STRING = "HotelSearchResultDetailsStaticMapActivity.EXTRA_TITLE_STRING";
    public static final String EXTRA_COORDINATES = "HotelSearchResultDetailsStaticMapActivity.EXTRA_COORDINATES";
    public static final String EXTRA_LANNENEX_RESULT_POSITION = "HotelStaticMapActivity.EXTRA_LANNENEX_RESULT_POSITION";
    public static final String EXTRA_RESULT_ID = "HotelStaticMapActivity.EXTRA_RESULT_ID";
    public static final String EXTRA_LANNENEX_TAP_SOURCE = "HotelStaticMapActivity.EXTRA_LANNENEX_TAP_SOURCE";

    public static final int ZOOM_LEVEL_HI = 17;

    private final ResultDetailsTracker lannenexSearchDetailsTracker = ServiceLocator.get(ResultDetailsTracker.class);
    private final ScreenStateProvider lannenexActivityMonitor = ServiceLocator.get(ScreenStateProvider.class);
    private Integer lannenexResultPosition = null;
    private String resultId = null;
    /**
     * Stays null when the intent carries no tap source name or one that the enum does not know.
     */
    private LannenexStayResultDetailsTapSource tapSource = null;

    private ImageView map;
    /**
     * Read once in onCreate and reused on every resume.
     */
    private LatLng latLng;

    public static String getMarkerUrl(Context ctx) {
        String markerSourceString = ctx.getString(AppResources.StringResources.STATIC_MAP_MARKER_HOTELS);
        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        return appPreferences.getServerImageUrl(markerSourceString);
    }

    public static void showFullScreenMapActivity(
            Context ctx,
            LatLng latLng,
            String title,
            @Nullable Integer lannenexResultPos,
            @Nullable String resultId,
            @Nullable LannenexStayResultDetailsTapSource source) {
        Intent intent = new Intent(ctx, HotelStaticMapActivity.class);

        intent.putExtra(EXTRA_TITLE_STRING, title);
        intent.putExtra(EXTRA_COORDINATES, latLng);
        if (lannenexResultPos != null) {
            intent.putExtra(EXTRA_LANNENEX_RESULT_POSITION, lannenexResultPos.intValue());
        }
        intent.putExtra(EXTRA_RESULT_ID, resultId);
        // The enum is sent as its name() string and parsed back with valueOf in onCreate.
        if (source != null) {
            intent.putExtra(EXTRA_LANNENEX_TAP_SOURCE, source.name());
        }
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lannenexResultPosition = getIntent().hasExtra(EXTRA_LANNENEX_RESULT_POSITION) ? getIntent().getIntExtra(EXTRA_LANNENEX_RESULT_POSITION, -1) : null;
        resultId = getIntent().getStringExtra(EXTRA_RESULT_ID);
        tapSource = null;
        // valueOf throws NullPointerException for a missing extra and IllegalArgumentException for
        // an unknown name, and the catch leaves tapSource null in both cases.
        try {
            String tapSourceStr = getIntent().getStringExtra(EXTRA_LANNENEX_TAP_SOURCE);
            tapSource = LannenexStayResultDetailsTapSource.valueOf(tapSourceStr);
        } catch (Exception e) {
            // a missing or unknown tap source leaves it null
        }

        setContentView(AppResources.LayoutIds.hotelsearch_details_staticmap_activity);
        String title = getIntent().getStringExtra(EXTRA_TITLE_STRING);
        getSupportActionBar().setTitle(title);
        latLng = getIntent().getParcelableExtra(EXTRA_COORDINATES);

        // The same view is looked up again in onResume before a listener is attached.
        map = findViewById(AppResources.ViewIds.map_image);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume registers a new GoogleStaticMapView with the stored latLng and the hotel
        // marker URL, so the map is requested again after the next layout.
        map = findViewById(AppResources.ViewIds.map_image);
        String markerUrl = getMarkerUrl(this);
        map.getViewTreeObserver().addOnGlobalLayoutListener(new GoogleStaticMapView(map, latLng, markerUrl, ZOOM_LEVEL));
    }

    @Override
    protected void onStart() {
        super.onStart();
        String currentActivityName = getClass().getName();
        String lastActivityName = lannenexActivityMonitor.getLastPausedActivity();
        // Skips tracking only when the last paused activity has this class's name, so resuming
        // this screen is not reported twice.
        if (lastActivityName == null || !lastActivityName.equals(currentActivityName)) {
            lannenexSearchDetailsTracker.trackStaysDetailsMap(resultId, lannenexResultPosition, tapSource);
        }
    }

}
