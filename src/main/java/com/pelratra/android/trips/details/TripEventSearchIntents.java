/*
 * Turns a trip's saved events into search-results intents for car, flight and hotel searches. Each
 * public flight, car or hotel method keeps only events of one category, orders them by search
 * timestamp and builds an intent from the first one. The stream therefore emits at most one intent
 * and emits nothing when no event matches. Each builder also persists its search request before
 * creating the intent. For flights, the passenger mix comes from a cached poll response's sharing
 * path when one exists for the event. Otherwise it falls back to a single adult.
 */
package com.pelratra.android.trips.details;

import app.ptc.PtcRangeResolver;
import app.trips.entry.EntryPoint;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.BaseAppConfig;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.frontdoor.UIStaysSearchRequest;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.search.flight.data.model.ptc.PTCParams;
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode;
import com.pelratra.android.search.hotels.model.HotelsDatesData;
import com.pelratra.android.search.hotels.model.HotelsPTCData;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.search.hotels.model.SearchSourceType;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;
import com.pelratra.android.elvavo.model.flight.FlightPollResponse;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.elvavo.params.AbsCarSearchParamsDelegate;
import com.pelratra.android.elvavo.params.AbsFlightSearchParams;
import com.pelratra.android.elvavo.params.ElvaVoRequestHandler;
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents;
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity;
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;

import app.datetime.DateTimeUtils;
import app.datetime.ZonedDateTimes;

import di.ServiceLocator;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TripEventSearchIntents {

    /**
     * Extra set to true on every intent built here, so the receiving results screen can tell it
     * was opened from a trip's saved items.
     */
    public static final String KEY_LAUNCHED_FROM_SAVED_ITEMS_GROUP =
            "com.pelratra.android.trips.details.KEY_LAUNCHED_FROM_SAVED_ITEMS_GROUP";

    private TripEventSearchIntents() {
        // Prevents instantiation
    }

    public static Observable<Intent> forCarRentalEvents(Context context, List<EventDetails> eventDetails) {
        // Sorting ascending by search timestamp and then taking firstElement picks the event with
        // the earliest search time; firstElement yields a Maybe, so an empty or non-matching list
        // completes without emitting.
        return Observable.fromIterable(eventDetails)
                .filter(e -> EventCategory.CAR_RENTAL.equals(e.getType()))
                .sorted(TripEventSearchIntents::sortEventsBySearchTimestamp)
                .cast(CarRentalDetails.class)
                .firstElement()
                .toObservable()
                .map((details) -> createSearchIntent(context, details));
    }

    /**
     * Same pipeline as the car version, but each leg of the chosen flight event becomes a search
     * leg, and passenger counts are looked up in searchResponseMap by trip event id.
     */
    public static Observable<Intent> forFlightEvents(Context context, List<EventDetails> eventDetails, Map<Integer, StreamingPollResponse> searchResponseMap) {
        return Observable.fromIterable(eventDetails)
                .filter(e -> EventCategory.FLIGHT.equals(e.getType()))
                .sorted(TripEventSearchIntents::sortEventsBySearchTimestamp)
                .cast(TransitDetails.class)
                .firstElement()
                .toObservable()
                .map((details) -> createSearchIntent(context, details, searchResponseMap));
    }

    public static Observable<Intent> forSymeTorEvents(List<EventDetails> eventDetails) {
        // Delegates to the SymeTor helper resolved from the ServiceLocator only when subscribed;
        // RxJava's Maybe.fromCallable completes empty when the callable returns null, so the
        // Observable then emits nothing.
        return Maybe.fromCallable(() -> ServiceLocator.get(SymeTorIntents.class).forSymeTorEvents(eventDetails)).toObservable();
    }

    public static Observable<Intent> forHotelEvents(Context context, List<EventDetails> eventDetails) {
        return Observable.fromIterable(eventDetails)
                .filter(e -> EventCategory.HOTEL.equals(e.getType()))
                .sorted(TripEventSearchIntents::sortEventsBySearchTimestamp)
                .cast(HotelDetails.class)
                .firstElement()
                .toObservable()
                .map((details) -> createSearchIntent(context, details));
    }

    /**
     * Pickup and drop-off both use city-level locations: the city name serves as display name and
     * form text, and the city id identifies it.
     */
    private static Intent createSearchIntent(Context context, CarRentalDetails details) {
        Place pickupPlace = details.getPickupPlace();
        Place dropoffPlace = details.getDropoffPlace();
        String pickupLocation = pickupPlace.getCity();
        String dropoffLocation = dropoffPlace.getCity();
        String pickupLocationId = pickupPlace.getCityId();
        String dropoffLocationId = dropoffPlace.getCityId();

        CarSearchLocationParams pickupParams = new CarSearchLocationParams.Builder()
                .setDisplayName(pickupLocation)
                .setSearchFormPrimary(pickupLocation)
                .setCityId(pickupLocationId)
                .build();
        CarSearchLocationParams dropoffParams = new CarSearchLocationParams.Builder()
                .setDisplayName(dropoffLocation)
                .setSearchFormPrimary(dropoffLocation)
                .setCityId(dropoffLocationId)
                .build();

        // Each timestamp is parsed once and split into separate date and time parts, since the
        // request takes them separately.
        LocalDateTime pickupDateTime = DateTimeUtils.parseLocalDateTime(details.getPickupTimestamp());
        LocalDateTime dropoffDateTime = DateTimeUtils.parseLocalDateTime(details.getDropoffTimestamp());
        StreamingCarSearchRequest request = new StreamingCarSearchRequest(pickupParams,
                pickupDateTime.toLocalDate(),
                pickupDateTime.toLocalTime(),
                dropoffParams,
                dropoffDateTime.toLocalDate(),
                dropoffDateTime.toLocalTime(), null, EntryPoint.FRONT_DOOR);

        // The request is persisted before the intent is built, so the search form can reuse it.
        AbsCarSearchParamsDelegate.persistCarRequest(context, request);

        final Intent i = new Intent(context, CarSearchResultsActivity.class);
        // The request goes in under the literal key string the results activity reads, so renaming
        // either side breaks the hand-off.
        i.putExtra("StreamingCarSearchResultsActivity.EXTRA_CAR_REQUEST", request);
        i.putExtra(KEY_LAUNCHED_FROM_SAVED_ITEMS_GROUP, true);
        return i;
    }

    private static Intent createSearchIntent(Context context, HotelDetails details) {
        Place place = details.getPlace();
        // Falls back to the place name when the city is null, so a hotel without a city still gets
        // a location label.
        String city = place.getCity() == null ? place.getName() : place.getCity();
        StaysSearchRequestLocation location = new StaysSearchRequestLocation(
                city,
                null,
                city,
                null,
                null,
                null,
                null,
                place.getLocalizedCity(),
                LocationType.CITY,
                new StaysSearchRequestLocationIDSimple(place.getCityId()),
                place.getCityId());

        // Only the calendar dates of check-in and check-out are kept, and times are dropped.
        LocalDate startDate = DateTimeUtils.parseLocalDate(details.getCheckinTimestamp());
        LocalDate endDate = DateTimeUtils.parseLocalDate(details.getCheckoutTimestamp());
        StaysSearchRequest request = new UIStaysSearchRequest(
                new HotelsDatesData(startDate,
                        endDate),
                location,
                new HotelsPTCData(details.getNumberOfRooms(),
                        details.getNumberOfGuests(),
                        0,
                        new ArrayList<String>()),
                null,
                null,
                null,
                SearchSourceType.USER, EntryPoint.FRONT_DOOR);

        // Persists the same location, dates and passenger data that go into the intent, so the
        // stored search matches the one being launched.
        ServiceLocator.get(ElvaVoRequestHandler.class).persistStaysRequest(context, location, request.getDates(), request.getPtc(), null, SearchSourceType.USER, null, EntryPoint.FRONT_DOOR, null);

        Intent i = new Intent(context, StaySearchResultsActivity.class);
        i.putExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST", request);
        i.putExtra(KEY_LAUNCHED_FROM_SAVED_ITEMS_GROUP, true);
        return i;
    }

    private static Intent createSearchIntent(Context context, TransitDetails details, Map<Integer, StreamingPollResponse> searchResponseMap) {
        // Yields null when the map is null or holds no entry for this event's id.
        StreamingPollResponse flightSearchResponse = getSearchResultsResponse(details, searchResponseMap);

        AbstractPTCParams ptcParams;
        // A null or non-flight response fails instanceof, so the search defaults to one adult.
        if (flightSearchResponse instanceof FlightPollResponse) {
            String sharingPath = ((FlightPollResponse) flightSearchResponse).getSharingPath();
            Uri shareUri = getUriFromSharingPath(sharingPath);
            ptcParams = getPtcParamsFromShareUri(shareUri);
        } else {
            ptcParams = PTCParams.singleAdult();
        }

        CabinClassType cabinClass = details.getCabinClass();

        List<StreamingFlightSearchRequestLeg> requestLegList = new ArrayList<>();
        // Each leg collapses to one origin and destination pair: departure from its first segment
        // and arrival from its last, so a leg with connections becomes a single nonstop-style
        // search leg.
        for (TransitLeg leg : details.getLegs()) {
            TransitTravelSegment firstSegment = leg.getFirstSegment();
            TransitTravelSegment lastSegment = leg.getLastSegment();

            FlightSearchAirportParams departureAirport = new FlightSearchAirportParams.Builder()
                    .setAirportCode(firstSegment.departureAirportCode)
                    .setDisplayName(firstSegment.departurePlace.getName())
                    .setSearchFormPrimary(firstSegment.departureAirportCode)
                    .setSearchFormSecondary(firstSegment.departurePlace.getName())
                    .setIncludeNearbyAirports(true).build();

            FlightSearchAirportParams arrivalAirport = new FlightSearchAirportParams.Builder()
                    .setAirportCode(lastSegment.arrivalAirportCode)
                    .setDisplayName(lastSegment.arrivalPlace.getName())
                    .setSearchFormPrimary(lastSegment.arrivalAirportCode)
                    .setSearchFormSecondary(lastSegment.arrivalPlace.getName())
                    .setIncludeNearbyAirports(true).build();

            // The leg's date comes from the first segment's departure time in epoch milliseconds,
            // reduced to a calendar date.
            LocalDate departureDate = ZonedDateTimes.ofMillis(leg.getFirstSegment().getDepartureTimestamp()).toLocalDate();

            // EXACT means no flexible-date window is requested for this leg.
            requestLegList.add(new StreamingFlightSearchRequestLeg(departureAirport, arrivalAirport, departureDate, DatePickerFlexibleDateOption.EXACT));
        }

        StreamingFlightSearchRequest request = new StreamingFlightSearchRequest(ptcParams,
                cabinClass,
                requestLegList, EntryPoint.FRONT_DOOR);
        // Persisted before the intent is built, matching the car and hotel paths.
        AbsFlightSearchParams.persistFlightRequest(context, request);

        Intent i = StreamingFlightResultsIntents.createBaseIntent(context, request, null);
        i.putExtra(KEY_LAUNCHED_FROM_SAVED_ITEMS_GROUP, true);
        return i;
    }

    private static StreamingPollResponse getSearchResultsResponse(EventDetails details, Map<Integer, StreamingPollResponse> searchResponseMap) {
        // Events with no cached response, and a null map, give null rather than throwing.
        return searchResponseMap != null ? searchResponseMap.get(details.getTripEventId()) : null;
    }

    private static Uri getUriFromSharingPath(String flightSharingPath) {
        // The sharing path is appended to a fixed scheme and host only so Uri can parse it into
        // path segments; the host itself is never read.
        return Uri.parse(String.format("http://www.travelsearch.example%s", flightSharingPath));
    }

    // Reads the passenger counts from the path segments of a flight share URI
    private static AbstractPTCParams getPtcParamsFromShareUri(Uri shareUri) {
        // Each count starts at zero and only changes when a segment matches. For example, segments
        // "2adults" and "children-11-1L" with the dynamic flag off give 2 adults, 1 child and 1
        // lap infant.
        BaseAppConfig appConfig = ServiceLocator.get(AppConfig.class);
        PtcRangeResolver rangeResolver = ServiceLocator.get(PtcRangeResolver.class);
        int adultsCount = 0, childrenCount = 0, studentsCount = 0, seniorsCount = 0, youthsCount = 0,
                seatInfantsCount = 0, lapInfantsCount = 0;
        for (String part : shareUri.getPathSegments()) {
            if (part.endsWith("adults")) {
                // Only the first character is read as the count, so the value is a single digit
                // taken from the segment's start.
                adultsCount = Character.getNumericValue(part.charAt(0));
            }
            if (part.endsWith("students")) {
                studentsCount = Character.getNumericValue(part.charAt(0));
            }
            if (part.endsWith("seniors")) {
                seniorsCount = Character.getNumericValue(part.charAt(0));
            }
            // The whole segment is split on hyphens, so the leading "children" token is also
            // checked; it matches no case, and under the dynamic flag it goes to the resolver like
            // any other token.
            if (part.startsWith("children-")) {
                for (String isolatedPart : part.split("-")) {
                    // The feature flag is checked per token, and it chooses between the configured
                    // range resolver and a fixed token table.
                    if (appConfig.Feature_Dynamic_PTC()) {
                        PassengerTypeCode passengerTypeCode = rangeResolver.matchChildInRange(isolatedPart);
                        // A token the resolver cannot place returns null and is skipped. Any other
                        // returned code not listed below adds nothing.
                        if (passengerTypeCode != null) {
                            switch (passengerTypeCode) {
                                case CHILDREN:
                                    childrenCount++;
                                    break;
                                case YOUTHS:
                                    youthsCount++;
                                    break;
                                case SEAT_INFANTS:
                                    seatInfantsCount++;
                                    break;
                                case LAP_INFANTS:
                                    lapInfantsCount++;
                                    break;
                            }
                        }
                    } else {
                        // Only these four literal tokens count, and any other token is ignored.
                        switch (isolatedPart) {
                            case "17":
                                youthsCount++;
                                break;
                            case "11":
                                childrenCount++;
                                break;
                            case "1S":
                                seatInfantsCount++;
                                break;
                            case "1L":
                                lapInfantsCount++;
                                break;
                        }
                    }
                }
            }
        }

        // Guarantees at least one passenger of an adult-like type. A URI that names only children,
        // for example, gets one adult added.
        if (adultsCount + studentsCount + seniorsCount <= 0) {
            adultsCount = 1;
        }
        return PTCParams.builder()
                .setAdultsCount(adultsCount)
                .setStudentsCount(studentsCount)
                .setSeniorsCount(seniorsCount)
                .setYouthsCount(youthsCount)
                .setChildrenCount(childrenCount)
                .setSeatInfantsCount(seatInfantsCount)
                .setLapInfantsCount(lapInfantsCount)
                .buildSafe(PTCParams.singleAdult());
    }

    /**
     * Orders events ascending by their search timestamp, so callers that take the first element
     * get the earliest one.
     */
    public static int sortEventsBySearchTimestamp(EventDetails lhs, EventDetails rhs) {
        Long lhsSearchTime = lhs.getSearchTimestamp();
        Long rhsSearchTime = rhs.getSearchTimestamp();
        // Compares the boxed timestamps by value with Long.compareTo.
        return lhsSearchTime.compareTo(rhsSearchTime);
    }

}
