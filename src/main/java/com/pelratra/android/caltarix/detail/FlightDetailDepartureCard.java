/*
 * Departure counterpart of the arrival card: a card that inflates its own layout and rewrites its
 * departure labels from a flight-tracking response whenever update runs. Views are looked up once
 * in init and kept in fields. update fills them in a fixed sequence: airport code and name,
 * scheduled gate time, updated gate time with its type label, gate delay, then runway time with
 * its type label and runway delay. FlightShareText does the formatting and writes the delay text.
 * Nothing from a response is stored, so each update stands on its own.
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

public class FlightDetailDepartureCard extends MaterialCardView {

    private TextView departureAirportCode;
    private TextView departureAirportName;
    private TextView scheduledGateDepartureTime;
    private TextView updatedGateDepartureTime;
    private TextView departureGateStatus;
    private TextView updatedRunwayDepartureTime;
    private TextView departureRunwayStatus;
    private LinearLayout updatedDepartureGateLayout;
    private TextView updatedGateDepartureTimeLabel;
    private TextView runwayDepartureTimeLabel;

    public FlightDetailDepartureCard(Context context) {
        super(context);
        init();
    }

    public FlightDetailDepartureCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Every constructor calls init, so the view fields are set no matter how the card is created.
     */
    public FlightDetailDepartureCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The layout is attached to this card, so the lookups that follow run against the card's
        // own children.
        LayoutInflater.from(getContext()).inflate(R.layout.flight_tracker_flight_detail_departure, this, true);
        departureAirportCode = findViewById(R.id.departureAirportCode);
        departureAirportName = findViewById(R.id.departureAirportName);
        scheduledGateDepartureTime = findViewById(R.id.scheduledGateDepartureTime);
        updatedGateDepartureTime = findViewById(R.id.updatedGateDepartureTime);
        departureGateStatus = findViewById(R.id.departureGateStatus);
        updatedRunwayDepartureTime = findViewById(R.id.updatedRunwayDepartureTime);
        departureRunwayStatus = findViewById(R.id.departureRunwayStatus);
        updatedDepartureGateLayout = findViewById(R.id.updatedDepartureGateLayout);
        updatedGateDepartureTimeLabel = findViewById(R.id.updatedGateDepartureTimeLabel);
        runwayDepartureTimeLabel = findViewById(R.id.runwayDepartureTimeLabel);
    }

    public void update(@NonNull CaltaRixResponse response) {
        Context context = getContext();
        Resources resources = getResources();
        // getString with arguments inserts the departure airport code into the resource template.
        departureAirportCode.setText(resources.
                getString(R.string.FLIGHT_TRACKER_DETAILS_DEPARTURE_AIRPORT_CODE,
                        response.getDepartureAirportCode()));
        // With the AppConfig check true, the plain airport name is used. Otherwise the city and
        // airport name are merged through the same template the arrival card uses.
        if (((AppConfig) ServiceLocator.get(AppConfig.class)).isMomondo()){
            departureAirportName.setText(response.getDepartureAirportName());
        } else {
            departureAirportName.setText(ServiceLocator.get(StringResources.class)
                    .getString(R.string.FLIGHT_TRACKER_CITY_AND_AIRPORT_NAME,
                            response.getDepartureCity(), response.getDepartureAirportName()));
        }
        scheduledGateDepartureTime.setText(FlightShareText.getFormattedTime(context,
                response.getScheduledDepartureGateDateTime()));
        // The label text comes from the gate time type, so it names which kind of time the updated
        // row holds.
        updatedGateDepartureTimeLabel.setText(FlightShareText.getTimeTypeLabel(context, response.getDepartureGateTimeType()));
        // A SCHEDULED type hides the updated gate row because it would only repeat the scheduled
        // time. The row's text is still refreshed so it is current if a later update reveals it.
        if(response.getDepartureGateTimeType() == CaltaRixResponse.GateTimeType.SCHEDULED) {
            updatedDepartureGateLayout.setVisibility(GONE);
        } else {
            updatedDepartureGateLayout.setVisibility(VISIBLE);
        }
        updatedGateDepartureTime.setText(FlightShareText.getFormattedTime(context,
                response.getUpdatedDepartureGateDateTime()));
        // The gate delay flag and minutes drive the gate status line, which is separate from the
        // runway one filled at the end.
        FlightShareText.fillDelayDetails(context,response.hasDepartureGateDelay(),
                response.getDepartureGateDelayMinutes(), departureGateStatus);
        runwayDepartureTimeLabel.setText(FlightShareText.getTimeTypeLabel(context, response.getDepartureRunwayTimeType()));
        // The check reads getDepartureRunwayTime, but the formatted value comes from
        // getDepartureRunwayDateTime. With no runway time, the gray unavailable text is shown
        // instead.
        if (response.getDepartureRunwayTime() == null) {
            updatedRunwayDepartureTime.setText(resources.getString(R.string.FLIGHT_TRACKER_STATUS_UNAVAILABLE));
            updatedRunwayDepartureTime.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
        } else {
            updatedRunwayDepartureTime.setText(FlightShareText.getFormattedTime(context,
                    response.getDepartureRunwayDateTime()));
            // Black is applied explicitly because the same view may still be gray from a previous
            // update with no runway time.
            updatedRunwayDepartureTime.setTextColor(getResources().getColor(R.color.text_black));
        }
        FlightShareText.fillDelayDetails(context, response.hasDepartureRunwayDelay(),
                response.getDepartureRunwayDelayMinutes(), departureRunwayStatus);
    }
}
