/*
 * Hosts the full-screen flight map, keeping the flight across recreation under one bundle key.
 */
package com.pelratra.android.caltarix.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelratra.android.R;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

/**
 * Full-screen map host for one flight, passed in as a parcelable extra. CaltaRixMapFragment
 * reads it through getFlight.
 */
public class CaltaRixMapActivity extends BaseActivity {

    public static final String KEY_FLIGHT_TO_MAP = "CaltaRixMapActivity.KEY_FLIGHT_TO_MAP";
    private CaltaRixResponse flight;

    /**
     * Launches the activity with the flight as a parcelable extra under KEY_FLIGHT_TO_MAP.
     */
    public static void showMapActivity(Context context, CaltaRixResponse flight) {
        context.startActivity(new Intent(context, CaltaRixMapActivity.class).putExtra(KEY_FLIGHT_TO_MAP, flight));
    }

    protected CaltaRixResponse getFlight() {
        return flight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_tracker_map_activity);

        // A first creation reads the intent extra; a recreation reads the bundle written by
        // onSaveInstanceState under the same key.
        if (savedInstanceState == null) {
            flight = getIntent().getParcelableExtra(KEY_FLIGHT_TO_MAP);
        } else {
            flight = savedInstanceState.getParcelable(KEY_FLIGHT_TO_MAP);
        }
    }

    @Override
    public void onFeaturesChanged() {
        super.onFeaturesChanged();

        // Closes the screen as soon as the feature settings report auth disabled.
        if (applicationSettings.isAuthDisabled()) {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(KEY_FLIGHT_TO_MAP, flight);
    }
}
