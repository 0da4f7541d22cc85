/*
 * Loads explore results for an origin airport and announces each stage through local broadcasts.
 * handleIntent dispatches on intent extras to start a fetch, rebroadcast the current state or
 * reset it. startFetchResultsInternal picks the origin airport from a fallback chain, and
 * fetchResultsInternal builds the query with generateQuery, replaces the shared exploreState and
 * streams result states, optionally marked with wishlist items. FetchResultsObserver applies each
 * emission to exploreState on the main scheduler and broadcasts RESULTS or LOADING, turning errors
 * into a fatal state. Each new fetch disposes the previous subscription, so at most one is live,
 * and collaborators are looked up from Koin when each method runs.
 */
package com.pelratra.android.explore.net;

import kotlin.Pair;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.data.explore.ExploreRequest;
import com.pelratra.android.core.location.LocationProvider;
import com.pelratra.android.core.user.model.business.HomeAirport;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.explore.ExploreFilterState;
import com.pelratra.android.explore.ExploreState;
import com.pelratra.android.explore.repository.ExploreRepository;
import com.pelratra.android.preferences.currency.CurrencyRepository;
import com.pelratra.android.smarty.NearbyAirportsService;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.trips.wishlist.repository.WishlistRepository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;

import com.pelratra.android.explore.ExploreOptions.DatesMode;
import com.pelratra.android.explore.ExploreOptions.StopsFilter;
import app.network.NetworkStatus;
import schedulers.SchedulersProvider;
import user.resources.UserResourcesProvider;

import java.security.InvalidParameterException;
import java.time.LocalDate;

/**
 * Holds the single current ExploreState, which is shared between the fetch pipeline, the observer
 * and the intent handler, along with the handle of the running fetch.
 */
public class ExploreService2 {

    /**
     * Receivers filter on ACTION_EXPLORE_BROADCAST and read the whole ExploreState from
     * EXTRA_STATE, with the display state added by ExploreDisplayState.addToIntent.
     */
    public static final String EXTRA_STATE = "ExploreService.EXTRA_STATE";
    public static final String ACTION_EXPLORE_BROADCAST = "ExploreService.ACTION_EXPLORE_BROADCAST";

    // Preferences constants
    public static final String KEY_AIRPORT_CODE = "com.pelratra.android.explore.KEY_AIRPORT_CODE";
    /**
     * NAME_DEFAULT_AIRPORT is the SharedPreferences file name and KEY_AIRPORT_CODE is the key
     * inside it that getDefaultAirport reads.
     */
    public static final String NAME_DEFAULT_AIRPORT = "com.pelratra.android.explore.NAME_DEFAULT_AIRPORT";

    /**
     * This is volatile because it is written inside the fetch callable on the computation
     * scheduler and read on the main thread by the observer and handleIntent.
     */
    private volatile ExploreState exploreState;
    /**
     * This holds the subscription of the running fetch, and releaseReferences disposes it before
     * every new fetch.
     */
    private io.reactivex.rxjava3.disposables.Disposable fetchResultsSubscription;

    /**
     * Nothing is sent while there is no state, so every broadcast that goes out carries an
     * ExploreState under EXTRA_STATE.
     */
    private void broadcastState(ExploreDisplayState displayState) {

        if (exploreState == null) {
            return;
        }

        Intent broadcast = new Intent(ACTION_EXPLORE_BROADCAST);
        broadcast.putExtra(EXTRA_STATE, exploreState);

        displayState.addToIntent(broadcast);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcast);
    }

    /**
     * The callable runs only when subscribed, on the computation scheduler. It captures the stops
     * filter first: the request's stops when a request exists, or else the stops selected in the
     * old state. This must happen before exploreState is replaced, because reading it afterwards
     * would read the new object. The captured filter travels with every emitted UI state.
     */
    private Observable<Pair<StopsFilter, ExploreUIState>> fetchResultsInternal(final String airportCode, final ExploreRequest exploreRequest, final SchedulersProvider schedulersProvider) {

        // These lookups happen once, when the pipeline is assembled, not for each emission.
        AppConfig appConfig = (AppConfig) org.koin.java.KoinJavaComponent.get(AppConfig.class);
        ExploreResultsProvider exploreResultsProvider = (ExploreResultsProvider) org.koin.java.KoinJavaComponent.get(ExploreResultsProvider.class);
        ExploreRepository exploreRepository = (ExploreRepository) org.koin.java.KoinJavaComponent.get(ExploreRepository.class);
        WishlistRepository wishlistRepository = (WishlistRepository) org.koin.java.KoinJavaComponent.get(WishlistRepository.class);

        return Single.fromCallable(() -> {
                    ExploreFilterState exploreFilterState = exploreState != null ? exploreState.getFilterState() : null;
                    StopsFilter stopsFilterForQuery = exploreRequest != null ? exploreRequest.getStops() : (exploreFilterState != null ? exploreFilterState.getSelectedStops() : null);

                    ExploreQuery exploreQuery = generateQuery(airportCode, exploreRequest);

                    // Replacing the state drops the previous response. The LOADING broadcast that
                    // follows therefore carries the new query.
                    exploreState = new ExploreState(exploreQuery);
                    exploreRepository.saveHomeAirportCode(exploreQuery.getAirportCode());

                    broadcastState(ExploreDisplayState.LOADING);

                    return new Pair<>(stopsFilterForQuery, exploreQuery);
                }).subscribeOn(schedulersProvider.computation())
                .observeOn(schedulersProvider.io())
                .flatMapObservable(stopsAndQuery -> exploreResultsProvider.getResultsFromQuery(stopsAndQuery.getSecond())
                        .flatMap(exploreUIState -> appConfig.Feature_Trips_Wishlist() ? wishlistRepository.fetchWishlistSummaries()
                                .map(wishlistSummaryList -> exploreRepository.markWishlistItemsInExploreDestinations(exploreUIState, wishlistSummaryList))
                                .toObservable()
                                : Observable.just(exploreUIState))
                        .map(state -> new Pair<>(stopsAndQuery.getFirst(), state)));
    }

    /**
     * Takes the first airport of the nearby list for the device's fast location. An empty list
     * falls back to the saved home airport.
     */
    private Single<String> findNearestAirportCode(final SchedulersProvider schedulersProvider) {

        LocationProvider locationProvider = (LocationProvider) org.koin.java.KoinJavaComponent.get(LocationProvider.class);
        NearbyAirportsService nearbyAirportsService = (NearbyAirportsService) org.koin.java.KoinJavaComponent.get(NearbyAirportsService.class);

        return locationProvider.getFastLocationCoordinatesSingle()
                .observeOn(schedulersProvider.io())
                .flatMap(latLng -> nearbyAirportsService.listNearbyAirports(latLng.getFirst(), latLng.getSecond(), false))
                .observeOn(schedulersProvider.computation())
                .filter(airportCodes -> !airportCodes.isEmpty())
                .map(airportCodes -> airportCodes.iterator().next().getAirportCode())
                .switchIfEmpty(Single.fromCallable(ExploreService2::getSavedHomeAirportCode))
                .onErrorResumeNext(throwable -> {
                    // Location or lookup failures are logged rather than propagated, so the fetch
                    // still proceeds with the saved home airport.
                    AppLog.crashlytics(throwable);
                    return Single.fromCallable(ExploreService2::getSavedHomeAirportCode);
                });
    }

    /**
     * Builds the query in one of three ways: from a request, from the previous state, or from the
     * airport code alone. A request's non-empty airport code wins over the airportCode parameter.
     * For example, a request with an empty code and a parameter of "X" yields "X".
     */
    private ExploreQuery generateQuery(String airportCode, ExploreRequest exploreRequest) {

        ExploreQuery.ExploreQueryBuilder builder = new ExploreQuery.ExploreQueryBuilder();
        if (exploreRequest != null) {
            String airportToUse = (!TextUtils.isEmpty(exploreRequest.getAirportCode()) ? exploreRequest.getAirportCode() : airportCode);
            builder.airportCode(airportToUse);

            builder.destinationId(exploreRequest.getDestinationId());
            builder.destinationCodeType(exploreRequest.getDestinationCodeType());

            builder.isNonStop(exploreRequest.isNonStop());
            builder.tripDurationDays(exploreRequest.getTripDurationDays());
            builder.tripDurationDaysMin(exploreRequest.getTripDurationDaysMin());
            builder.typeOfTrip(exploreRequest.getTypeOfTrip());

            final LocalDate firstDate = exploreRequest.getFirstDate();
            final LocalDate lastDate = exploreRequest.getLastDate();
            DatesMode datesMode = exploreRequest.getDatesMode();
            // Dates, camera position and dates mode are applied only for a strictly ordered range,
            // with MONTHS as the default mode. If the first and last dates fall on the same day,
            // isBefore is false and only a non-null stops value is set.
            if (firstDate != null && lastDate != null && firstDate.isBefore(lastDate)) {
                builder
                        .firstDate(firstDate)
                        .lastDate(lastDate)
                        .cameraPosition(exploreRequest.getDestinationRegion())
                        .datesMode(datesMode != null ? datesMode : DatesMode.MONTHS)
                        .stops(exploreRequest.getStops().getStopsParamValue());
            } else if (exploreRequest.getStops().getStopsParamValue() != null) {
                builder.stops(exploreRequest.getStops().getStopsParamValue());
            }
        } else if (exploreState != null) {
            builder.airportCode(airportCode);

            StopsFilter stopsFilter = exploreState.getFilterState() != null ? exploreState.getFilterState().getSelectedStops() : null;
            if (stopsFilter != null) {
                builder.stops(stopsFilter.getStopsParamValue());
                // The isNonStop flag is true only for NONSTOP, so any other filter sends false.
                builder.isNonStop(stopsFilter == StopsFilter.NONSTOP);
            }

            // TODO we might not have selected dates mode yet
            builder.datesMode((exploreState.getDatesMode() != null ? exploreState.getDatesMode() : DatesMode.ANYTIME));
            // EXACT_DATES carries the flex values with the dates. An incomplete selected range
            // carries only the two dates.
            if (exploreState.getDatesMode() == DatesMode.EXACT_DATES) {
                builder
                        .firstDate(exploreState.getSelectedFirstDate())
                        .departureFlex(exploreState.getDepartureFlex())
                        .lastDate(exploreState.getSelectedLastDate())
                        .returnFlex(exploreState.getReturnFlex());
            } else if (exploreState.isSelectedDateRangeIncomplete()) {
                builder
                        .firstDate(exploreState.getSelectedFirstDate())
                        .lastDate(exploreState.getSelectedLastDate());
            }
        } else {
            // The first fetch with no request and no state sets only the airport and currency.
            builder.airportCode(airportCode);
        }

        // The currency is applied after all three branches, so every query has one.
        builder.currencyCode(getCurrencyCode());

        return builder.build();
    }

    private String getCurrencyCode() {
        return ((CurrencyRepository) org.koin.java.KoinJavaComponent.get(CurrencyRepository.class)).getSelectedCurrencyCode();
    }

    /**
     * Returns the airport selected in the current state first, then falls back to the preference,
     * whose default is the saved home airport.
     */
    private String getAirportCode(Context context) {
        if (exploreState != null && exploreState.getSelectedAirportParams() != null && exploreState.getSelectedAirportParams().getAirportCode() != null) {
            return exploreState.getSelectedAirportParams().getAirportCode();
        }
        return getDefaultAirport(context);
    }

    private static String getDefaultAirport(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(NAME_DEFAULT_AIRPORT, 0);
        // The default argument is evaluated eagerly, so getSavedHomeAirportCode runs and resolves
        // UserResourcesProvider even when the preference is set.
        return prefs.getString(KEY_AIRPORT_CODE, getSavedHomeAirportCode());
    }

    private static String getSavedHomeAirportCode() {

        UserResourcesProvider userResourcesProvider = (UserResourcesProvider) org.koin.java.KoinJavaComponent.get(UserResourcesProvider.class);
        final HomeAirport homeAirport = userResourcesProvider.getUserResources().getCurrentHomeAirport();
        // A fixed code is returned when the user has no current home airport, so the result is
        // never null from this branch.
        return homeAirport == null ? "BOS" : homeAirport.getCode();
    }

    /**
     * The context used for LocalBroadcastManager comes from Koin rather than from a caller.
     */
    private Context getApplicationContext() {
        return (Context) org.koin.java.KoinJavaComponent.get(Context.class);
    }

    /**
     * Receives emissions on the main scheduler and is the only place where responses and errors
     * are written into exploreState.
     */
    private class FetchResultsObserver extends io.reactivex.rxjava3.observers.DisposableObserver<Pair<StopsFilter, ExploreUIState>> {

        /**
         * The request that started this fetch is handed to setResponse with each successful
         * response.
         */
        private final ExploreRequest request;

        FetchResultsObserver(ExploreRequest request) {
            super();
            this.request = request;
        }

        @Override
        public void onNext(Pair<StopsFilter, ExploreUIState> stopsAndState) {

            StopsFilter stopsFilter = stopsAndState.getFirst();
            ExploreUIState exploreUIState = stopsAndState.getSecond();

            // On success, the stops captured before the query was built are written back onto the
            // filter state, so the selection that produced the results stays selected.
            if (exploreUIState instanceof ExploreUIState.Success) {
                exploreState.setResponse((ExploreUIState.Success) exploreUIState, request);
                ExploreFilterState exploreFilterState = exploreState.getFilterState();
                if (stopsFilter != null && exploreFilterState != null) {
                    exploreFilterState.setSelectedStops(stopsFilter);
                }

                broadcastState(ExploreDisplayState.RESULTS);
            } else if (exploreUIState instanceof ExploreUIState.Error) {
                // An error state ends the same way as a stream error: it is logged, a fatal type
                // is stored and RESULTS is broadcast.
                onError(((ExploreUIState.Error) exploreUIState).getThrowable());
            } else if (exploreUIState instanceof ExploreUIState.Idle) {
                // An idle state reports LOADING again.
                broadcastState(ExploreDisplayState.LOADING);
            } else {
                // Any other subtype is treated as an error and goes through onError with an
                // InvalidParameterException naming the class.
                onError(new InvalidParameterException("State not supported: " + exploreUIState.getClass().getCanonicalName()));
            }
        }

        @Override
        public void onError(Throwable e) {
            AppLog.crashlytics(e);
            NetworkStatus networkStatus = (NetworkStatus) org.koin.java.KoinJavaComponent.get(NetworkStatus.class);
            // The error type is derived from both the throwable and whether the device is offline.
            exploreState.setFatal(ExploreErrorType.fromThrowable(networkStatus.isDeviceOffline(), e));
            broadcastState(ExploreDisplayState.RESULTS);
        }

        @Override
        public void onComplete() {
            // Nothing
        }
    }

    // Service internals

    private void releaseReferences() {
        // Disposing the old subscription stops an older fetch from overwriting state that a newer
        // fetch has already replaced.
        if (fetchResultsSubscription != null) {
            fetchResultsSubscription.dispose();
        }
        fetchResultsSubscription = null;
    }

    /**
     * The origin is chosen in this order: the request's own airport, then the state or preference
     * airport, then the saved flight search origin, and finally a location lookup.
     */
    private void startFetchResultsInternal(ExploreRequest exploreRequest, Context context) {
        releaseReferences();

        final SchedulersProvider schedulersProvider = (SchedulersProvider) org.koin.java.KoinJavaComponent.get(SchedulersProvider.class);
        final Observable<Pair<StopsFilter, ExploreUIState>> results;
        if (exploreRequest != null && StringUtils.hasText(exploreRequest.getAirportCode())) {
            // Null is passed here because generateQuery prefers the request's non-empty airport
            // code anyway.
            results = fetchResultsInternal(null, exploreRequest, schedulersProvider);
        } else {
            final String defaultAirport = getAirportCode(context);
            if (StringUtils.hasText(defaultAirport)) {
                results = fetchResultsInternal(defaultAirport, exploreRequest, schedulersProvider);
            } else {
                final String flightOriginAirportCode = SearchParamsStorage.getFlightOriginCode(context);
                if (StringUtils.hasText(flightOriginAirportCode)) {
                    results = fetchResultsInternal(flightOriginAirportCode, exploreRequest, schedulersProvider);
                } else {
                    results = findNearestAirportCode(schedulersProvider)
                            .flatMapObservable(s -> fetchResultsInternal(s, exploreRequest, schedulersProvider));
                }
            }
        }

        if (results != null) {
            // The pipeline is subscribed on io and delivered on main, so the observer's state
            // writes and broadcasts happen on the main thread.
            fetchResultsSubscription = results
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribeWith(new FetchResultsObserver(exploreRequest));
        }
    }

    /**
     * Only the first matching extra is handled, in this order: deep link params, fetch query,
     * broadcast state, clear state.
     */
    void handleIntent(Intent intent, Context context) {

        if (intent != null) {
            if (intent.hasExtra("ExploreService.EXTRA_DEEP_LINK_PARAMS")) {
                startFetchResultsInternal(intent.getParcelableExtra("ExploreService.EXTRA_DEEP_LINK_PARAMS"), context);
            } else if (intent.hasExtra("ExploreService.EXTRA_FETCH_RESULTS_QUERY")) {
                startFetchResultsInternal(null, context);
            } else if (intent.hasExtra("ExploreService.EXTRA_BROADCAST_STATE")) {
                if (exploreState == null) {
                    // When no state exists yet, a fetch runs instead, and it broadcasts LOADING
                    // and then RESULTS.
                    startFetchResultsInternal(null, context);
                } else {
                    broadcastState(ExploreDisplayState.RESULTS);
                }
            } else if (intent.getBooleanExtra("ExploreService.EXTRA_CLEAR_EXPLORE_STATE", false)) {
                // getAirportCode already falls back to the saved home airport, so the later checks
                // apply only when those values are empty.
                String defaultAirportCode = getAirportCode(context);
                if (TextUtils.isEmpty(defaultAirportCode)) {
                    defaultAirportCode = SearchParamsStorage.getFlightOriginCode(getApplicationContext());
                }
                if (TextUtils.isEmpty(defaultAirportCode)) {
                    UserResourcesProvider userResourcesProvider = (UserResourcesProvider) org.koin.java.KoinJavaComponent.get(UserResourcesProvider.class);
                    final HomeAirport homeAirport = userResourcesProvider.getUserResources().getCurrentHomeAirport();
                    defaultAirportCode = homeAirport == null ? "BOS" : homeAirport.getCode();
                }

                final ExploreQuery.ExploreQueryBuilder builder = new ExploreQuery.ExploreQueryBuilder().airportCode(defaultAirportCode).currencyCode(getCurrencyCode());
                // Resetting the state builds a query from the airport and currency only. It
                // neither fetches nor broadcasts.
                exploreState = new ExploreState(builder.build());
            }
        }
    }
}
