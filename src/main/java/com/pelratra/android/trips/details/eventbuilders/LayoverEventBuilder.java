/*
 * Builds the timeline entry for a layover segment and, when the connection is at risk, puts a
 * contact-airline warning banner and a divider above it. It finds the flights before and after the
 * layover through the trip view model, and uses live flight status times when available to work
 * out the real connection time. A canceled next flight, a connection shorter than the minimum, or
 * a canceled previous flight on a different plane marks the connection. The banner needs the
 * airline to be found through TripDetailsActivity.
 */
package com.pelratra.android.trips.details.eventbuilders;

import timeline2.LayoverItemFactory;

import app.trips.timeline.TimelineDivider;
import app.trips.timeline.TimelineSize;

import android.view.View;

import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.directory.model.DirectoryAirline;
import com.pelratra.android.trips.details.DirectoryAirlineMappingKt;
import com.pelratra.android.trips.details.TripDetailsAction;
import com.pelratra.android.trips.details.TripDetailsActivity;
import com.pelratra.android.trips.details.data.TripDirectoryAirline;
import com.pelratra.android.trips.details.items.timeline.TimelineItem;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitSegment;
import com.pelratra.android.trips.models.details.events.TransitSegmentExtensionsKt;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.viewmodel.TripDetailsWrapper;

import app.trips.flights.FlightMatcher;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LayoverEventBuilder implements ItemBuilder {

    /**
     * Connections between different flights shorter than this many minutes count as too tight.
     */
    private static final long MINIMUM_LAYOVER_DURATION_MINUTES = 30;
    private final LayoverItemFactory layoverItemFactory;

    public LayoverEventBuilder(final LayoverItemFactory layoverItemFactory) {
        this.layoverItemFactory = layoverItemFactory;
    }

    /**
     * Two segments count as the same plane when both the marketing airline code and the carrier
     * number match.
     */
    private boolean isSamePlane(TransitTravelSegment previousTransitSegment, TransitTravelSegment nextTransitSegment) {
        return StringUtils.eq(previousTransitSegment.getMarketingAirlineCode(), nextTransitSegment.getMarketingAirlineCode())
                && StringUtils.eq(previousTransitSegment.getMarketingCarrierNumber(), nextTransitSegment.getMarketingCarrierNumber());
    }

    @Override
    public List<TimelineItem> build(TimelineItemCreationContext creationContext) {
        final TripDetailsWrapper viewModel = creationContext.getTripViewModel();
        final EventFragment eventFragment = creationContext.getEventFragment();
        final TransitDetails eventDetails = (TransitDetails) creationContext.getEventDetails();

        int legNum = eventFragment.getLegnum();
        int segNum = eventFragment.getSegnum();
        // The current segment is looked up by the fragment's leg and segment indexes, which must
        // be in range for the details' lists.
        TransitSegment currentTransitSegment = eventDetails.getLegs().get(legNum).getSegments().get(segNum);
        TransitSegment prevTransitSegment = viewModel.getPreviousTransitSegment(eventFragment);
        TransitSegment nextTransitSegment = viewModel.getNextTransitSegment(eventFragment);
        final TransitTravelSegment lastSegment = viewModel.getLastSegmentOfFlightsLeg(eventFragment);

        CaltaRixResponse prevFlightStatus = null;
        CaltaRixResponse nextFlightStatus = null;

        // Status is fetched only for neighbours that are travel segments and not layovers, which
        // is what makes the cast valid.
        if (prevTransitSegment != null && !prevTransitSegment.isLayover()) {
            prevFlightStatus = viewModel.getFlightStatus((TransitTravelSegment) prevTransitSegment);
        }
        if (nextTransitSegment != null && !nextTransitSegment.isLayover()) {
            nextFlightStatus = viewModel.getFlightStatus((TransitTravelSegment) nextTransitSegment);
        }

        String airlineCode = null;
        // This starts as the scheduled layover length. It is recomputed only when both neighbours
        // are flights.
        int duration = currentTransitSegment.getDurationMinutes();
        boolean hasSameAirline = false;
        boolean hasCanceledNextFlight = false;

        if (nextTransitSegment != null && !nextTransitSegment.isLayover() && prevTransitSegment != null && !prevTransitSegment.isLayover()) {
            // The live updated departure and arrival times are used when a status exists.
            // Otherwise the scheduled timestamps are used.
            long nextFlightDepartureTime = nextFlightStatus == null
                    ? ((TransitTravelSegment) nextTransitSegment).getDepartureTimestamp() : FlightMatcher.getUpdatedTimezoneIndependentDepartureTime(nextFlightStatus);
            long prevFlightArrivalTime = prevFlightStatus == null
                    ? ((TransitTravelSegment) prevTransitSegment).getArrivalTimestamp() : FlightMatcher.getUpdatedTimezoneIndependentArrivalTime(prevFlightStatus);
            // For example, an arrival at 10:00 and a departure at 10:25 give 25 minutes, which is
            // under 30 and flags the connection if the flights differ.
            duration = (int) TimeUnit.MILLISECONDS.toMinutes(nextFlightDepartureTime - prevFlightArrivalTime);
            // A canceled next flight takes priority and names the next flight's airline. The tight
            // or disrupted check runs only when it is absent.
            if ((nextFlightStatus != null && nextFlightStatus.getStatusType().isCanceled())) {
                hasCanceledNextFlight = true;
                airlineCode = ((TransitTravelSegment) nextTransitSegment).getMarketingAirlineCode();
            } else if (!isSamePlane((TransitTravelSegment) prevTransitSegment, (TransitTravelSegment) nextTransitSegment)
                    && (duration < MINIMUM_LAYOVER_DURATION_MINUTES || prevFlightStatus != null && prevFlightStatus.getStatusType().isCanceled())) {
                // hasSameAirline is set for a tight or disrupted connection between different
                // flights, and the airline is taken from the previous flight.
                hasSameAirline = true;
                airlineCode = ((TransitTravelSegment) prevTransitSegment).getMarketingAirlineCode();
            }
        }

        // The leg counts as past once today is after the departure date of the leg's last flight
        // segment. With no such segment it is never past.
        final boolean isPastLeg = lastSegment != null && LocalDate.now().isAfter(lastSegment.getDepartureDate());
        final TripDetailsActivity tripDetailsActivity = ContextUtils.castContextTo(creationContext.getContext(), TripDetailsActivity.class);
        // The airline is looked up only when the context is a TripDetailsActivity. A null airline
        // suppresses the banner below.
        final DirectoryAirline airline = tripDetailsActivity != null ? tripDetailsActivity.getAirline(airlineCode) : null;
        Place layoverPlace = TransitSegmentExtensionsKt.getArrivalPlaceOrNull(prevTransitSegment);
        Place airportPlace = TransitSegmentExtensionsKt.getDeparturePlaceOrNull(nextTransitSegment);

        // When there is no arrival place from the previous segment, the next segment's departure
        // place is used.
        if (layoverPlace == null) {
            layoverPlace = airportPlace;
        }

        // The factory receives both the scheduled duration and the recomputed connection duration.
        final TimelineItem layoverItem = layoverItemFactory.createLayoverItem(creationContext.getContext(), currentTransitSegment.getDurationMinutes(), duration, layoverPlace, creationContext.getStickyHeader());

        // A canceled next flight is always flagged; a tight or disrupted connection only while the leg is not past
        if ((hasCanceledNextFlight || hasSameAirline && !isPastLeg) && airline != null) {
            // On tap, the directory airline is mapped to its trip form and an
            // OpenContactAirlineDialog action is dispatched.
            View.OnClickListener clickListener = (view) -> {
                final TripDirectoryAirline tripAirline = DirectoryAirlineMappingKt.toTrip(airline);
                final TripDetailsAction.OpenContactAirlineDialog openContactAirlineDialog = new TripDetailsAction.OpenContactAirlineDialog(tripAirline);
                creationContext.getDispatcher().dispatch(openContactAirlineDialog);
            };
            final TimelineItem layoverWarningBanner = layoverItemFactory.createLayoverWarningBannerItem(hasCanceledNextFlight,
                    airline.getLocalizedName(), clickListener, creationContext.getStickyHeader());
            // The order is banner, then a medium divider, then the layover entry.
            return Arrays.asList(layoverWarningBanner, new TimelineDivider(TimelineSize.MEDIUM), layoverItem);
        }

        // Without a warning, the layover entry is returned on its own.
        return Collections.singletonList(layoverItem);
    }
}
