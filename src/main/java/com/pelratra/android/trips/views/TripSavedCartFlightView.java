/*
 * Shows a saved flight or other transit in a trip's saved list. It inflates one row per leg, then
 * fills the airline name and stacked logos, the price and price change, a hacker fare badge for
 * split itineraries and a business trip badge. bind stores the event in the base view and fills
 * everything. internalUpdate is reached from setFlightPollResponse. It applies a refreshed price
 * and rebuilds the business badge from the poll result plus the approval price of the stored
 * event. Each leg row carries its LegViewHolder as the view tag.
 */
package com.pelratra.android.trips.views;

import kotlin.Unit;

import di.ServiceLocator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.android.common.uicomponents.StackImageView;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.k4b.network.model.ApprovalInfo2;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.details.items.timeline.TimelineItem2;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitSegment;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.util.TripDateFormatter;

import java.math.BigDecimal;
import java.util.List;

public class TripSavedCartFlightView extends TripSavedCartEventView<TransitDetails> {

    /**
     * A separate formatter lookup from the service locator, used here for badge text, arrival
     * times and the split-fare price check.
     */
    private final TripEventFormatter tripSavedHelper;

    public TripSavedCartFlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tripSavedHelper = ServiceLocator.get(TripEventFormatter.class);
    }

    @Override
    public void bind(TransitDetails transit) {

        super.bind(transit);

        final TextView airlineName = (TextView) findViewById(R.id.airline);
        populateLegs(transit.getLegs());
        airlineName.setText(transit.getAirlineName());

        List<String> airlineLogoUrls = transit.getAirlineLogoUrls();

        StackImageView stackImageView = (StackImageView) findViewById(R.id.logo);
        // A null logo list leaves the logo view as it was. An empty list is still passed to the
        // view and is also logged with the transit type, airline name and result id.
        if (airlineLogoUrls != null) {
            stackImageView.setImages(airlineLogoUrls, null);
        }
        if (airlineLogoUrls != null && airlineLogoUrls.isEmpty()) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null,  "Watched transit details has no logo image URL", null, extras -> {
                extras.addExtra("transitType", transit.getType().name());
                extras.addExtra("airlineName", transit.getAirlineName());
                extras.addExtra("resultId", transit.getResultId());
                return Unit.INSTANCE;
            });
        }

        setPrice(transit);
        setPriceChange(transit);

        // Non-split itineraries leave the badge visibility unchanged. Split ones hide it when the
        // updated price is an info price or the event has expired, and show it otherwise.
        if (transit.isSplit()) {
            if (PriceUtils.isInfoPrice(tripSavedHelper.getUpdatedDisplayPrice(transit)) || transit.isExpired()) {
                hideHackerFareBadge();
            } else {
                showHackerFareBadge();
            }
        }

        updateBusinessTripBadge(transit.getApprovalInfo());

    }

    /**
     * Clears the container first so rebinding doesn't stack rows from an earlier event. Each row
     * is inflated without attaching, tagged with its holder, then added before its views are
     * filled.
     */
    private void populateLegs(List<TransitLeg> legs) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        final ViewGroup legsContainer = (ViewGroup) findViewById(R.id.legsContainer);
        legsContainer.removeAllViews();

        for (int i = 0, size = legs.size(); i < size; ++i) {
            final View legView = inflater.inflate(R.layout.trip_detail_saved_flight_leg_row, legsContainer, false);
            LegViewHolder legViewHolder = new LegViewHolder(legView);

            // Keep track of the holder on the row view
            legView.setTag(legViewHolder);
            legsContainer.addView(legView);

            TransitLeg leg = legs.get(i);
            TransitTravelSegment firstSegment = leg.getFirstSegment();
            // A missing first segment is logged with the leg's segment count; the two timestamp
            // lookups below then receive null instead of a timestamp.
            if (firstSegment == null) {
                ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null,  "First segment is unavailable", null, extras -> {
                    extras.addExtra("segmentSize", leg.getSegments().size());
                    return Unit.INSTANCE;
                });
            }
            legViewHolder.originCode.setText(TransitSegmentFormatter.getDepartureName(firstSegment));

            String departureTimeString = TripDateFormatter.hoursAndMinutes(firstSegment == null ? null : firstSegment.getDepartureTimestamp());
            String departureDateString = TripDateFormatter.monthDayDigits(firstSegment == null ? null : firstSegment.getDepartureTimestamp());

            legViewHolder.departureDate.setText(departureDateString);
            legViewHolder.departureTime.setText(departureTimeString);

            TransitTravelSegment lastSegment = leg.getLastSegment();
            legViewHolder.destinationCode.setText(TransitSegmentFormatter.getArrivalName(lastSegment));
            // Arrival text is formatted from the whole leg and the arrival view's own context, not
            // from the last segment alone.
            legViewHolder.arrivalTime.setText(tripSavedHelper.getFormattedArrivalTimeWithNextDay(legViewHolder.arrivalTime.getContext(), leg));


            // Stops count the layover segments: a leg of travel, layover, travel, layover, travel
            // gives 2. With none, the stops view is hidden; rows are freshly inflated, so they
            // never need resetting to visible.
            int numberOfStops = 0;
            for (TransitSegment segment : leg.getSegments()) {
                // Count layovers as stops
                if (segment.isLayover()) {
                    numberOfStops++;
                }

                segment.getDurationMinutes();
            }
            if (numberOfStops > 0) {
                legViewHolder.stops.setText(String.valueOf(numberOfStops));
            } else {
                legViewHolder.stops.setVisibility(View.GONE);
            }
        }
    }

    private void hideHackerFareBadge() {
        findViewById(R.id.hackerFareBadge).setVisibility(View.GONE);
    }

    /**
     * Badge text is fetched from the formatter each time the badge is shown.
     */
    private void showHackerFareBadge() {
        TextView hackerFareBadge = (TextView) findViewById(R.id.hackerFareBadge);
        hackerFareBadge.setText(tripSavedHelper.getHackerFareBadge(getContext()));
        hackerFareBadge.setVisibility(View.VISIBLE);
    }

    /**
     * Text shown in noPrice when a flight price counts as an info price.
     */
    @Override
    protected int getInfoPriceText() {
        return R.string.FLIGHT_RESULT_NO_PRICE_AVAILABLE;
    }

    public void internalUpdate(TimelineItem2.FlightTimelineItem flight) {
        // Logs the raw result count whenever it isn't exactly one, and still applies this result
        // below.
        if (flight.getNumberOfRawResults() != 1) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null,  "Price refresh response has zero or more than one flight", null, extras -> {
                extras.addExtra("rawResults", flight.getNumberOfRawResults());
                return Unit.INSTANCE;
            });
        }

        String currencyCode = flight.getCurrencyCode();
        BigDecimal price = flight.getPrice();
        // Only hacker fare results change the badge: hidden for info prices, shown otherwise.
        // Other results leave it as it was.
        if (flight.isHackerFare()) {
            if (PriceUtils.isInfoPrice(price)) {
                hideHackerFareBadge();
            } else {
                showHackerFareBadge();
            }
        }

        updatePrice(currencyCode, price);

        // The approval price comes from the event stored by bind, not from the poll result. It is
        // null when nothing is bound or the event has no approval info.
        BigDecimal kayakNegotiatedAmount = eventDetails != null && eventDetails.getApprovalInfo() != null
                ? eventDetails.getApprovalInfo().getPrice()
                : null;

        LanvoLorDetails approvalDetails = flight.getApprovalDetails();
        // Without approval details in the result, the business badge keeps its current state.
        if (approvalDetails != null) {
            updateBusinessTripBadge(
                    new ApprovalInfo2(approvalDetails.getApprovalState(),
                            approvalDetails.getApprovalMessage(),
                            kayakNegotiatedAmount,
                            flight.getAlleVo(),
                            flight.getCompanyRestriction())
            );
        }
    }

    public void setFlightPollResponse(TimelineItem2 pollResponse) {
        if (pollResponse instanceof TimelineItem2.FlightTimelineItem) {
            internalUpdate((TimelineItem2.FlightTimelineItem) pollResponse);
        }
    }

    public void setTransitDetails(TransitDetails transitDetails) {
        // A null event leaves the previous binding and views untouched.
        if (transitDetails == null) {
            return;
        }
        bind(transitDetails);
    }

    /**
     * Holds the text views of one leg row so they are looked up once per row; stops is found under
     * the smartItem id.
     */
    private static class LegViewHolder {

        public final TextView departureDate;
        public final TextView departureTime;
        public final TextView originCode;
        public final TextView stops;
        public final TextView arrivalTime;
        public final TextView destinationCode;

        private LegViewHolder(View container) {
            departureDate = (TextView) container.findViewById(R.id.departureDate);
            departureTime = (TextView) container.findViewById(R.id.departureTime);
            originCode = (TextView) container.findViewById(R.id.originCode);
            stops = (TextView) container.findViewById(R.id.smartItem);
            arrivalTime = (TextView) container.findViewById(R.id.arrivalTime);
            destinationCode = (TextView) container.findViewById(R.id.destinationCode);
        }
    }
}
