/*
 * Fills a cruise event detail view from a CruiseEventDetails model. The constructor inflates the
 * content layout into this view and looks up each child view once. setEventDetails then writes the
 * cruise line and a combined from–to port line. It fills the port rows, the departure and arrival
 * time rows (each titled with its own side's time zone), the ship name and the notes. It ends by
 * updating divider visibility across the container. The child fields are final and assigned only
 * in the constructor, so setEventDetails relies on the inflated layout containing every id looked
 * up there.
 */
package com.pelratra.android.trips.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.datetime.DateRangeUtils;
import app.datetime.TimeFormats;

import com.pelratra.android.R;
import com.pelratra.android.trips.common.TripTextUtils;
import com.pelratra.android.trips.events.TripsEventDetailsLayout;
import com.pelratra.android.trips.models.details.events.CruiseEventDetails;

public class TripsCruiseEventDetailsLayout extends TripsEventDetailsLayout<CruiseEventDetails> {

    /**
     * Root view handed to TripTextUtils.updateDividerVisibilities at the end of each
     * setEventDetails call.
     */
    private final ViewGroup container;
    private final TextView cruiseLine;
    private final TextView ports;
    private final TripCopyableRow departureStation;
    private final TripCopyableRow departureTime;
    private final TripCopyableRow arrivalStation;
    private final TripCopyableRow arrivalTime;
    private final TripCopyableRow shipName;
    private final TripCopyableRow notes;

    @Override
    public void setEventDetails(CruiseEventDetails event) {
        cruiseLine.setText(event.getCruiseLine());
        // The same departure and arrival port strings fill both this combined label and the two
        // port rows below it.
        String portLabel = getContext().getString(
                R.string.TRIPS_TRANSIT_FROM_TO_WITH_NAME, event.getDeparturePort(), event.getArrivalPort());
        ports.setText(portLabel);

        departureStation.initRow(R.string.TRIPS_EVENT_DEPARTING_PORT_LABEL, event.getDeparturePort());
        arrivalStation.initRow(R.string.TRIPS_EVENT_ARRIVING_PORT_LABEL, event.getArrivalPort());

        long departTime = event.getDepartureTimestamp();
        long arriveTime = event.getArrivalTimestamp();

        // This local is reassigned to the arrival zone further down, so each block reads it right
        // after it is assigned.
        String timezone = event.getDepartureTimeZoneId();

        final String title;
        // A null zone id selects the label without a zone; otherwise the short zone name is
        // computed for the departure timestamp and inserted into the label.
        if (timezone == null) {
            title = getContext().getString(R.string.TRIPS_TRANSIT_EVENT_DEPARTS_WITHOUT_TIMEZONE_LABEL);
        } else {
            String timeZoneInfo = TimeFormats.getShortTimeZoneName(timezone, departTime);
            title = getContext().getString(R.string.TRIPS_TRANSIT_EVENT_DEPARTS_TIMEZONE_LABEL, timeZoneInfo);
        }
        // Departure is passed first and arrival second; the arrival row below passes the same two
        // timestamps in the opposite order.
        String formattedTime = DateRangeUtils.getFormattedTime(departTime, arriveTime, getContext());
        departureTime.initRow(title, formattedTime);

        timezone = event.getArrivalTimeZoneId();

        final String arrivesTitle;
        if (timezone == null) {
            arrivesTitle = getContext().getString(R.string.TRIPS_TRANSIT_EVENT_ARRIVES_WITHOUT_TIMEZONE_LABEL);
        } else {
            String timeZoneInfo = TimeFormats.getShortTimeZoneName(timezone, arriveTime);
            arrivesTitle = getContext().getString(R.string.TRIPS_TRANSIT_EVENT_ARRIVES_TIMEZONE_LABEL, timeZoneInfo);
        }
        String arrivesFormattedTime = DateRangeUtils.getFormattedTime(arriveTime, departTime, getContext());
        arrivalTime.initRow(arrivesTitle, arrivesFormattedTime);

        shipName.initRow(R.string.TRIPS_CRUISE_EVENT_EDIT_SHIP_NAME, event.getShipName());
        notes.initRow(R.string.TRIPS_NOTES_LABEL, event.getNotes());
        // Runs after every row has been initialised in this call, so it acts on the rows as they
        // were just filled.
        TripTextUtils.updateDividerVisibilities(container);
    }

    public TripsCruiseEventDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.trips_cruise_event_detail_layout_content, this);
        container = findViewById(R.id.container);
        cruiseLine = findViewById(R.id.cruiseLine);
        ports = findViewById(R.id.ports);
        departureStation = findViewById(R.id.departureStation);
        departureTime = findViewById(R.id.departureTime);
        arrivalStation = findViewById(R.id.arrivalStation);
        arrivalTime = findViewById(R.id.arrivalTime);
        shipName = findViewById(R.id.shipName);
        notes = findViewById(R.id.notes);
    }
}
