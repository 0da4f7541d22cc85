/*
 * Runs a streaming flight search and publishes its state through local broadcasts. startSearch
 * resets everything, reports the legs' airport pairs, builds a started FlightSearchState, asks a
 * freshly created runner to start the search, arms an expiration timer and broadcasts. The runner
 * then reports back through the inner FlightSearchCallback, which changes currentState and
 * fatalCause and broadcasts again. repoll, updateSearch and postponeExpiration need a started
 * search: before one exists they set invalidInconsistentState, and the broadcast goes to
 * FlightInvalidStateBroadcaster instead of carrying the state.
 */
package com.pelratra.android.elvavo.service.flight;

import kotlin.Unit;
import kotlin.Pair;

import android.content.Intent;

import app.network.NetworkStatus;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.search.flight.data.model.FlightSearchResults;
import com.pelratra.android.search.flight.data.model.FlightSearchState2;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections;
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry;
import com.pelratra.android.elvavo.model.flight.priceprediction.FlightPricePredictionDelegate;
import com.pelratra.android.elvavo.model.flight.priceprediction.PricePredictionFlights;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker;
import com.pelratra.android.elvavo.service.SearchFatalError;
import com.pelratra.android.elvavo.service.SearchMode;
import com.pelratra.android.elvavo.service.flight.iris.IrisSearchRunnerFactory;
import com.pelratra.android.elvavo.service.flight.iris.IrisSearchSnapshot;
import com.pelratra.android.elvavo.service.flight.iris.PriceCheckPollState;
import com.pelratra.android.elvavo.service.flight.iris.SearchBridge;
import com.pelratra.android.elvavo.service.flight.iris.SearchRunner;
import com.pelratra.android.elvavo.FlightSearchUrls;
import com.pelratra.android.tracking.elvavo.SearchStateTracker;
import com.pelratra.android.core.lannenex.service.SearchIdHolder;
import io.reactivex.rxjava3.core.Observable;
import schedulers.SchedulersProvider;
import search.filters.SearchExecutionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class StreamingFlightSearchManager {

    /**
     * Minutes until a new search is marked expired; each postponeExpiration call re-arms the timer
     * with the shorter value below.
     */
    private static final int INITIAL_EXPIRATION_MINUTES = 20;
    private static final int SUBSEQUENT_EXPIRATION_MINUTES = 5;

    private final SchedulersProvider schedulersProvider;
    private final androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
    private final FlightInvalidStateBroadcaster invalidInconsistentStateHandler;
    private final IrisSearchRunnerFactory nordeNorSearchClientFactory;
    private final SearchStateTracker nordeNorResultListEventTracker;
    private final NetworkStatus networkStateManager;
    private final SearchIdHolder lannenexSearchIdHolder;
    private final SearchExecutionListener storeToReapplyFiltersSearchExecutedRepository;
    private final FlightFilterDataCopier filterDataHandler;
    private final FlightSearchPerformanceTracker flightSearchPerformanceTracker;
    private final FlightPricePredictionDelegate flightPricePredictionDelegate;

    /**
     * Replaced by a new object in startSearch and releaseReferences, so object identity tells
     * fetchPricePrediction whether a pending prediction still belongs to the current search.
     */
    private FlightSearchState currentState = FlightSearchState.createNotStarted();

    private io.reactivex.rxjava3.disposables.Disposable searchSubscription;
    /**
     * Null means no prediction has been requested for this search; requestPricePrediction checks
     * this before asking for one.
     */
    private io.reactivex.rxjava3.disposables.Disposable pricePredictorSubscription;
    private io.reactivex.rxjava3.disposables.Disposable disposable;
    private io.reactivex.rxjava3.disposables.Disposable expirationSubscription;

    /**
     * Set only when a guarded public method finds no started search, and cleared at the start of
     * each such method; while true, every broadcast goes to the invalid-state handler.
     */
    private boolean invalidInconsistentState;
    /**
     * Last error passed to handleThrowable, sent with each broadcast; cleared on a new search, on
     * release, and when a poll finishes or brings results.
     */
    private Throwable fatalCause;

    public StreamingFlightSearchManager(SchedulersProvider schedulersProvider, androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager, FlightInvalidStateBroadcaster invalidInconsistentStateHandler, IrisSearchRunnerFactory nordeNorSearchClientFactory, SearchStateTracker nordeNorResultListEventTracker, NetworkStatus networkStateManager, SearchIdHolder lannenexSearchIdHolder, SearchExecutionListener storeToReapplyFiltersSearchExecutedRepository, FlightFilterDataCopier filterDataHandler, FlightSearchPerformanceTracker flightSearchPerformanceTracker, FlightPricePredictionDelegate flightPricePredictionDelegate) {
        this.schedulersProvider = schedulersProvider;
        this.localBroadcastManager = localBroadcastManager;
        this.invalidInconsistentStateHandler = invalidInconsistentStateHandler;
        this.nordeNorSearchClientFactory = nordeNorSearchClientFactory;
        this.nordeNorResultListEventTracker = nordeNorResultListEventTracker;
        this.networkStateManager = networkStateManager;
        this.lannenexSearchIdHolder = lannenexSearchIdHolder;
        this.storeToReapplyFiltersSearchExecutedRepository = storeToReapplyFiltersSearchExecutedRepository;
        this.filterDataHandler = filterDataHandler;
        this.flightSearchPerformanceTracker = flightSearchPerformanceTracker;
        this.flightPricePredictionDelegate = flightPricePredictionDelegate;
    }

    /**
     * Applies the stored filter history to the filter data only after a successful response, with
     * filter data present and a non-empty history.
     */
    private void adjustYourFilters() {
        IrisSearchSnapshot responseAdapter = currentState.getResponseAdapter();
        final StreamingFilterData filterData = responseAdapter.getFilterData();
        final List<StreamingPollYourFiltersEntry> filterHistory = responseAdapter.getFilterHistory();

        final boolean pollComplete = responseAdapter.getHasResponse() && responseAdapter.isSuccessful();
        if (pollComplete && filterData != null && !filterHistory.isEmpty()) {
            filterData.adjustYourFilters(filterHistory);
        }
    }

    /**
     * Shared by all broadcasts. In the invalid state only the action, mode and UI state reach the
     * handler; otherwise the filters are adjusted and the search id is pushed to the holder before
     * currentState is put into the intent.
     */
    private void broadcastCurrentStateInternal(SearchMode mode) {
        if (invalidInconsistentState) {
            invalidInconsistentStateHandler.broadcast("StreamingFlightSearchService.ACTION_FLIGHT_SEARCH_BROADCAST", mode, currentState.getUiState());
            return;
        }
        // Must run before currentState is added to the intent, so receivers get the adjusted
        // filters.
        adjustYourFilters();
        // update lannenexSearchId
        final String searchId = currentState.getResponseAdapter().getSearchId();
        lannenexSearchIdHolder.newSearchId(searchId);

        Intent intent = new Intent("StreamingFlightSearchService.ACTION_FLIGHT_SEARCH_BROADCAST");
        intent.putExtra("StreamingFlightSearchService.EXTRA_SEARCH_STATE", currentState);
        intent.putExtra("StreamingFlightSearchService.EXTRA_FATAL_CAUSE", fatalCause);
        // Always false on this path.
        intent.putExtra("StreamingFlightSearchService.EXTRA_REPOLL_HANDLE_EXPIRED", false);
        mode.addToIntent(intent);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Captures the current state object so that a prediction arriving after startSearch or
     * releaseReferences has replaced currentState is dropped: the lambda then returns Unit without
     * touching the new search.
     */
    private void fetchPricePrediction(String searchId) {
        final FlightSearchState requestState = currentState;
        // The non-null placeholder stops requestPricePrediction from fetching again for this
        // search until releaseReferences sets it back to null.
        pricePredictorSubscription = io.reactivex.rxjava3.disposables.Disposable.empty();
        flightPricePredictionDelegate.fetchPricePrediction(searchId, prediction -> requestState == currentState ? onPricePredictionSuccess(prediction) : Unit.INSTANCE);
    }

    /**
     * Each call builds a new runner bound to a new callback on this manager.
     */
    private SearchRunner findSearchClient() {
        return nordeNorSearchClientFactory.create(new FlightSearchCallback());
    }

    /**
     * Disposes every running stream and timer before resetting the state, so no late callback or
     * timer can change the new state that follows.
     */
    private void releaseReferences() {
        if (searchSubscription != null) {
            searchSubscription.dispose();
        }
        if (pricePredictorSubscription != null) {
            pricePredictorSubscription.dispose();
        }
        if (expirationSubscription != null) {
            expirationSubscription.dispose();
        }
        if (disposable != null) {
            disposable.dispose();
        }

        searchSubscription = null;
        pricePredictorSubscription = null;
        disposable = null;
        expirationSubscription = null;
        fatalCause = null;
        currentState = FlightSearchState.createNotStarted();
    }

    /**
     * The empty source emits no items and only completes after the delay, so just the completion
     * action runs, on the main scheduler. For example, 20 minutes after startSearch the search is
     * marked expired and broadcast, unless postponeExpiration has disposed the timer first.
     */
    private io.reactivex.rxjava3.disposables.Disposable subscribeExpiration(int minutes) {
        return Observable.empty()
                .delay(minutes, TimeUnit.MINUTES)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils::doNothingWith, RxUtils.rx3LogExceptions(), () -> {
                    currentState.setExpired(true);
                    broadcastCurrentStateInternal(SearchMode.STANDARD);
                });
    }

    public void broadcastCurrentState() {
        broadcastCurrentStateInternal(SearchMode.STANDARD);
    }

    /**
     * Returns Unit so it can serve as the Kotlin callback result. A null prediction, or one
     * arriving when no search is started, is ignored.
     */
    public Unit onPricePredictionSuccess(PricePredictionFlights pricePredictionFlights) {
        if (currentState.getUiState() == ElvaVoState2.SEARCH_NOT_STARTED || pricePredictionFlights == null) {
            return Unit.INSTANCE;
        }
        currentState.setPricePrediction(pricePredictionFlights);
        broadcastCurrentStateInternal(SearchMode.STANDARD);
        return Unit.INSTANCE;
    }

    /**
     * Before any search it only reports the invalid state. Otherwise it cancels the pending timer,
     * clears the expired flag and arms a five-minute timer, without broadcasting.
     */
    public void postponeExpiration() {
        invalidInconsistentState = false;

        if (currentState.getUiState() == ElvaVoState2.SEARCH_NOT_STARTED) {
            invalidInconsistentState = true;
            broadcastCurrentStateInternal(SearchMode.INVALID_INCONSISTENT_STATE);
            return;
        }
        if (expirationSubscription != null) {
            expirationSubscription.dispose();
        }
        currentState.setExpired(false);
        expirationSubscription = subscribeExpiration(SUBSEQUENT_EXPIRATION_MINUTES);
    }

    /**
     * Disposes the running stream before replacing it, so only one runner reports at a time; it
     * polls again with the request already held in currentState.
     */
    public void repoll(boolean ignoreUpdateSignal) {
        invalidInconsistentState = false;

        if (currentState.getUiState() == ElvaVoState2.SEARCH_NOT_STARTED) {
            invalidInconsistentState = true;
            broadcastCurrentStateInternal(SearchMode.INVALID_INCONSISTENT_STATE);
            return;
        }

        if (searchSubscription != null) {
            searchSubscription.dispose();
        }
        final StreamingFlightSearchRequest request = currentState.getRequest();
        searchSubscription = findSearchClient().repollSearch(request, ignoreUpdateSignal);
    }

    /**
     * Clears the deeplink filter state and the response filters, then broadcasts. If the request
     * also held client filter text, that is cleared and updateSearch fetches again. Best results
     * are cleared last, after both of these steps.
     */
    public void resetFilters() {
        FlightSearchState state = currentState;
        state.setNearbyAirportsSuggestionApplied(false);
        StreamingFlightSearchRequest request = state.getRequest();
        if (request != null) {
            request.clearEncodedDeeplinkFilterState();
        }
        IrisSearchSnapshot responseAdapter = state.getResponseAdapter();
        responseAdapter.resetFilters();
        broadcastCurrentState();

        if (request != null && StringUtils.hasText(request.getEncodedClientFilterState())) {
            request.clearEncodedClientFilterState();
            updateSearch();
        }
        state.clearBestResults();
    }

    /**
     * releaseReferences runs first, so timers and streams from the previous search cannot touch
     * the new one.
     */
    public void startSearch(StreamingFlightSearchRequest request, UUID searchId, FlightsFilterSelections selectedFilters, String matrixPricingMode) {
        invalidInconsistentState = false;
        releaseReferences();

        if (request.getLegs() != null) {
            // Holds one origin–destination Pair per leg. The listener is called only if at least
            // one leg exists, so a request with null or empty legs reports nothing.
            List airports = new ArrayList<>();
            for (StreamingFlightSearchRequestLeg leg : request.getLegs()) {
                airports.add(new Pair(leg.getOrigin(), leg.getDestination()));
            }
            if (!airports.isEmpty()) {
                storeToReapplyFiltersSearchExecutedRepository.flightsSearchExecuted(airports);
            }
        }

        // A new state object, which also makes any prediction still pending for the previous
        // search stale.
        currentState = FlightSearchState.createStarted(request, searchId);
        fatalCause = null;

        searchSubscription = findSearchClient().startSearch(request, selectedFilters, matrixPricingMode);

        // The timer is armed after the runner starts, and the broadcast that follows carries the
        // started state before any poll result arrives.
        expirationSubscription = subscribeExpiration(INITIAL_EXPIRATION_MINUTES);
        broadcastCurrentStateInternal(SearchMode.STANDARD);
    }

    /**
     * Same guard and disposal as repoll, but asks the runner to update the search with the current
     * request.
     */
    public void updateSearch() {
        invalidInconsistentState = false;

        if (currentState.getUiState() == ElvaVoState2.SEARCH_NOT_STARTED) {
            invalidInconsistentState = true;
            broadcastCurrentStateInternal(SearchMode.INVALID_INCONSISTENT_STATE);
            return;
        }

        if (searchSubscription != null) {
            searchSubscription.dispose();
        }
        final StreamingFlightSearchRequest request = currentState.getRequest();
        searchSubscription = findSearchClient().updateSearch(request);
    }

    /**
     * Receives the runner's results and errors and works directly on the manager's currentState,
     * fatalCause and trackers.
     */
    class FlightSearchCallback implements SearchBridge {

        @Override
        public FlightSearchState2 getCurrentState() {
            return currentState.getResponseAdapter().getCurrentPollState();
        }

        @Override
        public void handleThrowable(Throwable throwable) {
            fatalCause = throwable;
            // The offline flag lets SearchFatalError.fromThrowable tell a lost connection apart
            // from other failures.
            currentState.setFatal(SearchFatalError.fromThrowable(networkStateManager.isDeviceOffline(), throwable));
            broadcastCurrentStateInternal(SearchMode.STANDARD);
            nordeNorResultListEventTracker.trackSearchFatal();
        }

        @Override
        public void requestPricePrediction(FlightSearchState2 state) {
            FlightSearchResults results = state.getResponseOrNull();
            // A prediction is requested at most once per search: only for a finished poll that has
            // results and a response, and only while no request has been made since the last
            // reset.
            if (state.isFinished() &&
                    state.getHasResults() &&
                    pricePredictorSubscription == null &&
                    results != null) {
                fetchPricePrediction(results.getSearchId());
            }
        }

        @Override
        public void trackOnError(String error, StreamingFlightSearchRequest request) {
            String searchUrl = FlightSearchUrls.getUrl(request, null);
            // Attaches the error and the search URL to the next log message instead of logging
            // them now.
            AppLog.attachToNextMessage(error, "Search URL: " + searchUrl);
        }

        @Override
        public void updateFlightResult(FlightSearchState2 response, PriceCheckPollState pollState) {
            // A captcha response is final for this poll: it is marked fatal and broadcast, and
            // progress and timing tracking are skipped.
            if (response.isCaptchaRequired()) {
                currentState.setFatal(SearchFatalError.CAPTCHA_REQUIRED);
                broadcastCurrentStateInternal(SearchMode.STANDARD);
                nordeNorResultListEventTracker.trackSearchFatal();
                return;
            }

            if (response.isFailed()) {
                currentState.getPollProgress().error();
            } else if (response.isFirstPhaseComplete()) {
                currentState.getPollProgress().end();
            }

            // A poll that is unfinished and has no results only updates progress and tracking,
            // without a broadcast; any other poll clears the fatal error and broadcasts as
            // POLL_RESPONSE.
            if (response.isFinished() || response.getHasResults()) {
                fatalCause = null;
                currentState.setFatal(null);

                // An expired session only marks the state expired when the poll state asks for it,
                // and the earlier merged results are kept; otherwise the response is merged with
                // the previous one.
                if (pollState.getShouldHandleExpired() && response.isSessionExpired()) {
                    currentState.setExpired(true);
                } else {
                    currentState.setIrisPollResponseAndMergeWithPrevious(response, pollState.getPreFilteringSelections(), filterDataHandler);
                }
                broadcastCurrentStateInternal(SearchMode.POLL_RESPONSE);
            }

            // Tracking runs for every poll except a captcha response, whether or not it was
            // broadcast.
            nordeNorResultListEventTracker.trackSearchTimingsVs(response);
            nordeNorResultListEventTracker.trackAdsCount(response);

            flightSearchPerformanceTracker.trackCurrentState(currentState);
        }
    }
}
