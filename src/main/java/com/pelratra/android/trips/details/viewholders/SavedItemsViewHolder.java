/*
 * Renders one trip-timeline card that lists the trip's saved flights, hotels, cars and trains,
 * with an expand/collapse header and a row of search buttons. bindTo copies the item's events,
 * editor flag, price-update status and per-event responses into fields, then rebuilds one child
 * view per supported event and stores it by trip event id. Later steps look views up in that map:
 * updatePrices pushes mapped poll results into matching rows, and handlePriceUpdateStatus marks
 * rows as updating. updateUi then applies the item's expanded flag and rebuilds the heading, count
 * summary and buttons. Clicks either open a booking intent, start a price update or launch a
 * search for a travel type.
 */
package com.pelratra.android.trips.details.viewholders;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor;
import com.pelratra.android.pricealerts.model.PriceAlert;
import com.pelratra.android.search.common.SearchVertical;
import com.pelratra.android.search.hotels.model.HotelPollResponse;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import com.pelratra.android.elvavo.model.car.CarPollResponse;
import com.pelratra.android.elvavo.model.flight.FlightPollResponse;
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.details.TripDetailsActivity;
import com.pelratra.android.trips.details.TripEventBookingIntentVisitor;
import com.pelratra.android.trips.details.TripEventSearchIntents;
import com.pelratra.android.trips.details.TripStepStatus;
import com.pelratra.android.trips.details.items.timeline.SavedEventsTimelineItem;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.views.TripSavedCarView;
import com.pelratra.android.trips.views.TripSavedEventView;
import com.pelratra.android.trips.views.TripSavedFlightView;
import com.pelratra.android.trips.views.TripSavedHotelView;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import di.ServiceLocator;
import app.network.NetworkStatus;
import timeline.CarItemMapper;
import timeline.CarResponseParam;
import timeline.FlightItemMapper;
import timeline.FlightResponseParam;
import timeline.HotelItemMapper;
import timeline.HotelResponseParam;
import app.tracking.events.AppTrackingEvent;
import app.tracking.events.SflTrackingLabel;

/**
 * Used as a RecyclerView holder, so one instance is rebound to different timeline items; every row
 * view and listener is recreated on each bindTo rather than reused.
 */
public class SavedItemsViewHolder extends RecyclerView.ViewHolder implements Bindable<SavedEventsTimelineItem> {

    /**
     * Row views keyed by trip event id, filled in bindTo. If two events share an id, only the
     * later view stays in the map and gets price updates, though both stay in the layout.
     */
    private Map<Integer, TripSavedEventView> savedEventViews = new HashMap<>();
    /**
     * Price-update results keyed by trip event id, replaced from the item in bindTo; it may be
     * null, so every reader checks before use.
     */
    private Map<Integer, StreamingPollResponse> priceUpdateResponses = new HashMap<>();
    /**
     * Kept so toggleExpanded can flip the expanded flag on the model itself, which keeps the state
     * when the holder is rebound.
     */
    private SavedEventsTimelineItem item;
    private List<EventDetails> savedEvents;
    private boolean isEditor;
    /**
     * Read in handlePriceUpdateStatus and onClickedSavedEvent to tell whether an update is running
     * (STARTED or NEXT).
     */
    private TripStepStatus priceUpdateStatus;
    /**
     * The three mappers are looked up once when the holder is built and turn a poll response plus
     * its event into the data a row view shows.
     */
    private final CarItemMapper responseCarMapper = ServiceLocator.get(CarItemMapper.class);
    private final HotelItemMapper responseHotelMapper = ServiceLocator.get(HotelItemMapper.class);
    private final FlightItemMapper responseFlightMapper = ServiceLocator.get(FlightItemMapper.class);

    private TextView headingTextView;

    private TextView savedItemsCountTextView;

    private View headerDivider;

    private LinearLayout savedItemsLayout;

    private View searchButtonsLayout;

    private View searchButtonsDivider;

    private TextView findFlightsButton;

    private TextView findHotelsButton;

    private TextView findCarsButton;

    private TextView findTrainsButton;

    private TextView findTransferButton;

    private View findHotelsDivider;

    private View findCarsDivider;

    private View findTrainsDivider;

    private View findTransferDivider;

    private ImageView expanderCollapserImageView;

    @Override
    public void bindTo(@NonNull SavedEventsTimelineItem item) {
        this.item = item;
        savedEvents = item.getSavedEvents();
        isEditor = item.isEditor();
        priceUpdateStatus = item.getPriceUpdateStatus();
        priceUpdateResponses = item.getPriceUpdateResponses();

        // Clearing both the layout and the map first stops rows and stale id lookups from a
        // previous item surviving a rebind.
        savedItemsLayout.removeAllViews();
        savedEventViews.clear();

        for (int i = 0; i < savedEvents.size(); i++) {
            TripSavedEventView savedEventView = null;
            EventDetails event = savedEvents.get(i);
            // Null entries and event types without a layout produce no view, so they are skipped
            // but still count in the heading total.
            if (event != null) {
                savedEventView = inflateTripSavedEventView(event, i);
            }

            if (savedEventView != null) {
                bindTripSavedEventView(savedEventView, event);
                setupEventListenersTripSavedEventView(savedEventView, event);
                savedEventViews.put(event.getTripEventId(), savedEventView);
            }
        }

        // Order matters: prices and update markers need the filled savedEventViews map, and
        // updateUi comes last so header and buttons reflect the final state.
        updatePrices();
        handlePriceUpdateStatus();
        updateUi();
    }

    public SavedItemsViewHolder(View view) {
        super(view);
        headingTextView = view.findViewById(AppResources.ViewIds.savedItemsHeading);
        savedItemsCountTextView = view.findViewById(AppResources.ViewIds.savedItemsCountDesc);
        headerDivider = view.findViewById(AppResources.ViewIds.headerDivider);
        savedItemsLayout = view.findViewById(AppResources.ViewIds.savedItemsLayout);
        searchButtonsLayout = view.findViewById(AppResources.ViewIds.searchButtonsLayout);
        searchButtonsDivider = view.findViewById(AppResources.ViewIds.searchButtonsDivider);
        findFlightsButton = view.findViewById(AppResources.ViewIds.findFlights);
        findHotelsButton = view.findViewById(AppResources.ViewIds.findHotels);
        findCarsButton = view.findViewById(AppResources.ViewIds.findCars);
        findTrainsButton = view.findViewById(AppResources.ViewIds.findTrains);
        findTransferButton = view.findViewById(AppResources.ViewIds.findTransfer);
        findHotelsDivider = view.findViewById(AppResources.ViewIds.findHotelsDivider);
        findCarsDivider = view.findViewById(AppResources.ViewIds.findCarsDivider);
        findTrainsDivider = view.findViewById(AppResources.ViewIds.findTrainsDivider);
        findTransferDivider = view.findViewById(AppResources.ViewIds.findTransferDivider);
        expanderCollapserImageView = view.findViewById(AppResources.ViewIds.expanderCollapser);

        // The chevron and the whole header row both toggle expansion.
        expanderCollapserImageView.setOnClickListener(clickedView -> toggleExpanded());

        view.findViewById(AppResources.ViewIds.savedItemsHeaderLayout).setOnClickListener(clickedView -> toggleExpanded());
    }

    @NonNull
    private TripDetailsActivity getTripDetailsActivity() {
        // Assumes the holder lives inside TripDetailsActivity, whose menu and dialog handlers the
        // popup menu and click code call.
        return ContextUtils.castContextTo(getContext(), TripDetailsActivity.class);
    }

    @NonNull
    private Context getContext() {
        return itemView.getContext();
    }

    /**
     * Inflates the layout matching the event type and appends it to savedItemsLayout. Any type
     * other than FLIGHT, HOTEL, CAR_RENTAL or TRAIN returns null and adds nothing. The index is
     * the event's position in savedEvents, so with 3 events only the view at index 2 has its
     * bottom divider hidden.
     */
    private TripSavedEventView inflateTripSavedEventView(EventDetails details, final int index) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        TripSavedEventView savedEventView = null;
        EventCategory type = details.getType();
        switch (type) {
            case FLIGHT:
                // attachToRoot is false so the inflated view is returned itself and can be cast,
                // then added explicitly.
                savedEventView = (TripSavedEventView) layoutInflater.inflate(AppResources.layout.trip_detail_saved_flight, savedItemsLayout, false);
                savedItemsLayout.addView(savedEventView);
                break;
            case HOTEL:
                savedEventView = (TripSavedEventView) layoutInflater.inflate(AppResources.layout.trip_detail_saved_hotel, savedItemsLayout, false);
                savedItemsLayout.addView(savedEventView);
                break;
            case CAR_RENTAL:
                savedEventView = (TripSavedEventView) layoutInflater.inflate(AppResources.layout.trip_detail_saved_car, savedItemsLayout, false);
                savedItemsLayout.addView(savedEventView);
                break;
            case TRAIN:
                savedEventView = (TripSavedEventView) layoutInflater.inflate(AppResources.layout.trip_detail_saved_train, savedItemsLayout, false);
                savedItemsLayout.addView(savedEventView);
                break;
        }
        if (savedEventView != null) {
            if (index == savedEvents.size() - 1) {
                savedEventView.findViewById(AppResources.ViewIds.divider).setVisibility(View.GONE);
            }
        }
        return savedEventView;
    }

    private void bindTripSavedEventView(@NonNull TripSavedEventView savedEventView, EventDetails savedEventDetails) {
        savedEventView.bind(savedEventDetails);
    }

    @SuppressWarnings("ConstantConditions")
    private void setupEventListenersTripSavedEventView(TripSavedEventView view, EventDetails event) {
        View popupMenuView = view.findViewById(AppResources.ViewIds.popupMenu);

        // Computed once per row so every menu action logs the same label; it is null for types
        // getTrackingLabel does not list.
        String trackingLabel = getTrackingLabel(event);

        if (isEditor) {
            popupMenuView.setOnClickListener(clickedView -> {
                PopupMenu popupMenu = new PopupMenu(getContext(), popupMenuView);
                popupMenu.getMenuInflater().inflate(AppResources.menu.trips_saved_event, popupMenu.getMenu());
                // Forces the move item visible whatever the menu resource sets.
                popupMenu.getMenu().findItem(AppResources.ViewIds.moveToAnotherTrip).setVisible(true);
                popupMenu.setOnMenuItemClickListener(item -> {
                    int itemId = item.getItemId();
                    if (itemId == AppResources.ViewIds.book) {
                      onClickedSavedEvent(event);
                      return true;
                    } else if (itemId == AppResources.ViewIds.moveToAnotherTrip) {
                      getTripDetailsActivity().onMoveWatchedEventToAnotherTripPressed(event);
                      return true;
                    } else if (itemId == AppResources.ViewIds.markAsBooked) {
                      AppTrackingEvent.SAVE_FOR_LATER.trackEvent("mark-as-booked", trackingLabel);
                      getTripDetailsActivity().showMarkAsBookedDialog(event);
                      return true;
                    } else if (itemId == AppResources.ViewIds.delete) {
                      AppTrackingEvent.SAVE_FOR_LATER.trackEvent("swipe-to-delete", trackingLabel);
                      getTripDetailsActivity().showDeleteWatchedEventsConfirmationDialog(Collections.singletonList(event));
                      return true;
                    } else {
                      return false;
                    }
                  }
                );
                // Book is shown only when a price response exists and the event is not expired;
                // otherwise it is removed. For flights whose response splits across more than one
                // provider, the title includes that count, e.g. 2 providers gives the hacker-fare
                // string formatted with 2.
                StreamingPollResponse response = getSearchResultsResponse(event);
                if (response != null && !event.isExpired()) {
                    if (event.getType().isFlight()) {
                        int providerCount = TripUtils.getSplitProviderCount((FlightPollResponse) response);
                        if (providerCount > 1) {
                            MenuItem item = popupMenu.getMenu().findItem(AppResources.ViewIds.book);
                            item.setTitle(getContext().getString(AppResources.string.TRIPS_BOOK_HACKER_FARE, providerCount));
                        }
                    }
                } else {
                    popupMenu.getMenu().removeItem(AppResources.ViewIds.book);
                }

                popupMenu.show();
            });
            popupMenuView.setVisibility(View.VISIBLE);
        } else {
            popupMenuView.setVisibility(View.GONE);
        }

        // Expired or booked rows get no click listener, so tapping them does nothing; the menu
        // Book item covers the rest.
        if (!event.isExpired() && !event.isBooked()) {
            view.setOnClickListener(clickedView -> onClickedSavedEvent(event));
        }
    }

    @Nullable
    private StreamingPollResponse getSearchResultsResponse(EventDetails event) {
        if (priceUpdateResponses != null) {
            return priceUpdateResponses.get(event.getTripEventId());
        } else {
            return null;
        }
    }

    /**
     * Maps an event type to its save-for-later tracking label, picking the hacker-fare label for
     * split flights.
     */
    private static String getTrackingLabel(EventDetails event) {
        switch (event.getType()) {
            case TRANSFER:
                return SflTrackingLabel.TRANSFER.getLabel();
            case FLIGHT:
                return event.isSplit() ? SflTrackingLabel.FLIGHT_HACKER_FARE.getLabel()
                    : SflTrackingLabel.FLIGHT.getLabel();
            case HOTEL:
                return SflTrackingLabel.HOTEL.getLabel();
            case TRAIN:
                return SflTrackingLabel.TRAIN.getLabel();
            case CAR_RENTAL:
                return SflTrackingLabel.CAR.getLabel();
            default:
                return null;
        }
    }

    /**
     * Three outcomes: a price response exists, so open the type-specific booking intent; an update
     * is running while online, so do nothing; otherwise ask the activity to start a price update.
     */
    private void onClickedSavedEvent(EventDetails details) {

        StreamingPollResponse savedItemResponseParam = getSearchResultsResponse(details);

        TripDetailsActivity activity = getTripDetailsActivity();
        // Fetched before the branches because only the second branch reads it.
        NetworkStatus networkStatus = ServiceLocator.get(NetworkStatus.class);

        if (activity != null && savedItemResponseParam != null) {
            AppTrackingEvent.SAVE_FOR_LATER.trackEvent("view-saved-item", getTrackingLabel(details));
            // The alert may be whatever the activity holds for this event and is handed to the
            // visitor with the response.
            PriceAlert alert = activity.getAlertFor(details);
            LannenexActivityExtractor activityExtractor = ServiceLocator.get(LannenexActivityExtractor.class);
            // The visitor builds the booking intent for the event's own type. The response is the
            // price update result for this event.
            Intent intent = details.accept(new TripEventBookingIntentVisitor(activity, savedItemResponseParam, alert, activityExtractor));
            activity.startActivity(intent);
        } else if ((priceUpdateStatus == TripStepStatus.STARTED || priceUpdateStatus == TripStepStatus.NEXT) && !networkStatus.isDeviceOffline()) {
            // Ignore user triggered events while the update is already happening
        } else {
            activity.onUpdatePricePressed();
        }
    }

    /**
     * STARTED marks every row as updating. NEXT marks only rows still without a response, so rows
     * that already got results keep showing them. Other statuses leave rows as updatePrices set
     * them.
     */
    private void handlePriceUpdateStatus() {
        switch (priceUpdateStatus) {
            case STARTED:
                // Mark every saved item as updating
                for (TripSavedEventView value : savedEventViews.values()) {
                    value.priceUpdateStarted();
                }
                break;
            case NEXT:
                // Mark only the items that have no response yet
                for (TripSavedEventView value : savedEventViews.values()) {
                    StreamingPollResponse searchResultsResponseParam = getSearchResultsResponse(value.getEventDetails());
                    if (searchResultsResponseParam == null) {
                        value.priceUpdateStarted();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * For each response whose event id has a row, picks the mapper by the response's runtime type
     * and calls internalUpdate on the row. The casts assume a flight response belongs to a flight
     * row with TransitDetails, a hotel response to a hotel row with HotelDetails, and a car
     * response to a car row with CarRentalDetails. Other response types are ignored.
     */
    private void updatePrices() {
        if (priceUpdateResponses == null) {
            return;
        }
        for (Map.Entry<Integer, StreamingPollResponse> eventResponse : priceUpdateResponses.entrySet()) {
            Integer eventId = eventResponse.getKey();
            StreamingPollResponse searchResultsResponse = eventResponse.getValue();

            TripSavedEventView tripSavedEventView = savedEventViews.get(eventId);
            // Responses for events without a view (null or unsupported type) are skipped.
            if (tripSavedEventView == null) {
                continue;
            }

            if (searchResultsResponse instanceof FlightPollResponse) {
                TripSavedFlightView savedFlightView = (TripSavedFlightView) tripSavedEventView;
                savedFlightView.internalUpdate(responseFlightMapper.map(
                    new FlightResponseParam((FlightPollResponse) searchResultsResponse, (TransitDetails) tripSavedEventView.getEventDetails())));
            } else if (searchResultsResponse instanceof HotelPollResponse) {
                TripSavedHotelView savedHotelView = (TripSavedHotelView) tripSavedEventView;
                savedHotelView.internalUpdate(responseHotelMapper.map(
                    new HotelResponseParam((HotelPollResponse) searchResultsResponse, (HotelDetails) tripSavedEventView.getEventDetails())));
            } else if (searchResultsResponse instanceof CarPollResponse) {
                TripSavedCarView savedCarView = (TripSavedCarView) tripSavedEventView;
                savedCarView.internalUpdate(responseCarMapper.map(
                    new CarResponseParam((CarPollResponse) searchResultsResponse, (CarRentalDetails) tripSavedEventView.getEventDetails())));
            }
        }
    }

    /**
     * Appends the pluralized count text to the builder, putting " • " before it when it is not the
     * first part. The count is passed both to choose the plural form and as the format argument.
     */
    private void getItemTypeCountStr(Resources resources, int qtyStrId, int count, boolean isNotFirst, StringBuilder stringBuilder) {
        String str = resources.getQuantityString(qtyStrId, count, count);
        if (isNotFirst) {
            stringBuilder.append(" ").append("\u2022").append(" ");
        }
        stringBuilder.append(str);
    }

    /**
     * Joins the non-zero per-type counts in the order flights, hotels, cars, trains. For 2 flights
     * and 1 train the result is the flights text, " • ", then the trains text. With all counts
     * zero the string is empty.
     */
    private void setupItemsCountDescription(int flightCount, int hotelCount, int carCount, int trainCount) {
        Resources resources = getContext().getResources();
        StringBuilder savedItemsCount = new StringBuilder();
        boolean moreToAppend = false;

        if (flightCount > 0) {
            getItemTypeCountStr(resources, AppResources.PluralResourceIds.TRIPS_SAVED_FLIGHTS_COUNT, flightCount, moreToAppend, savedItemsCount);
            // Set after the first appended part so each later part gets a separator.
            moreToAppend = true;
        }

        if (hotelCount > 0) {
            getItemTypeCountStr(resources, AppResources.PluralResourceIds.TRIPS_SAVED_STAYS_COUNT, hotelCount, moreToAppend, savedItemsCount);
            moreToAppend = true;
        }

        if (carCount > 0) {
            getItemTypeCountStr(resources, AppResources.PluralResourceIds.TRIPS_SAVED_CARS_COUNT, carCount, moreToAppend, savedItemsCount);
            moreToAppend = true;
        }

        if (trainCount > 0) {
            getItemTypeCountStr(resources, AppResources.PluralResourceIds.TRIPS_SAVED_TRAINS_COUNT, trainCount, moreToAppend, savedItemsCount);
        }

        TextViewExtensionsKt.setTextOrGone(savedItemsCountTextView, savedItemsCount.toString());
    }

    /**
     * The transition helper runs right after startActivity so it applies to the launch just made.
     */
    private void startActivityAndSetupTransition(Intent intent) {
        getContext().startActivity(intent);
        StreamingFlightResultsIntents.disableTransitionAnimationIfRequired(getContext());
    }

    /**
     * Builds an Observable of search intents for the chosen vertical from all saved events; the
     * flight variant also gets the price responses. Each emitted intent starts an activity, and
     * errors are passed to the RxUtils logger. Verticals other than the four handled throw.
     */
    private void startSearchParamsActivity(SearchVertical searchVertical) {
      Context context = itemView.getContext();
      Observable<Intent> intentObservable;
      switch (searchVertical) {
        case FLIGHTS:
          intentObservable = TripEventSearchIntents.forFlightEvents(context, savedEvents, priceUpdateResponses);
          break;
        case HOTELS:
          intentObservable = TripEventSearchIntents.forHotelEvents(context, savedEvents);
          break;
        case CARS:
          intentObservable = TripEventSearchIntents.forCarRentalEvents(context, savedEvents);
          break;
        case GROUND_TRANSPORTATION:
          intentObservable = TripEventSearchIntents.forSymeTorEvents(savedEvents);
          break;
        default:
          throw new RuntimeException("Only Flights, Hotel and Cars BrandedSearchPageType is supported");
      }

      intentObservable.subscribe(this::startActivityAndSetupTransition, RxUtils.rx3LogExceptions());
    }

    /**
     * Shows or hides the list, dividers and search buttons and swaps the chevron from the item's
     * expanded flag.
     */
    private void updateUi() {
        if (item.isExpanded()) {
            savedItemsLayout.setVisibility(View.VISIBLE);
            headerDivider.setVisibility(View.VISIBLE);
            searchButtonsLayout.setVisibility(View.VISIBLE);
            searchButtonsDivider.setVisibility(View.VISIBLE);
            expanderCollapserImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), AppResources.drawable.ic_chevron_up));
        } else {
            savedItemsLayout.setVisibility(View.GONE);
            headerDivider.setVisibility(View.GONE);
            searchButtonsLayout.setVisibility(View.GONE);
            searchButtonsDivider.setVisibility(View.GONE);
            expanderCollapserImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), AppResources.drawable.ic_chevron_down));
        }

        // Must run after the visibility changes above, because it may hide the search buttons
        // again when no active type remains.
        updateHeaderAndFooter();
    }

    /**
     * Counts saved events per type and collects the types that have at least one non-expired
     * event. Counts feed the summary text; the active types decide which search buttons appear and
     * with which label. A value of 0 in the find* variables means "no button", which works because
     * Android resource ids are never 0.
     */
    private void updateHeaderAndFooter() {

        int flightCount = 0;
        int hotelCount = 0;
        int trainCount = 0;
        int carCount = 0;

        // Only non-expired events are added here, so a type whose saved items have all expired
        // still counts in the summary but gets no search button.
        Set<EventCategory> types = new HashSet<>();
        for (EventDetails eventDetails : savedEvents) {
            if (eventDetails != null) {
                EventCategory eventCategory = eventDetails.getType();
                switch (eventCategory) {
                    case FLIGHT:
                        flightCount++;
                        if (!eventDetails.isExpired()) {
                            types.add(eventCategory);
                        }
                        break;
                    case HOTEL:
                        hotelCount++;
                        if (!eventDetails.isExpired()) {
                            types.add(eventCategory);
                        }
                        break;
                    case CAR_RENTAL:
                        carCount++;
                        if (!eventDetails.isExpired()) {
                            types.add(eventCategory);
                        }
                        break;
                    case TRAIN:
                        trainCount++;
                        if (!eventDetails.isExpired()) {
                            types.add(eventCategory);
                        }
                }
            }
        }

        int findFlights = 0;
        int findCars = 0;
        int findTrains = 0;
        int findHotels = 0;
        int findTransfer = 0;

        // Example: one active hotel and one expired flight give types {HOTEL}, so only the hotels
        // button shows, with the "find more properties" text. One active flight and one active
        // hotel give two types, so both buttons use the plain labels.
        boolean hasOnlyOneItemType = types.size() == 1;

        // A single active type shows its "find more" label on that type's button
        if (hasOnlyOneItemType && types.contains(EventCategory.FLIGHT)) {
            findFlights = AppResources.string.TRIP_TIMELINE_WATCHED_GROUP_FIND_MORE_FLIGHTS;
        } else if (hasOnlyOneItemType && types.contains(EventCategory.HOTEL)) {
            findHotels = AppResources.string.TRIP_TIMELINE_WATCHED_GROUP_FIND_MORE_PROPERTIES;
        } else if (hasOnlyOneItemType && types.contains(EventCategory.CAR_RENTAL)) {
            findCars = AppResources.string.TRIP_TIMELINE_WATCHED_GROUP_FIND_MORE_CARS;
        } else if (hasOnlyOneItemType && types.contains(EventCategory.TRAIN)) {
            findTrains = AppResources.string.TRIP_TIMELINE_WATCHED_GROUP_FIND_MORE_TRAINS;
        } else if (hasOnlyOneItemType && types.contains(EventCategory.TRANSFER)) {
            findTransfer = AppResources.string.TRIP_TIMELINE_WATCHED_GROUP_FIND_MORE_TRANSFER;
        } else {
            if (types.contains(EventCategory.FLIGHT)) {
                findFlights = AppResources.string.TRIP_TIMELINE_WATCHED_GROUP_FIND_FLIGHTS;
            }
            if (types.contains(EventCategory.HOTEL)) {
                findHotels = AppResources.string.TRIP_TIMELINE_WATCHED_GROUP_FIND_PROPERTIES;
            }
            if (types.contains(EventCategory.CAR_RENTAL)) {
                findCars = AppResources.string.TRIP_TIMELINE_WATCHED_GROUP_FIND_CARS;
            }
            if (types.contains(EventCategory.TRAIN)) {
                findTrains = AppResources.string.TRIP_TIMELINE_WATCHED_GROUP_FIND_TRAINS;
            }
            if (types.contains(EventCategory.TRANSFER)) {
                findTransfer = AppResources.string.TRIP_TIMELINE_WATCHED_GROUP_FIND_TRANSFER;
            }
        }

        // The heading counts every entry of the list, including nulls and types without a row.
        int savedItemsCount = savedEvents.size();
        String savedItemsTitle = getContext().getResources().getQuantityString(AppResources.PluralResourceIds.TRIPS_SAVED_ITEMS_NUMBER, savedItemsCount, savedItemsCount);
        headingTextView.setText(savedItemsTitle);
        setupItemsCountDescription(flightCount, hotelCount, carCount, trainCount);

        if (findFlights != 0) {
            findFlightsButton.setText(findFlights);
            findFlightsButton.setVisibility(View.VISIBLE);
            findFlightsButton.setOnClickListener(view -> startSearchParamsActivity(SearchVertical.FLIGHTS));
        } else {
            findFlightsButton.setVisibility(View.GONE);
        }

        if (findHotels != 0) {
            findHotelsButton.setText(findHotels);
            findHotelsButton.setVisibility(View.VISIBLE);
            // Each divider shows only when a button before it is visible, so the first visible
            // button never has a leading divider.
            findHotelsDivider.setVisibility(findFlights != 0 ? View.VISIBLE : View.GONE);
            findHotelsButton.setOnClickListener(view -> startSearchParamsActivity(SearchVertical.HOTELS));
        } else {
            findHotelsButton.setVisibility(View.GONE);
            findHotelsDivider.setVisibility(View.GONE);
        }

        if (findCars != 0) {
            findCarsButton.setText(findCars);
            findCarsButton.setVisibility(View.VISIBLE);
            findCarsDivider.setVisibility((findFlights != 0 || findHotels != 0) ? View.VISIBLE : View.GONE);
            findCarsButton.setOnClickListener(view -> startSearchParamsActivity(SearchVertical.CARS));
        } else {
            findCarsButton.setVisibility(View.GONE);
            findCarsDivider.setVisibility(View.GONE);
        }

        if (findTrains != 0) {
            findTrainsButton.setText(findTrains);
            findTrainsButton.setVisibility(View.VISIBLE);
            findTrainsDivider.setVisibility((findFlights != 0 || findHotels != 0 || findCars != 0) ? View.VISIBLE : View.GONE);
            findTrainsButton.setOnClickListener(view -> startSearchParamsActivity(SearchVertical.FLIGHTS));
        } else {
            findTrainsButton.setVisibility(View.GONE);
            findTrainsDivider.setVisibility(View.GONE);
        }

        if (findTransfer != 0) {
          findTransferButton.setText(findTransfer);
          findTransferButton.setVisibility(View.VISIBLE);
          findTransferDivider.setVisibility((findFlights != 0 || findHotels != 0) ? View.VISIBLE : View.GONE);
          findTransferButton.setOnClickListener(view -> startSearchParamsActivity(SearchVertical.GROUND_TRANSPORTATION));
        } else {
          findTransferButton.setVisibility(View.GONE);
          findTransferDivider.setVisibility(View.GONE);
        }

        // With no active types every button is already hidden; this also hides the container and
        // its divider, even when the card is expanded.
        if (types.isEmpty()) {
            searchButtonsLayout.setVisibility(View.GONE);
            searchButtonsDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Tracks the toggle, flips the flag on the model and re-renders visibility and header without
     * rebuilding the rows.
     */
    private void toggleExpanded() {
        AppTrackingEvent.SAVE_FOR_LATER.trackEvent("toggle-saved-group");
        item.setExpanded(!item.isExpanded());
        updateUi();
    }
}
