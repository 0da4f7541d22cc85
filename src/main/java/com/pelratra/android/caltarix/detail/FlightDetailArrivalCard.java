/*
 * Arrival half of the flight detail screen: a card that inflates its own layout and refills its
 * labels from a flight-tracking response each time update is called. Construction inflates and
 * caches the views once. update then fills the airport identity, the scheduled and updated gate
 * times, the runway time and two delay status lines. It hands time formatting, time-type labels
 * and delay text to FlightShareText. The card keeps no response of its own, so a later update call
 * overwrites what an earlier one wrote.
 */
package com.pelratra.android.caltarix.detail;

import di.ServiceLocator;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.AppConfig;
import com.pelratra.android.R;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import caltarix.display.FlightShareText;

public class FlightDetailArrivalCard extends MaterialCardView {

    private TextView arrivalAirportCode;
    private TextView arrivalAirportName;
    private TextView scheduledGateArrivalTime;
    private TextView updatedGateArrivalTime;
    private TextView arrivalGateStatus;
    private TextView updatedRunwayArrivalTime;
    private TextView arrivalRunwayStatus;
    private LinearLayout updatedArrivalGateLayout;
    private TextView updatedGateArrivalTimeLabel;
    private TextView runwayArrivalTimeLabel;

    public FlightDetailArrivalCard(Context context) {
        super(context);
        init();
    }

    public FlightDetailArrivalCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Each of the three constructors ends in init, so the views exist whichever one code or layout
     * inflation uses.
     */
    public FlightDetailArrivalCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Passing true attaches the inflated layout to this card, which is why the findViewById
        // calls on the card itself find the child views.
        LayoutInflater.from(getContext()).inflate(R.layout.flight_tracker_flight_detail_arrival, this, true);
        arrivalAirportCode = findViewById(R.id.arrivalAirportCode);
        arrivalAirportName = findViewById(R.id.arrivalAirportName);
        scheduledGateArrivalTime = findViewById(R.id.scheduledGateArrivalTime);
        updatedGateArrivalTime = findViewById(R.id.updatedGateArrivalTime);
        arrivalGateStatus = findViewById(R.id.arrivalGateStatus);
        updatedRunwayArrivalTime = findViewById(R.id.updatedRunwayArrivalTime);
        arrivalRunwayStatus = findViewById(R.id.arrivalRunwayStatus);
        updatedArrivalGateLayout = findViewById(R.id.updatedArrivalGateLayout);
        updatedGateArrivalTimeLabel = findViewById(R.id.updatedGateArrivalTimeLabel);
        runwayArrivalTimeLabel = findViewById(R.id.runwayArrivalTimeLabel);
    }

    public void update(@NonNull CaltaRixResponse response) {
        Context context = getContext();
        Resources resources = getResources();
        // The resource template is filled with the airport code through String.format.
        arrivalAirportCode.setText(String.format(resources.getString(R.string.FLIGHT_TRACKER_DETAILS_ARRIVAL_AIRPORT_CODE), response.getArrivalAirportCode()));
        // When the AppConfig check is true, only the airport name is shown. Otherwise city and
        // airport name are combined through the shared template.
        if (((AppConfig) ServiceLocator.get(AppConfig.class)).isMomondo()){
            arrivalAirportName.setText(response.getArrivalAirportName());
        } else {
            arrivalAirportName.setText(ServiceLocator.get(StringResources.class).getString(R.string.FLIGHT_TRACKER_CITY_AND_AIRPORT_NAME, response.getArrivalCity(), response.getArrivalAirportName()));
        }
        scheduledGateArrivalTime.setText(FlightShareText.getFormattedTime(context,
                response.getScheduledArrivalGateDateTime()));
        updatedGateArrivalTimeLabel.setText(FlightShareText.getTimeTypeLabel(context, response.getArrivalGateTimeType()));
        // The updated gate row is hidden when the time type is SCHEDULED, since it would repeat
        // the scheduled time. Its text is still set below, so a later non-scheduled update shows
        // current data.
        if (response.getArrivalGateTimeType() == CaltaRixResponse.GateTimeType.SCHEDULED) {
            updatedArrivalGateLayout.setVisibility(GONE);
        } else {
            updatedArrivalGateLayout.setVisibility(VISIBLE);
        }
        updatedGateArrivalTime.setText(
                FlightShareText.getFormattedTime(context,
                        response.getUpdatedArrivalGateDateTime()));
        // Gate and runway each get their own delay line from their own delay flag and minutes.
        FlightShareText.fillDelayDetails(context, response.hasArrivalGateDelay(),
                response.getArrivalGateDelayMinutes(), arrivalGateStatus);
        runwayArrivalTimeLabel.setText(FlightShareText.getTimeTypeLabel(context, response.getArrivalRunwayTimeType()));
        // Presence is judged by getArrivalRunwayTime, while the shown value comes from
        // getArrivalRunwayDateTime. A missing runway time shows the unavailable text in gray.
        if (response.getArrivalRunwayTime() == null) {
            updatedRunwayArrivalTime.setText(resources.getString(R.string.FLIGHT_TRACKER_STATUS_UNAVAILABLE));
            updatedRunwayArrivalTime.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
        } else {
            updatedRunwayArrivalTime.setText(FlightShareText.getFormattedTime(context, response.getArrivalRunwayDateTime()));
            // The color is set back to black here because an earlier update may have left the view
            // gray.
            updatedRunwayArrivalTime.setTextColor(getResources().getColor(R.color.text_black));
        }
        FlightShareText.fillDelayDetails(context, response.hasArrivalRunwayDelay(),
                response.getArrivalRunwayDelayMinutes(), arrivalRunwayStatus);
    }
}
