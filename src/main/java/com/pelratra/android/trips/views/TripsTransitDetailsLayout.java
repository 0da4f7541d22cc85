/*
 * Displays a transit segment: carrier name, a from-to line, departure and arrival station rows,
 * time rows, carrier number and notes. The constructor inflates the layout and caches each row in
 * a final field. setEventDetails fills the rows and then recomputes divider visibility over the
 * container; setNotes does the same for the notes row. setCarrierTypeLabels only swaps row titles,
 * from the default train labels to bus or ferry ones.
 */
package com.pelratra.android.trips.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import app.datetime.DateRangeUtils;
import app.datetime.TimeFormats;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.common.TripTextUtils;
import com.pelratra.android.trips.events.TripsEventDetailsLayout;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;

public class TripsTransitDetailsLayout extends TripsEventDetailsLayout<TransitTravelSegment> {

    /**
     * Parent of the rows, used to recompute divider visibility after rows change.
     */
    private final ViewGroup container;
    private final TripCopyableRow carrierNumber;
    private final TextView carrierLine;
    private final TripCopyableRow departureStation;
    private final TripCopyableRow arrivalStation;
    private final TripCopyableRow departureTime;
    private final TripCopyableRow arrivalTime;
    private final TextView stations;
    private final TripCopyableRow notes;

    public TripsTransitDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, AppResources.LayoutIds.trips_transit_event_detail_layout_content, this);

        container = findViewById(AppResources.ViewIds.container);
        carrierLine = findViewById(AppResources.ViewIds.carrierLine);
        stations = findViewById(AppResources.ViewIds.stations);
        departureStation = findViewById(AppResources.ViewIds.departureStation);
        departureTime = findViewById(AppResources.ViewIds.departureTime);
        arrivalStation = findViewById(AppResources.ViewIds.arrivalStation);
        arrivalTime = findViewById(AppResources.ViewIds.arrivalTime);
        carrierNumber = findViewById(AppResources.ViewIds.carrierNumber);
        notes = findViewById(AppResources.ViewIds.notes);
    }

    @Override
    public void setEventDetails(TransitTravelSegment transitTravelSegment) {
        carrierLine.setText(transitTravelSegment.getMarketingCarrierName());
        Place departurePlace = transitTravelSegment.getDeparturePlace();
        Place arrivalPlace = transitTravelSegment.getArrivalPlace();
        stations.setText(getContext().getString(AppResources.StringResources.TRIPS_TRANSIT_FROM_TO_WITH_NAME, departurePlace.getName(), arrivalPlace.getName()));

        // Each station row shows the raw address when it is non-null, otherwise the place name; an
        // empty but non-null address is still used.
        departureStation.initRow(AppResources.StringResources.TRIPS_TRAIN_EVENT_DEPARTING_STATION_LABEL, departurePlace.getRawAddress() != null ? departurePlace.getRawAddress() : departurePlace.getName());
        arrivalStation.initRow(AppResources.StringResources.TRIPS_TRAIN_EVENT_ARRIVING_STATION_LABEL, arrivalPlace.getRawAddress() != null ? arrivalPlace.getRawAddress() : arrivalPlace.getName());

        // The departure label's time zone comes from the departure place, evaluated at the
        // departure time.
        String placeTimeZoneId = transitTravelSegment.getDeparturePlace().getTimeZoneIdForDisplay();
        long departureTimeMillis = transitTravelSegment.getDepartureTimestamp();
        String departureTime = placeTimeZoneId == null ? getContext().getString(AppResources.StringResources.TRIPS_TRANSIT_EVENT_DEPARTS_WITHOUT_TIMEZONE_LABEL) :
                getContext().getString(AppResources.StringResources.TRIPS_TRANSIT_EVENT_DEPARTS_TIMEZONE_LABEL,
                        TimeFormats.getShortTimeZoneName(placeTimeZoneId, departureTimeMillis));
        // Departure is formatted with the arrival timestamp as its partner, so the displayed text
        // can reflect both times.
        String departureTimeDisplay = DateRangeUtils.getFormattedTime(departureTimeMillis, transitTravelSegment.getArrivalTimestamp(), getContext());
        this.departureTime.initRow(departureTime, departureTimeDisplay);

        // An arrival timestamp of zero leaves the arrival row as inflated and skips its label and
        // formatting.
        if (transitTravelSegment.getArrivalTimestamp() != 0L) {
            final String arriveTimeZoneId = transitTravelSegment.getArrivalPlace().getTimeZoneIdForDisplay();

            long arriveTimeMillis = transitTravelSegment.getArrivalTimestamp();
            String arriveTime = arriveTimeZoneId == null ? getContext().getString(AppResources.StringResources.TRIPS_TRANSIT_EVENT_ARRIVES_WITHOUT_TIMEZONE_LABEL) :
                    getContext().getString(AppResources.StringResources.TRIPS_TRANSIT_EVENT_ARRIVES_TIMEZONE_LABEL,
                            TimeFormats.getShortTimeZoneName(arriveTimeZoneId, arriveTimeMillis));
            // Arrival formatting swaps the order: arrival first, departure as the partner.
            String arriveTimeDiplay = DateRangeUtils.getFormattedTime(arriveTimeMillis, departureTimeMillis, getContext());

            arrivalTime.initRow(arriveTime, arriveTimeDiplay);
        }

        carrierNumber.initRow(AppResources.StringResources.TRIPS_TRAIN_EVENT_EDIT_TRAIN_NUMBER, transitTravelSegment.getMarketingCarrierNumber());
        // Run last so the dividers match the final state of every row filled above.
        TripTextUtils.updateDividerVisibilities(container);
    }

    /**
     * Bus changes only the number title. Ferry also relabels both stations as ports. Any other
     * category keeps the train labels.
     */
    public void setCarrierTypeLabels(final EventCategory carrierType) {
        if (carrierType.isBus()) {
            carrierNumber.updateTitle(AppResources.StringResources.TRIPS_BUS_EVENT_EDIT_BUS_NUMBER);
        } else if (carrierType.isFerry()) {
            carrierNumber.updateTitle(AppResources.StringResources.TRIPS_FERRY_EVENT_EDIT_FERRY_NUMBER);
            departureStation.updateTitle(AppResources.StringResources.TRIPS_EVENT_DEPARTING_PORT_LABEL);
            arrivalStation.updateTitle(AppResources.StringResources.TRIPS_EVENT_ARRIVING_PORT_LABEL);
        }
    }

    @Override
    public void setNotes(String notesString) {
        // Filling the notes row can change which rows are shown, so the dividers are recomputed
        // right after.
        notes.initRow(AppResources.StringResources.TRIPS_NOTES_LABEL, notesString);
        TripTextUtils.updateDividerVisibilities(container);
    }
}
