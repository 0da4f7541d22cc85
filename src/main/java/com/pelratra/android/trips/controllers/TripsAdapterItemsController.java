/*
 * Builds the item lists for the trips screen by combining reactive streams of trip summaries, trip
 * details, flight trackers, display messages and user preferences. It also serves trip details,
 * saved hotel results and single banner items. Summaries are filtered by a search query and an
 * owner-only preference, split into current, upcoming, past and wishlist groups, and turned into
 * adapter items. Current and upcoming items also carry an upcoming-event preview built from stored
 * details and matched flight trackers. Groups are joined with concatWith, so screen order follows
 * the order of concatenation, and flight tracker items always come first.
 */
package com.pelratra.android.trips.controllers;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Function;

import functions.Action;

import app.datetime.DateTimeUtils;

import app.network.NetworkStatus;

import app.trips.flights.FlightMatcher;

import app.trips.header.TripHeaderData;

import app.trips.image.TripsSeasonalUrlUtils;

import user.UserState;

import android.content.Context;
import android.text.TextUtils;

import com.pelratra.android.AppResources;
import com.pelratra.android.AppResources.ColorIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.Optional2;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.trips.TripsSummaryAvailability;
import com.pelratra.android.trips.common.TripEventPreviews;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.model.UserTravelStatViewModel;
import com.pelratra.android.trips.model.SavedResult;
import com.pelratra.android.trips.models.checkin.NotificationFlightKey;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.models.preferences.InboxSubscription;
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse;
import com.pelratra.android.trips.models.summaries.TripSummary;
import com.pelratra.android.trips.models.summaries.TripsGeneralDisplayMessage;
import com.pelratra.android.trips.preferences.TripsPreferencesApi;
import com.pelratra.android.trips.summaries.TripSummariesRepository;
import com.pelratra.android.trips.summaries.TripsOnboardingItems;
import com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem;
import com.pelratra.android.trips.summaries.adapters.items.ConnectYourInboxItem;
import com.pelratra.android.trips.summaries.adapters.items.DisplayMessageItem;
import com.pelratra.android.trips.summaries.adapters.items.DisplayMessageListItem;
import com.pelratra.android.trips.summaries.adapters.items.RefreshEmailConnectionItem;
import com.pelratra.android.trips.summaries.adapters.items.SignInBannerItem;
import com.pelratra.android.trips.summaries.adapters.items.SignInListener;
import com.pelratra.android.trips.summaries.adapters.items.TripSimpleHeaderItem;
import com.pelratra.android.trips.summaries.adapters.items.TripSummaryItem;
import com.pelratra.android.trips.summaries.adapters.items.TripsStatsItem;
import com.pelratra.android.trips.summaries.adapters.items.TripsSummaryItem;
import com.pelratra.android.trips.summaries.adapters.items.TripsWishlistHeaderItem;
import com.pelratra.android.trips.viewmodel.FlightStatusHolder;
import com.pelratra.android.trips.viewmodel.TripDetailsWrapper;
import com.pelratra.android.trips.views.TripsRefreshEmailConnectionView;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.text.Normalizer;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Every field is final and set once in the constructor, so all changing state lives in the
 * injected collaborators. Most work is deferred until subscription, but some values, such as
 * resource strings and the connect-your-inbox item, are built when a method is called.
 */
public class TripsAdapterItemsController implements TripsListController, TripsAdapterItemsSource {

    /**
     * Evaluates to 432,000,000 ms. clearStaleShownCheckInNotifications compares each stored
     * notification's age against it.
     */
    private static final long FIVE_DAYS_IN_MILLISECONDS = 1000L * 60 * 60 * 24 * 5;

    private final Context context;
    private final CaltaRixController caltaRixController;
    private final ConnectYourInboxController connectYourInboxController;
    /**
     * Supplies the upcoming, past and wishlist summary lists, the display messages, and the
     * owned/shared trip checks used below.
     */
    private final TripSummariesRepository tripsSummariesController;
    /**
     * Used for stored detail lookups on the list paths, and for network refreshes in
     * getTripDetailsViewModel and refreshUpcomingTripsDetailsForNotLoggedInUser.
     */
    private final TripRepository tripsDetailsController;
    private final AppConfig appConfig;
    private final TripsSeasonalUrlUtils tripsSeasonalUrlUtils;
    private final TripsPreferencesApi preferencesController;
    /**
     * Holds the per-email show-all-trips flag read by the ownership filter, and the shown check-in
     * notification entries.
     */
    private final TripsPreferences2 tripsPreferences;
    private final LoginManager loginController;
    /**
     * Gates both the initial summary fetch and the refresh-versus-stored choice in
     * getTripDetailsViewModel.
     */
    private final NetworkStatus networkStateManager;
    private final TripsSummaryAvailability tripsAvailabilityHandler;

    public TripsAdapterItemsController(final Context context, final CaltaRixController caltaRixController, final ConnectYourInboxController connectYourInboxController,
                                       final TripSummariesRepository tripsSummariesController, final TripRepository tripsDetailsController,
                                       final AppConfig appConfig, final TripsSeasonalUrlUtils tripsSeasonalUrlUtils, final TripsPreferencesApi preferencesController, final TripsPreferences2 tripsPreferences, final LoginManager loginController, final NetworkStatus networkStateManager, final TripsSummaryAvailability tripsAvailabilityHandler) {
        this.context = context;
        this.caltaRixController = caltaRixController;
        this.connectYourInboxController = connectYourInboxController;
        this.tripsSummariesController = tripsSummariesController;
        this.tripsDetailsController = tripsDetailsController;
        this.appConfig = appConfig;
        this.tripsSeasonalUrlUtils = tripsSeasonalUrlUtils;
        this.preferencesController = preferencesController;
        this.tripsPreferences = tripsPreferences;
        this.loginController = loginController;
        this.networkStateManager = networkStateManager;
        this.tripsAvailabilityHandler = tripsAvailabilityHandler;
    }

    /**
     * The input list is copied, so the caller's list is not changed. With two or more messages,
     * one DisplayMessageListItem holding all of them goes to index 0. With exactly one, a
     * DisplayMessageItem built from its localized header, text, link text and URL goes there
     * instead. With none, the copy comes back unchanged. Only the current-trips group calls this,
     * so messages sit above current trips.
     */
    private Single<List<AbstractTripItem>> addTripsDisplayMessageItemIfNeeded(List<AbstractTripItem> tripsAdapterItems) {
        return tripsSummariesController.getDisplayMessages()
                .map(displayMessages -> {
                    List<AbstractTripItem> displayMessagesAdapterItems = new ArrayList<>(tripsAdapterItems);
                    if (!displayMessages.isEmpty()) {
                        if (displayMessages.size() > 1) {
                            displayMessagesAdapterItems.add(0, new DisplayMessageListItem(displayMessages));
                        } else {
                            TripsGeneralDisplayMessage displayMessage = displayMessages.get(0);
                            displayMessagesAdapterItems.add(0, new DisplayMessageItem(displayMessage.getLocalizedHeaderText(),
                                    displayMessage.getLocalizedText(), displayMessage.getLocalizedLinkText(), displayMessage.getLinkUrl()));
                        }
                    }
                    return displayMessagesAdapterItems;
                });
    }

    /**
     * Mutates and returns the same list. The placeholder is added only when no items are present
     * and the query is non-empty. An empty query with no trips therefore yields an empty list, not
     * the placeholder.
     */
    private List<AbstractTripItem> addTripsFilteredAdapterItemIfNeeded(List<AbstractTripItem> tripsAdapterItems, String searchQuery) {
        if (tripsAdapterItems.isEmpty() && !TextUtils.isEmpty(searchQuery)) {
            tripsAdapterItems.add(TripsOnboardingItems.createTripsFilteredItem());
        }
        return tripsAdapterItems;
    }

    /**
     * A trip passes only if it matches the search query and also passes the ownership filter. The
     * query check runs first, so the preference is read only for trips that match.
     */
    private boolean isTripAcceptFiltersCriteria(String searchQuery, TripSummary trip) {
        return isMatchesSearchQuery(trip, searchQuery) && isTripAcceptFiltersCriteria(trip);
    }

    /**
     * The lookup key is the signed-in email, or an empty string when nobody is signed in. When the
     * flag is set, every trip passes. Otherwise only trips the user owns are kept.
     */
    private boolean isTripAcceptFiltersCriteria(final TripSummary trip) {

        final String userEmail = getUserEmail();

        if (tripsPreferences.isShowingAllTrips(userEmail)) {
            return true; // no filter
        } else {
            return trip.isOwner();
        }
    }

    /**
     * Looks up stored details by encoded trip id. Present details are wrapped in an Optional2, and
     * defaultIfEmpty supplies an empty Optional2, so a trip with no stored details still yields
     * exactly one item. tripsSize is the size of the whole filtered group and only picks the
     * plural form of the section header.
     */
    private Single<AbstractTripItem> createCurrentAndUpcomingTripSummaryAdapterItem(TripSummary trip, int tripsSize) {

        return tripsDetailsController.getTripDetailsByTripId(trip.getEncodedTripId())
                .map(Optional2::new)
                .defaultIfEmpty(new Optional2<>(null))
                .map(
                        new Function<Optional2<TripDetailsResponse>, AbstractTripItem>() {
                            @Override
                            public AbstractTripItem apply(Optional2<TripDetailsResponse> responseOptional) {
                                TripDetailsResponse tripDetailsResponse = null;

                                if (responseOptional.isPresent()) {
                                    tripDetailsResponse = responseOptional.get();
                                }

                                // Without details, both the upcoming-event preview and the trip
                                // details passed to the item are null. With details, the preview
                                // also uses the flight tracker matches for this trip.
                                TripSummaryItem item = new TripSummaryItem(context, trip, tripDetailsResponse != null
                                        ? TripEventPreviews.getUpcomingEventItem(tripDetailsResponse.getTrip(),
                                        getFlightsBySegments(tripDetailsResponse.getTrip()), context)
                                        : null,
                                        tripDetailsResponse != null ? tripDetailsResponse.getTrip() : null,
                                        getTripSectionHeader(context, trip, tripsSize),
                                        tripsSeasonalUrlUtils);

                                return item;
                            }
                        }
                );
    }

    /**
     * Past items never receive a preview or trip details, so no detail lookup or flight matching
     * happens for them.
     */
    private AbstractTripItem createPastTripSummaryAdapterItem(final TripSummary trip, final int tripSize) {
        final String tripSectionHeader = getTripSectionHeader(context, trip, tripSize);
        return new TripSummaryItem(context, trip, null, null, tripSectionHeader, tripsSeasonalUrlUtils);
    }

    /**
     * Builds the classic list: flight trackers first, then current trips (with any display
     * messages on top), upcoming trips, an optional connect-your-inbox item, and past trips.
     * isAddingHeader is false here, so no section header items are inserted.
     */
    private Observable<List<AbstractTripItem>> createTripsAdapterItems(final String searchQuery, boolean fromEmailSyncState, boolean isEmailConnected, boolean connectingEmail) {
        final Observable<List<AbstractTripItem>> flightTrackers = caltaRixController.createTripsFlightsTrackersAdapterItems();

        final Observable<List<AbstractTripItem>> currentItems = getNonPastTripsObservable(searchQuery, true, false);
        final Observable<List<AbstractTripItem>> upComingItems = getNonPastTripsObservable(searchQuery, false, false);
        final Observable<List<AbstractTripItem>> pastItems = tripsSummariesController.getPastTrips()
                .map(new Function<List<TripSummary>, List<TripSummary>>() {
                    @Override
                    public List<TripSummary> apply(List<TripSummary> trips) {
                        // Applies the same query and ownership filter used by the current and
                        // upcoming groups.
                        return CollectionsKt.filter(trips, trip -> isTripAcceptFiltersCriteria(searchQuery, trip));
                    }
                })
                .map(new Function<List<TripSummary>, List<AbstractTripItem>>() {
                    @Override
                    public List<AbstractTripItem> apply(final List<TripSummary> filteredTrips) {
                        // Each item gets the filtered list size as its plural count. For example,
                        // three matching past trips each carry a header built for quantity 3.
                        return CollectionsKt.map(filteredTrips, trip -> createPastTripSummaryAdapterItem(trip, filteredTrips.size()));
                    }
                })
                .toObservable();

        // True only when coming from the email sync state with no connected email and no
        // connection in progress. For example, (true, false, false) gives true, and any other
        // combination gives false.
        final boolean needToSync = emailsNeedsToBeSynced(fromEmailSyncState, isEmailConnected, connectingEmail);
        final List<AbstractTripItem> connectYourInbox = new ArrayList<>();
        // An empty source adds nothing to the concatenation, so the inbox slot simply disappears
        // when the item is not needed.
        Observable<List<AbstractTripItem>> emailSyncSource = Observable.empty();
        if (needToSync && isUserLoggedIn()) {
            // The inbox item is created now, when the method is called, not when the result is
            // subscribed to.
            connectYourInbox.add(TripsOnboardingItems.createTripsConnectYourInboxItem(context));
            emailSyncSource = Observable.just(connectYourInbox);
        }

        // concatWith subscribes to each source only after the previous one completes, which fixes
        // the order: current, upcoming, inbox, past. toList emits only after every source
        // completes, so one source that never completes blocks the whole list.
        final Observable<List<AbstractTripItem>> tripItems = currentItems
                .concatWith(upComingItems)
                .concatWith(emailSyncSource)
                .concatWith(pastItems)
                .flatMap(Observable::fromIterable)
                .toList()
                .map(new Function<List<AbstractTripItem>, List<AbstractTripItem>>() {
                    @Override
                    public List<AbstractTripItem> apply(final List<AbstractTripItem> tripsAdapterItems) {
                        // Only TripSummaryItem instances count here. The inbox item stays only if
                        // at least one of them reports itself as active; otherwise every
                        // ConnectYourInboxItem is removed.
                        boolean checkIf = shouldShowConnectYourInbox(tripsAdapterItems);
                        if (!checkIf) {
                            CollectionsKt.removeAll(tripsAdapterItems, tripsAdapterItem -> tripsAdapterItem instanceof ConnectYourInboxItem);
                        }

                        // Runs on trip items alone, before flight trackers are prepended. A search
                        // that matches no trips therefore still shows the filtered placeholder,
                        // even when tracker items exist.
                        return addTripsFilteredAdapterItemIfNeeded(tripsAdapterItems, searchQuery);
                    }
                })
                .toObservable();

        // Tracker items always precede the trip items in the final single list.
        return flightTrackers
                .concatWith(tripItems)
                .flatMap(Observable::fromIterable)
                .toList()
                .toObservable();
    }

    private boolean emailsNeedsToBeSynced(boolean fromEmailSyncState, boolean isEmailConnected, boolean connectingEmail) {
        return fromEmailSyncState && !isEmailConnected && !connectingEmail;
    }

    /**
     * For each upcoming summary, this fetches the trip details and discards the emitted values;
     * only completion matters. flatMapCompletable runs the fetches concurrently, completes after
     * all of them finish, and fails as soon as any one fails.
     */
    private Completable fetchTripsSummariesAndTripsUpcomingDetails() {
        return tripsSummariesController.getUpcomingTripsSummaries()
                .flatMap(Observable::fromIterable)
                .flatMapCompletable(tripSummary -> tripsDetailsController.getTripDetails(tripSummary.getEncodedTripId()).ignoreElements());
    }

    /**
     * flatMapSingle may finish the lookups in any order, so the item order follows completion
     * rather than the input order. The header is added only when isAddingHeader is set, the
     * wishlist feature is on, and there is at least one trip.
     */
    private Single<List<AbstractTripItem>> generateAdapterItems(final List<TripSummary> trips, final boolean isAddingHeader) {
        return Observable.fromIterable(trips)
                .flatMapSingle(new Function<TripSummary, SingleSource<AbstractTripItem>>() {
                    @Override
                    public SingleSource<AbstractTripItem> apply(TripSummary trip) {
                        return createCurrentAndUpcomingTripSummaryAdapterItem(trip, trips.size());
                    }
                })
                .toList()
                .map(items -> {
                    if (isAddingHeader && appConfig.Feature_Trips_Wishlist() && !trips.isEmpty()) {
                        // The header text comes from the first trip's dates and the group size.
                        // For a group of two current trips, this yields the current-trips plural
                        // for quantity 2.
                        String tripSectionHeader = getTripSectionHeader(context, trips.get(0), trips.size());
                        items.add(0, new TripSimpleHeaderItem(tripSectionHeader, false));
                    }
                    return items;
                });
    }

    // Go through the list of trips, matching segments with their flight trackers
    private Map<String, CaltaRixResponse> getFlightsBySegments(final TripDetails tripDetails) {
        // Keys are FlightStatusHolder segment keys. A segment with no matching tracker has no
        // entry at all.
        Map<String, CaltaRixResponse> flightsBySegments = new HashMap<>();
        List<TransitTravelSegment> segments = TripUtils.getFlightSegmentsFromTheTrip(tripDetails);
        String tripId = tripDetails.getEncodedTripId();
        // blockingFirst waits on the calling thread for the first emitted list, and throws if the
        // source completes without emitting.
        List<CaltaRixResponse> trackedFlights = caltaRixController.getTripTrackedFlightsFromLocalDatabase(tripId).blockingFirst();
        // Every tracker is compared with every segment. If two trackers match the same segment
        // key, the one that comes later in the list replaces the earlier one.
        for (CaltaRixResponse trackedFlight : trackedFlights) {
            for (TransitTravelSegment segment : segments) {
                if (FlightMatcher.isSameFlight(trackedFlight, segment)) {
                    flightsBySegments.put(FlightStatusHolder.getKey(segment), trackedFlight);
                }
            }
        }
        return flightsBySegments;
    }

    /**
     * Formats the timestamp with the localized full month-day-year pattern in UTC. The result is
     * used only for matching search queries against dates.
     */
    private String getFormattedDate(Context context, long startTime) {
        return DateTimeFormatter.ofPattern(context.getString(StringResources.FULL_MONTH_DAY_YEAR))
                .withZone(ZoneOffset.UTC)
                .format(DateTimeUtils.parseZonedDateTime(startTime));
    }

    /**
     * Reads the upcoming list and keeps either the trips isCurrentTrip accepts or the ones it
     * rejects. Both the current and upcoming groups come from this same source, so a trip never
     * appears in both. Display messages are added only for the current group.
     */
    private Observable<List<AbstractTripItem>> getNonPastTripsObservable(final String searchQuery, final boolean isCurrentTrip, boolean isAddingHeader) {
        return tripsSummariesController.getUpcomingTrips()
                .map(new Function<List<TripSummary>, List<TripSummary>>() {
                    @Override
                    public List<TripSummary> apply(List<TripSummary> trips) {
                        return CollectionsKt.filter(trips, trip -> isTripAcceptFiltersCriteria(searchQuery, trip) && (isCurrentTrip == isCurrentTrip(trip)));
                    }
                })
                .flatMap(trips -> generateAdapterItems(trips, isAddingHeader))
                .flatMap(items -> isCurrentTrip ? addTripsDisplayMessageItemIfNeeded(items) : Single.just(items))
                .toObservable();
    }

    /**
     * Checks the cases in order. A trip that ended in an earlier calendar year returns that year
     * as text. A trip that ended before today returns the past plural. A trip that starts after
     * today returns the upcoming plural. Anything else, including a trip ending today, returns the
     * current plural. The group size fills both the plural quantity and the format argument.
     */
    private String getTripSectionHeader(final Context context, final TripSummary trip, final int tripsSize) {
        final long startTimestamp = trip.getStartTimestamp();
        final LocalDate endLocalDate = DateTimeUtils.parseLocalDate(trip.getEndTimestamp());
        final LocalDate startLocalDate = DateTimeUtils.parseLocalDate(startTimestamp);
        final int endYear = endLocalDate.getYear();
        final LocalDate nowLocalDate = LocalDate.now();

        if (endYear < nowLocalDate.getYear()) {
            // trip that ended in a previous year
            return Integer.toString(endYear);
        } else if (endLocalDate.isBefore(nowLocalDate)) {
            return context.getResources().getQuantityString(AppResources.PluralResourceIds.PAST_TRIPS_SECTION_HEADER, tripsSize, tripsSize);
        } else if (startLocalDate.isAfter(nowLocalDate)) {
            return context.getResources().getQuantityString(AppResources.PluralResourceIds.UPCOMING_TRIPS_SECTION_HEADER, tripsSize, tripsSize);
        } else {
            return context.getResources().getQuantityString(AppResources.PluralResourceIds.CURRENT_TRIPS_SECTION_HEADER, tripsSize, tripsSize);
        }
    }

    /**
     * Returns an empty string when there is no user, the user is not signed in, or the email is
     * null.
     */
    private String getUserEmail() {
        final UserState userState = loginController.getCurrentUser();
        return userState != null && userState.isSignedIn() ? StringUtils.emptyIfNull(userState.getEmail()) : "";
    }

    /**
     * Filters the wishlist with the same query and ownership rules. Each remaining trip becomes a
     * TripsSummaryItem that shares one header data object and the click callback. When the
     * wishlist feature is on, a header item goes first; its action text is null when no trips
     * remain, so an empty wishlist header has no explore action label.
     */
    public Observable<List<AbstractTripItem>> getWishlistTripsObservable(final String searchQuery, Action action, Function1<? super TripSummary, Unit> onTripClicked) {
        final String wishlistTitle = context.getString(StringResources.MY_WISHLIST);
        final String describeDestinationAction = context.getString(StringResources.EXPLORE_DESTINATIONS);
        final TripHeaderData headerData = new TripHeaderData(wishlistTitle, describeDestinationAction, action);

        return tripsSummariesController.getWishlistTrips()
                .map(new Function<List<TripSummary>, List<TripSummary>>() {
                    @Override
                    public List<TripSummary> apply(List<TripSummary> wishlistTrips) {
                        return CollectionsKt.filter(wishlistTrips, trip -> isTripAcceptFiltersCriteria(searchQuery, trip));
                    }
                })
                .map(new Function<List<TripSummary>, List<AbstractTripItem>>() {
                    @Override
                    public List<AbstractTripItem> apply(final List<TripSummary> wishlistTrips) {
                        return CollectionsKt.map(wishlistTrips, trip -> new TripsSummaryItem(trip, headerData, onTripClicked));
                    }
                })
                .map(new Function<List<AbstractTripItem>, List<AbstractTripItem>>() {
                    @Override
                    public List<AbstractTripItem> apply(final List<AbstractTripItem> wishlistTrips) {
                        final boolean isWishlistEmpty = wishlistTrips.isEmpty();
                        if (appConfig.Feature_Trips_Wishlist()) {
                            wishlistTrips.add(0, new TripsWishlistHeaderItem(wishlistTitle,
                                    isWishlistEmpty ? null : describeDestinationAction,
                                    action,
                                    true));
                        }
                        return wishlistTrips;
                    }
                })
                .toObservable();
    }

    /**
     * fromCallable delays building the wrapper, including the blocking tracker lookup, until
     * subscription, and it runs on the subscribing thread.
     */
    private Single<TripDetailsWrapper> toTripDetailsViewModel(final TripDetailsResponse tripResponse) {
        return Single.fromCallable(new Callable<TripDetailsWrapper>() {
            @Override
            public TripDetailsWrapper call() throws Exception {
                TripDetailsWrapper tripDetailsWrapper = new TripDetailsWrapper(tripResponse.getTrip());
                tripDetailsWrapper.setFlightStatusBySegment(getFlightsBySegments(tripResponse.getTrip()));
                return tripDetailsWrapper;
            }
        });
    }

    /**
     * Start must be on or before today, and end must be strictly after today. For example, a trip
     * that started yesterday and ends tomorrow is current, while one that ends today is not.
     */
    private boolean isCurrentTrip(final TripSummary trip) {
        final LocalDate startLocalDate = DateTimeUtils.parseLocalDate(trip.getStartTimestamp());
        final LocalDate endLocalDate = DateTimeUtils.parseLocalDate(trip.getEndTimestamp());

        return (startLocalDate.isBefore(LocalDate.now()) || startLocalDate.isEqual(LocalDate.now()))
                && endLocalDate.isAfter(LocalDate.now());
    }

    /**
     * A query that StringUtils.hasText rejects matches every trip. Name fields are lowercased with
     * the default locale and stripped of diacritics on both sides. For example, a query of "zur"
     * matches a destination written with a marked u. Date strings are compared only with the
     * lowercased query, without stripping, so they match only on their exact formatted text.
     */
    private boolean isMatchesSearchQuery(final TripSummary trip, final String searchQuery) {
        if (!StringUtils.hasText(searchQuery)) {
            return true;
        }
        final Locale currentLocale = Locale.getDefault();
        final String lowercasedQuery = searchQuery.toLowerCase(currentLocale);
        final String locationQuery = removeDiacriticalMarks(lowercasedQuery);
        // Both dates are formatted before any name check, even when a name check would match
        // first.
        final String startDate = getFormattedDate(context, trip.getStartTimestamp());
        final String endDate = getFormattedDate(context, trip.getEndTimestamp());

        if (trip.getDestinationName() != null) {
            final String location = trip.getDestinationName().toLowerCase(currentLocale);
            if (removeDiacriticalMarks(location).contains(locationQuery)) {
                return true;
            }
        }

        if (trip.getTripName() != null) {
            final String tripName = trip.getTripName().toLowerCase(currentLocale);
            if (removeDiacriticalMarks(tripName).contains(locationQuery)) {
                return true;
            }
        }

        if (trip.getSharedName() != null) {
            final String sharedName = trip.getSharedName().toLowerCase(currentLocale);
            if (removeDiacriticalMarks(sharedName).contains(locationQuery)) {
                return true;
            }
        }

        if (startDate.toLowerCase(currentLocale).contains(lowercasedQuery)) {
            return true;
        }
        if (endDate.toLowerCase(currentLocale).contains(lowercasedQuery)) {
            return true;
        }
        return false;
    }

    /**
     * Remove all of the diacritical marks in an input query so that names that contain
     * the diacritics (like Cote d'Azur) can still be found just by a regular Latin alphabet.
     */
    private String removeDiacriticalMarks(String locationQuery) {
        // NFD splits each accented letter into its base letter followed by combining marks. The
        // regex then deletes every run of marks from the Unicode Combining Diacritical Marks
        // block.
        return Normalizer.normalize(locationQuery, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    /**
     * Requires both a current user and a signed-in state; a null user counts as logged out.
     */
    private boolean isUserLoggedIn() {
        final UserState userState = loginController.getCurrentUser();
        return userState != null && userState.isSignedIn();
    }

    /**
     * Needs at least one active TripSummaryItem. Since an active item is also an available one,
     * the result depends on whether any TripSummaryItem is active.
     */
    private boolean shouldShowConnectYourInbox(final List<AbstractTripItem> adapterItems) {
        boolean isTripAvailable = CollectionsKt.any(adapterItems, tripsAdapterItem -> tripsAdapterItem instanceof TripSummaryItem);
        boolean hasActiveTripItem = CollectionsKt.any(adapterItems, tripsAdapterItem -> tripsAdapterItem instanceof TripSummaryItem &&
                ((TripSummaryItem) tripsAdapterItem).isActive());

        return isTripAvailable && hasActiveTripItem;
    }

    @Override
    public Completable clearStaleShownCheckInNotifications() {
        // Runs only when subscribed. currentTime is read once, so every entry is measured against
        // the same instant.
        return Completable.fromAction(() -> {
            long currentTime = System.currentTimeMillis();
            tripsPreferences.getShownCheckInNotifications();
            Iterator<NotificationFlightKey> it = tripsPreferences.getShownCheckInNotifications().iterator();
            while (it.hasNext()) {

                NotificationFlightKey temp = it.next();

                // We are storing the notification shown for 5 days maximum.
                if ((currentTime - temp.getTimeWhenNotificationWasShown()) >= FIVE_DAYS_IN_MILLISECONDS) {
                    it.remove();
                }
            }
        });
    }

    @Override
    public Single<Boolean> canShowTripsScreenFilterToggle() {
        // zip waits for both answers, and the toggle is offered only when the user has both owned
        // and shared trips. If either source fails, the result fails.
        return Single.zip(tripsSummariesController.hasOwnedTrips(), tripsSummariesController.hasSharedTrips(),
                (hasOwnedTrips, hasSharedTrips) -> hasSharedTrips && hasOwnedTrips);
    }

    @Override
    public Observable<Boolean> refreshUpcomingTripsDetailsForNotLoggedInUser(final Context context) {
        // Refreshes every stored upcoming summary using its id and hash. toList waits for all the
        // refreshes to finish, then a single TRUE is emitted. With no stored summaries, toList
        // yields an empty list, and TRUE is still emitted. Any refresh error fails the whole
        // stream.
        return tripsSummariesController.getStoredUpcomingTripsSummaries()
                .flatMap(Observable::fromIterable)
                .flatMap(new Function<TripSummary, ObservableSource<TripDetailsResponse>>() {
                    @Override
                    public ObservableSource<TripDetailsResponse> apply(TripSummary trip) {
                        return tripsDetailsController.refreshTripDetails(trip.getEncodedTripId(), trip.getTripHash(), context);
                    }
                })
                .toList()
                .map(refreshedTrips -> Boolean.TRUE)
                .toObservable();
    }

    @Override
    public Observable<List<AbstractTripItem>> fetchPastTripSummariesV2(String searchQuery) {
        // Unlike the past group in createTripsAdapterItems, this adds a section header when the
        // wishlist feature is on and the filtered placeholder when a search matches nothing. The
        // header appears only when trips exist, so it never hides the placeholder.
        return tripsSummariesController.getPastTrips()
                .map(new Function<List<TripSummary>, List<TripSummary>>() {
                    @Override
                    public List<TripSummary> apply(List<TripSummary> trips) {
                        return CollectionsKt.filter(trips, trip -> isTripAcceptFiltersCriteria(searchQuery, trip));
                    }
                })
                .map(new Function<List<TripSummary>, List<AbstractTripItem>>() {
                    @Override
                    public List<AbstractTripItem> apply(final List<TripSummary> trips) {
                        // Every past item gets the filtered count, and the header is based on the
                        // first remaining trip.
                        List<AbstractTripItem> pastTripsAdapterItems = CollectionsKt.map(trips, trip -> createPastTripSummaryAdapterItem(trip, trips.size()));
                        if (appConfig.Feature_Trips_Wishlist() && !trips.isEmpty()) {
                            final String tripSectionHeader = getTripSectionHeader(context, trips.get(0), trips.size());
                            pastTripsAdapterItems.add(0, new TripSimpleHeaderItem(tripSectionHeader, false));
                        }
                        return pastTripsAdapterItems;
                    }
                })
                .map(new Function<List<AbstractTripItem>, List<AbstractTripItem>>() {
                    @Override
                    public List<AbstractTripItem> apply(final List<AbstractTripItem> tripsAdapterItems) {
                        return addTripsFilteredAdapterItemIfNeeded(tripsAdapterItems, searchQuery);
                    }
                })
                .toObservable();
    }

    @Override
    public Single<TripDetailsWrapper> getTripDetailsViewModel(final String tripId, final String tripHash, boolean isAlreadyLoggedIn, final Context context) {
        final Single<TripDetailsResponse> getTripDetailsResponse;
        // Refreshes from the network only when the caller says the user is logged in and the
        // device is online. The hash-less refresh overload is used when tripHash is null. On a
        // refresh error, the code falls back to the stored details. singleOrError then demands
        // exactly one emission; zero or several emissions become an error.
        if (isAlreadyLoggedIn && !networkStateManager.isDeviceOffline()) {
            getTripDetailsResponse = (tripHash == null ? tripsDetailsController.refreshTripDetails(tripId, context)
                    : tripsDetailsController.refreshTripDetails(tripId, tripHash, context))
                    .onErrorResumeNext(new Function<Throwable, ObservableSource<TripDetailsResponse>>() {
                        @Override
                        public ObservableSource<TripDetailsResponse> apply(final Throwable tripError) {
                            return tripsDetailsController.getTripDetails(tripId, tripHash, context);
                        }
                    })
                    .singleOrError();
        } else {
            // When offline or not logged in, only stored details are used.
            getTripDetailsResponse = tripsDetailsController.getTripDetails(tripId, tripHash, context).singleOrError();
        }

        // Each response becomes a wrapper that carries the trip and its segment-to-tracker map.
        return getTripDetailsResponse
                .flatMap((Function<TripDetailsResponse, SingleSource<TripDetailsWrapper>>) tripDetailsResponse -> toTripDetailsViewModel(tripDetailsResponse));
    }

    @Override
    public Observable<List<AbstractTripItem>> getTripsAdapterItems(String searchQuery, boolean fromEmailSyncState, boolean isEmailConnected, boolean connectingEmail) {
        // The Boolean means the stored summary list is empty. A fetch runs only when the list is
        // empty, the device is online and summaries are available; otherwise the step completes at
        // once. andThen subscribes to the item building only after that step completes, and a
        // fetch error skips it. The createTripsAdapterItems call itself is evaluated right away,
        // so its sign-in check and inbox item creation happen at call time.
        return tripsSummariesController.isTripsSummariesListEmpty()
                .flatMapCompletable(new Function<Boolean, CompletableSource>() {
                    @Override
                    public CompletableSource apply(final Boolean needRefresh) {
                        if (needRefresh && networkStateManager.isDeviceOnline() && tripsAvailabilityHandler.isTripsSummaryAvailable()) {
                            return fetchTripsSummariesAndTripsUpcomingDetails();
                        }

                        return Completable.complete();
                    }
                }).andThen(createTripsAdapterItems(searchQuery, fromEmailSyncState, isEmailConnected, connectingEmail));
    }

    @Override
    public Single<List<SavedResult>> getHotelSavedItems(LocalDate checkinDate, LocalDate checkoutDate) {
        // For each upcoming summary, this loads the details and keeps the hotel events whose
        // check-in and check-out dates both equal the requested ones. Each match is mapped to a
        // SavedResult that carries the trip's id and name. flatMap merges the trips concurrently,
        // so the result order is not fixed, and no matches yield an empty list.
        return tripsSummariesController.getUpcomingTripsSummaries()
                .flatMap(Observable::fromIterable)
                .flatMap(tripSummary -> tripsDetailsController.getTripDetails(tripSummary.getEncodedTripId())
                        .flatMap(tripDetailsResponse -> Observable.fromIterable(tripDetailsResponse.getTrip().getEventDetails())
                        .ofType(HotelDetails.class)
                        // Only keep hotels whose check-in and check-out dates match the requested ones
                        .filter(details -> details.getCheckinDate().isEqual(checkinDate) && details.getCheckoutDate().isEqual(checkoutDate))
                        .map(hotelDetails -> new SavedResult(tripSummary.getEncodedTripId(), tripSummary.getTripName(), hotelDetails.getResultId(), hotelDetails.getCreateDate()))))
                .toList();
    }

    @Override
    public Observable<List<AbstractTripItem>> fetchTripSummariesV2(String searchQuery, boolean fromEmailSyncState, boolean isEmailConnected, boolean connectingEmail, Action describeDestinationAction, Function1<? super TripSummary, Unit> onTripClicked) {
        // Builds the newer list: trackers, current trips with a header and any display messages,
        // upcoming trips with a header, the wishlist, and then an optional inbox item. Past trips
        // are not part of this list; fetchPastTripSummariesV2 supplies them separately.
        final Observable<List<AbstractTripItem>> flightTrackers = caltaRixController.createTripsFlightsTrackersAdapterItems();

        final Observable<List<AbstractTripItem>> currentItems = getNonPastTripsObservable(searchQuery, true, true);
        final Observable<List<AbstractTripItem>> upComingItems = getNonPastTripsObservable(searchQuery, false, true);
        final Observable<List<AbstractTripItem>> wishlistItems = getWishlistTripsObservable(searchQuery, describeDestinationAction, onTripClicked);

        final boolean needToSync = emailsNeedsToBeSynced(fromEmailSyncState, isEmailConnected, connectingEmail);
        final List<AbstractTripItem> connectYourInbox = new ArrayList<>();
        Observable<List<AbstractTripItem>> emailSyncSource = Observable.empty();
        // This uses the same rule as createTripsAdapterItems, and the item is again created at
        // call time, not at subscription.
        if (needToSync && isUserLoggedIn()) {
            connectYourInbox.add(TripsOnboardingItems.createTripsConnectYourInboxItem(context));
            emailSyncSource = Observable.just(connectYourInbox);
        }

        // The inbox item comes after the wishlist, so when it is kept, it is always the last
        // trip-side item.
        final Observable<List<AbstractTripItem>> tripItems = currentItems.concatWith(upComingItems)
                .concatWith(wishlistItems)
                .concatWith(emailSyncSource)
                .flatMap(Observable::fromIterable)
                .toList()
                .map(tripsAdapterItems -> {
                    // Wishlist TripsSummaryItem entries do not satisfy the TripSummaryItem check
                    // unless they are that type, so the inbox item depends on the current and
                    // upcoming trips.
                    boolean checkIf = shouldShowConnectYourInbox(tripsAdapterItems);
                    if (!checkIf) {
                        CollectionsKt.removeAll(tripsAdapterItems, tripsAdapterItem -> tripsAdapterItem instanceof ConnectYourInboxItem);
                    }

                    // When the wishlist feature is on, the wishlist header keeps this list
                    // non-empty, so the filtered placeholder appears only when the feature is off
                    // or nothing else was added.
                    return addTripsFilteredAdapterItemIfNeeded(tripsAdapterItems, searchQuery);
                })
                .toObservable();

        return flightTrackers
                .concatWith(tripItems)
                .flatMap(Observable::fromIterable)
                .toList()
                .toObservable();
    }

    @Override
    public Single<Optional2<PreferencesOverviewResponse>> getPreferences(boolean forceRefresh) {
        // Passes forceRefresh straight to the preferences API and returns its result unchanged.
        return preferencesController.getUserPreferences(forceRefresh);
    }

    @Override
    public AbstractTripItem addRefreshEmailConnectionItemIfNeeded(Optional2<PreferencesOverviewResponse> userPreferences, TripsRefreshEmailConnectionView.Listener listener) {
        // Returns null when the preferences or their overview are absent, when there is no expired
        // subscription, or when the refresh popup has already been shown, so callers must handle
        // null. The shown check runs before the subscription is read.
        if (userPreferences.isPresent() && userPreferences.get().getOverview() != null) {
            boolean shouldShowRefreshEmails = connectYourInboxController.isRefreshEmailConnectionPopupNotShownYet(userPreferences.get().getOverview());
            InboxSubscription emailSubscription = userPreferences.get().getOverview().getExpiredSubscription();
            if (emailSubscription != null && shouldShowRefreshEmails) {
                return new RefreshEmailConnectionItem(emailSubscription, listener);
            }
        }
        return null;
    }

    @Override
    public AbstractTripItem addTripsStatsItem(TripsStatsItem.TripsStatsListener listener, UserTravelStatViewModel travelStats) {
        // Creates a new item on every call; the listener and stats are passed in unchanged.
        return new TripsStatsItem(listener, travelStats);
    }

    @Override
    public AbstractTripItem addSignInBannerItem(SignInListener signInBannerListener) {
        // The banner message goes through SpanTextUtils.makeDelimitedSubstringBoldWithColor, which
        // makes its delimited part bold in the default action colour, while the highlighted text
        // is passed as a plain string.
        final String highlightedText = context.getString(StringResources.WISHLIST_WILL_DISAPPEAR_MESSAGE);
        final String signInBannerMessage = context.getString(StringResources.TRIPS_SIGN_IN_BANNER_MESSAGE);

        return new SignInBannerItem(highlightedText,
                SpanTextUtils.makeDelimitedSubstringBoldWithColor(signInBannerMessage, context, ColorIds.foreground_action_default),
                signInBannerListener);
    }
}
