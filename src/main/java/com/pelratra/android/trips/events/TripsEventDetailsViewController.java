package com.pelratra.android.trips.events;

import di.ServiceLocator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.boardingpass.BoardingPassService;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.details.databinding.ViewTripsDetailsTripsbamBannerBinding;
import com.pelratra.android.trips.details.items.timeline.TimelineDisplayMessageItem;
import com.pelratra.android.trips.details.tripsbam.TripsBamBannerItem;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.details.events.Traveler;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.views.TripsBookingDetailView;
import com.pelratra.android.trips.views.TripsBookingReceiptView;
import com.pelratra.android.trips.views.TripsCarDetailsLayout;
import com.pelratra.android.trips.views.TripsFlightDetailsLayout;
import com.pelratra.android.trips.views.TripsTransitDetailsLayout;

import java.util.ArrayList;
import java.util.List;

class TripsEventDetailsViewController<T> {

    /**
     * Null when the bound view has no refresh layout. stopRefreshing and setOnRefreshListener use
     * it without a check, so they need one to be present.
     */
    protected SwipeRefreshLayout refreshLayout;

    private final Context context;
    private View concurMessageBanner;
    private LinearLayout travelersContainer;
    private View container;
    private TripsEventDetailsLayout<T> eventDetailsLayout;
    private TripsBookingDetailView bookingDetailLayout;
    private ViewTripsDetailsTripsbamBannerBinding binding;
    private TripsBookingReceiptView bookingReceiptLayout;
    /**
     * Fetched from the service locator once, when the controller is built. It supplies boarding
     * passes for flight travelers.
     */
    private final BoardingPassService boardingPassController = ServiceLocator.get(BoardingPassService.class);

    TripsEventDetailsViewController(Context context) {
        this.context = context;
    }

    /**
     * Rebuilds the traveler cards from scratch: old views are removed, then one card is added per
     * traveler, numbered from 1. TripUtils.getCorrespondingSeatNumber picks each traveler's seat
     * by index. The seat and the boarding passes are set on the Traveler objects themselves, so
     * the model is changed as a side effect.
     */
    private void addTravelers(TripEventDetails tripEvent, EventDetails details) {
        EventCategory type = details.getType();
        List<String> seatNumbers = getSeatNumbers(tripEvent, details);
        travelersContainer.removeAllViews();
        for (int i = 0; i < details.getTravelers().size(); i++) {
            Traveler traveler = details.getTravelers().get(i);
            traveler.setSeatNumber(TripUtils.getCorrespondingSeatNumber(seatNumbers, i));
            TripsTravelerView travelerView = new TripsTravelerView(context);
            if (type.isFlight()) {
                // For flights, the card also gets the boarding passes and the airport codes of the
                // selected leg and segment. The trip event's leg and segment indexes must be valid
                // for this flight. Other types get empty codes.
                TransitLeg currentLeg = ((TransitDetails) details).getLegs().get(tripEvent.getLegNumber());
                TransitTravelSegment segment = (TransitTravelSegment) currentLeg.getSegments().get(tripEvent.getSegmentNumber());
                traveler.setTravelerBoardingPass(boardingPassController.getBoardingPasses(tripEvent.getLegNumber(), tripEvent.getSegmentNumber(), (TransitDetails) details));
                travelerView.setTraveler(traveler, type, i + 1, segment.departureAirportCode, segment.arrivalAirportCode);
            } else {
                travelerView.setTraveler(traveler, type, i + 1, "", "");
            }
            travelersContainer.addView(travelerView);
        }
        travelersContainer.setVisibility(View.VISIBLE);
    }

    // Seat numbers of the selected segment; empty when the indexes are out of range
    private List<String> getSeatNumbers(TripEventDetails tripEvent, EventDetails details) {
        List<String> seatNumbers = new ArrayList<>();
        // Events that are neither flights nor trains also get an empty list. The legs come from
        // tripEvent.getEventDetails(), which is the same object as details when called from
        // showEventDetails.
        if (details.getType().isFlight() || details.getType().isTrain()) {
            int legNumber = tripEvent.getLegNumber();
            int segmentNumber = tripEvent.getSegmentNumber();
            TransitDetails selectedLeg = (TransitDetails) tripEvent.getEventDetails();
            if (legNumber < selectedLeg.getLegs().size()) {
                TransitLeg leg = selectedLeg.getLegs().get(legNumber);
                if (segmentNumber < leg.getSegments().size()) {
                    TransitTravelSegment segment = (TransitTravelSegment) leg.getSegments().get(segmentNumber);
                    seatNumbers = TripUtils.getSeatNumbers(segment);
                }
            }
        }
        return seatNumbers;
    }

    /**
     * Travelers are shown only for these five categories. For example, a restaurant event that has
     * travelers still hides the container.
     */
    private boolean shouldAddTravelers(EventDetails details) {
        EventCategory type = details.getType();
        return type.isCarRental() || type.isFlight() || type.isHotel() || type.isTrain() || type.isCruise();
    }

    private void updateConcurMessageBanner(TripEventDetails tripEvent) {
        // The header and description are fixed strings. The item decides which of header, body and
        // link are visible, while the banner as a whole shows only when the event details flag the
        // trip as imported.
        TimelineDisplayMessageItem item = new TimelineDisplayMessageItem(context.getString(AppResources.StringIds.CONCUR_TRIP_MESSAGE_HEADER), context.getString(AppResources.StringIds.CONCUR_TRIP_MESSAGE_DESC), null, null);
        TextView header = concurMessageBanner.findViewById(AppResources.ViewIds.header);
        TextView body = concurMessageBanner.findViewById(AppResources.ViewIds.text);
        TextView link = concurMessageBanner.findViewById(AppResources.ViewIds.link);
        header.setText(item.getHeader());
        body.setText(item.getText());
        ViewKt.setVisible(header, item.getHeaderVisible());
        ViewKt.setVisible(body, item.getTextVisible());
        ViewKt.setVisible(link, item.getButtonVisible());
        ViewKt.setVisible(concurMessageBanner, tripEvent.getEventDetails().isPwcConcurImportedTrip());
    }

    /**
     * Hides only the root of the banner binding; the rest of the screen is left as is.
     */
    void hide() {
        binding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Looks up every view from the given root and must run before any method that touches views.
     * refreshLayout is the only lookup checked for null here, and it gets the brand primary color
     * for its indicator.
     */
    void bindViews(View view) {
        container = view.findViewById(AppResources.ViewIds.container);
        concurMessageBanner = view.findViewById(AppResources.ViewIds.concurMessageBanner);
        bookingDetailLayout = view.findViewById(AppResources.ViewIds.trips_event_booking_detail_container);
        bookingReceiptLayout = view.findViewById(AppResources.ViewIds.bookingReceiptLayout);
        travelersContainer = view.findViewById(AppResources.ViewIds.travelersContainer);
        eventDetailsLayout = view.findViewById(AppResources.ViewIds.event_details_layout);
        binding = ViewTripsDetailsTripsbamBannerBinding.bind(view.findViewById(AppResources.ViewIds.layoutTripBamBanner));
        refreshLayout = view.findViewById(AppResources.ViewIds.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(context, AppResources.ColorIds.brand_primary));
        }
    }

    void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * False for any layout other than TripsCarDetailsLayout; only a car layout is asked.
     */
    boolean hasPickUpLocationSelected() {
        return eventDetailsLayout instanceof TripsCarDetailsLayout && ((TripsCarDetailsLayout) eventDetailsLayout).isPickUpLocationSelected();
    }

    /**
     * Order: the banner, the receipt and the details layout are filled first, then the booking
     * details by type, then receipt visibility or padding, then travelers. The details layout gets
     * the trip event before its container.
     */
    void showEventDetails(TripEventDetails tripEvent, T eventDetailsContainer, View.OnClickListener changeSelectedLeg) {
        EventDetails details = tripEvent.getEventDetails();
        List<Traveler> travelers = details.getTravelers();
        updateConcurMessageBanner(tripEvent);
        bookingReceiptLayout.setEventDetails(details, false, changeSelectedLeg);
        eventDetailsLayout.setTripEventDetails(tripEvent, changeSelectedLeg);
        eventDetailsLayout.setEventDetails(eventDetailsContainer);
        // Hotels pass the room count along with the booking detail. The four transit categories
        // cast to TransitDetails and push their notes into the details layout, so the model class
        // must match the category.
        switch (details.getType()) {
            case HOTEL:
                HotelDetails hotelDetails = (HotelDetails) details;
                bookingDetailLayout.setBookingDetail(details.getBookingDetail(), hotelDetails.getNumberOfRooms());
                break;
            case FLIGHT:
            case TRAIN:
            case BUS:
            case FERRY:
                TransitDetails transitDetails = (TransitDetails) details;
                eventDetailsLayout.setNotes(transitDetails.getNotes());
                bookingDetailLayout.setBookingDetail(details.getBookingDetail());
                break;
            default:
                bookingDetailLayout.setBookingDetail(details.getBookingDetail());
                break;
        }

        // Flights and trains hide the receipt. Other types instead get top padding of
        // tripTimelineHorizontalMargin on the container, when a container was bound.
        if (details.getType().isFlight() || details.getType().isTrain()) {
            bookingReceiptLayout.setVisibility(View.GONE);
        } else {
            if (container != null) {
                container.setPadding(0, context.getResources().getDimensionPixelSize(AppResources.DimenIds.tripTimelineHorizontalMargin), 0, 0);
            }
        }

        // Ferry and bus events need eventDetailsLayout to be a TripsTransitDetailsLayout,
        // otherwise the cast throws.
        if (details.getType().isFerry() || details.getType().isBus()) {
            TripsTransitDetailsLayout view = (TripsTransitDetailsLayout) eventDetailsLayout;
            view.setCarrierTypeLabels(details.getType());
        }
        // An empty traveler list or an unsupported type hides the container, so cards left from an
        // earlier call stay hidden.
        if (!travelers.isEmpty() && shouldAddTravelers(details)) {
            addTravelers(tripEvent, details);
        } else {
            travelersContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only ever makes the receipt visible, never hides it. If this runs after showEventDetails
     * with a visible item, it brings back the receipt that was hidden for flights and trains.
     */
    void updateBamModel(TripsBamBannerItem layoutItem) {
        binding.setModel(layoutItem);
        if (layoutItem.isVisible()) {
            bookingReceiptLayout.setVisibility(View.VISIBLE);
        }
    }

    public TripsEventDetailsLayout<T> getEventDetailsLayout() {
        return eventDetailsLayout;
    }

    /**
     * Forwards teardown to the details layout, so bindViews must have run first.
     */
    public void onDestroy() {
        eventDetailsLayout.onDestroy();
    }

    /**
     * Only a flight layout accepts a status. Any other layout makes this throw, with its class
     * name in the message.
     */
    public void setFlightStatus(CaltaRixResponse flightStatus) {
        if (eventDetailsLayout instanceof TripsFlightDetailsLayout) {
            ((TripsFlightDetailsLayout) eventDetailsLayout).setFlightStatus(flightStatus);
        } else {
            throw new IllegalStateException("Flight status cannot be set for " + eventDetailsLayout.getClass().getCanonicalName());
        }
    }

    /**
     * Enables the refresh layout as well as setting the listener.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setEnabled(true);
        refreshLayout.setOnRefreshListener(listener);
    }
}
