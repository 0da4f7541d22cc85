/*
 * Shows a flight segment's status card, terminal maps, departure and arrival cards, aircraft type,
 * notes and booking receipt. Three pieces of state feed it: the TripEventDetails from
 * setTripEventDetails, the segment from setEventDetails and the live status from setFlightStatus.
 * setEventDetails and setFlightStatus both rebuild the status card through FlightEventItemBuilder
 * and refresh the terminal maps. setTripEventDetails therefore has to come before either of them,
 * and the segment must be set before any call made while the status is null. When a status is
 * present the terminal maps use it; otherwise they fall back to the segment's departure and
 * arrival places.
 */
package com.pelratra.android.trips.views;

import di.ServiceLocator;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.caltarix.detail.FlightDetailArrivalCard;
import com.pelratra.android.caltarix.detail.FlightDetailDepartureCard;
import com.pelratra.android.caltarix.detail.FlightDetailTerminalMapsLayout;
import com.pelratra.android.trips.details.eventbuilders.FlightEventItemBuilder;
import com.pelratra.android.trips.details.items.timeline.FlightTimelineItem;
import com.pelratra.android.trips.events.TripsEventDetailsLayout;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

public class TripsFlightDetailsLayout extends TripsEventDetailsLayout<TransitTravelSegment> {

    /**
     * Resolved from the ServiceLocator once, when the view is constructed.
     */
    private final FlightEventItemBuilder flightEventItemBuilder = ServiceLocator.get(FlightEventItemBuilder.class);

    private TransitTravelSegment segment;
    /**
     * Null until setFlightStatus supplies a response. While it is null, the terminal maps use the
     * segment's places and the departure, arrival and aircraft views are hidden.
     */
    private CaltaRixResponse flightStatus;
    private TripEventDetails tripEventDetails;

    private TripsBookingReceiptView bookingProcessingLayout;
    private FlightDetailTerminalMapsLayout terminalMapsLayout;
    private TripFlightStatusCardView flightStatusCard;

    @Override
    public void setEventDetails(TransitTravelSegment event) {
        this.segment = event;

        initSegmentView();
        initTerminalView();
    }

    public TripsFlightDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.trips_flight_event_detail_layout_content, this);
        bookingProcessingLayout = findViewById(R.id.bookingProcessingLayout);
        terminalMapsLayout = findViewById(R.id.flightTerminalMaps);
        flightStatusCard = findViewById(R.id.flightEventContainer);
    }

    private void initSegmentView() {
        try {
            // The item is rebuilt from the latest flightStatus, which may be null, plus the trip
            // id and the leg and segment numbers; the event details are cast to TransitDetails.
            FlightTimelineItem timelineItem = flightEventItemBuilder.build(null, null,
                    flightStatus, tripEventDetails.getTripId(),
                    tripEventDetails.getLegNumber(), tripEventDetails.getSegmentNumber(), true,
                    (TransitDetails) tripEventDetails.getEventDetails(), tripEventDetails.getPermissions(),
                    getContext());
            flightStatusCard.setEventDetails(timelineItem, true);
        } catch (IllegalStateException e) {
            AppLog.error(null, null, e);
        }
    }

    private void initTerminalView() {
        // Example: before any status arrives, the maps are built from segment.getDeparturePlace()
        // and segment.getArrivalPlace().
        if (flightStatus != null) {
            terminalMapsLayout.update(flightStatus);
        } else {
            terminalMapsLayout.update(segment.getDeparturePlace(), segment.getArrivalPlace());
        }
    }

    private void showAircraftTypeIfPossible() {
        // The aircraft row is shown only when the status has a type name, and hidden otherwise.
        View aircraftTypeLayout = findViewById(R.id.aircraftTypeNameLayout);
        if (flightStatus != null && !TextUtils.isEmpty(flightStatus.getAircraftTypeName())) {
            TextView aircraftTypeName = findViewById(R.id.aircraftTypeName);

            aircraftTypeLayout.setVisibility(View.VISIBLE);
            aircraftTypeName.setText(flightStatus.getAircraftTypeName());
        } else {
            aircraftTypeLayout.setVisibility(View.GONE);
        }
    }

    public BaseActivity getActivity() {
        // Throws ClassCastException when the hosting context is not a BaseActivity.
        return (BaseActivity) getContext();
    }

    @Override
    public void onDestroy() {
        // Stops the status card's timer only if the card was found during inflation.
        if(flightStatusCard != null) {
            flightStatusCard.stopTimerIfRunning();
        }
    }

    public void setFlightStatus(CaltaRixResponse flightStatus) {
        this.flightStatus = flightStatus;

        initSegmentView();
        initTerminalView();
        FlightDetailDepartureCard departureCard = findViewById(R.id.departureDetails);
        FlightDetailArrivalCard arrivalCard = findViewById(R.id.arrivalDetails);

        // A null or canceled status hides both cards; only a non-null, non-canceled status updates
        // them and makes them visible.
        if (flightStatus != null && !flightStatus.getStatusType().isCanceled()) {
            departureCard.update(flightStatus);
            arrivalCard.update(flightStatus);
            departureCard.setVisibility(View.VISIBLE);
            arrivalCard.setVisibility(View.VISIBLE);
        } else {
            departureCard.setVisibility(View.GONE);
            arrivalCard.setVisibility(View.GONE);
        }

        // Runs after the new status is stored, so the aircraft row reflects that value.
        showAircraftTypeIfPossible();
    }

    @Override
    public void setNotes(String notes) {
        View transportNotesContainer = findViewById(R.id.trips_tranport_notes_container);

        // Null or empty notes hide the whole notes container.
        if (TextUtils.isEmpty(notes)) {
            transportNotesContainer.setVisibility(GONE);
            return;
        }

        TripCopyableRow notesRow = findViewById(R.id.trips_transport_notes);
        notesRow.initRow(R.string.TRIPS_NOTES_LABEL, notes);
        notesRow.hideDivider();
        transportNotesContainer.setVisibility(VISIBLE);
    }

    public void setSegNumAndLegNum(int segmentNum, int legNum) {
        flightStatusCard.setSegNumAndLegNum(segmentNum, legNum);
    }

    @Override
    public void setTripEventDetails(TripEventDetails tripEventDetails, OnClickListener claimButtonClickListener) {
        // Stored for later rebuilds only. The status card is not rebuilt here, so it picks up
        // these details on the next setEventDetails or setFlightStatus call.
        this.tripEventDetails = tripEventDetails;
        bookingProcessingLayout.setEventDetails(tripEventDetails.getEventDetails(), true, claimButtonClickListener);
    }
}
