/*
 * Abstract map fragment base that turns a flight-tracking response into three overlay labels:
 * speed, altitude and an estimated-location notice. Subclasses call findViews once their layout is
 * in place, then call fillMapTextViews for each response, and the private predicates decide each
 * label's visibility. Map retrieval is left to subclasses through MapProvider.
 */
package com.pelratra.android.caltarix.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelratra.android.R;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import java.text.NumberFormat;

public abstract class CaltaRixBaseMapFragment extends BaseFragment implements MapProvider {

    protected TextView speed;
    protected TextView altitude;
    protected TextView estimatedLocation;


    /**
     * A position counts as real only when both coordinates are present and the response does not
     * ask for extrapolation; in every other case the estimated-location notice is shown.
     */
    private boolean isPlaneLocationAvailable(CaltaRixResponse response) {
        return response.getAirplaneLatitude() != null && response
                .getAirplaneLongitude() != null && !response.isExtrapolateFlightLocation();
    }
    /**
     * Speed and altitude are shown only for ACTIVE flights, so a flight in any other status hides
     * the label even when it carries a value.
     */
    private boolean isPlaneSpeedAvailable(CaltaRixResponse response) {
        return response.getStatusType() == CaltaRixResponse.StatusType.ACTIVE && response.getSpeed() != null;
    }

    private boolean isPlaneAltitudeAvailable(CaltaRixResponse response) {
        return response.getStatusType() == CaltaRixResponse.StatusType.ACTIVE && response.getAltitude() != null;
    }

    /**
     * Must run before fillMapTextViews, which uses all three fields without null checks.
     */
    protected void findViews() {
        speed = findViewById(R.id.speed);
        altitude = findViewById(R.id.altitude);
        estimatedLocation = findViewById(R.id.estimatedLocation);
    }

    protected void fillMapTextViews(@NonNull CaltaRixResponse response) {
        // Visibility is the inverse of availability: the notice appears exactly when no real
        // position is known.
        int estimatedPosVisibility = isPlaneLocationAvailable(response) ? View.GONE : View.VISIBLE;
        estimatedLocation.setVisibility(estimatedPosVisibility);
        if (isPlaneSpeedAvailable(response)) {
            // NumberFormat.getInstance follows the default locale, so a speed of 12345 may read
            // 12,345 or 12.345.
            String formattedSpeed = NumberFormat.getInstance().format(response.getSpeed());
            speed.setText(getString(R.string.FLIGHT_TRACKER_MAP_FLIGHT_SPEED, formattedSpeed));
            speed.setVisibility(View.VISIBLE);
        } else {
            speed.setVisibility(View.GONE);
        }
        if (isPlaneAltitudeAvailable(response)) {
            String formattedAltitude = NumberFormat.getInstance().format(response.getAltitude());
            altitude.setText(getString(R.string.FLIGHT_TRACKER_MAP_FLIGHT_ALTITUDE, formattedAltitude));
            altitude.setVisibility(View.VISIBLE);
        } else {
            altitude.setVisibility(View.GONE);
        }
    }

    @Override
    public abstract void getMap(MapProvider.MapReadyListener mapReadyListener);
}
