/*
 * Holds one current car search state, runs start and update searches and the expiration timers,
 * and publishes every accepted state through LiveData. startSearchInternal releases earlier
 * subscriptions and resets the state, then subscribes to the client's state stream. Each emitted
 * state reaches SearchStateObserver, which updates poll progress, replaces currentState when the
 * current one allows broadcast, and calls publishState. Expiration is a main-thread timer: 20
 * minutes after a start, 5 after each postpone. When it fires, the state is marked expired and
 * published. getLiveDetails layers a per-itinerary details fetch on top of the live state.
 */
package com.pelratra.android.elvavo.service.car;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.pelratra.android.SearchRatingTracker;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.LogExtraSink;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.lannenex.service.SearchIdHolder;
import com.pelratra.android.search.cars.data.iris.network.CarElvaVoService;
import com.pelratra.android.search.cars.data.model.CarSearchResult;
import com.pelratra.android.search.cars.filter.CarsFilterSelections;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.elvavo.CarSearchUrls;
import com.pelratra.android.tracking.elvavo.CarResultsTracker;

import app.carsearch.SearchUiState;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.Unit;
import nc.CarSearchState;
import di.ServiceLocator;
import schedulers.SchedulersProvider;
import search.filters.SearchExecutionListener;

import java.util.concurrent.TimeUnit;

public class CarSearchService {

    /**
     * Minutes until a freshly started search is marked expired; the constant below is the shorter
     * window applied after each postponement.
     */
    private static final int INITIAL_EXPIRATION_MINUTES = 20;
    private static final int SUBSEQUENT_EXPIRATION_MINUTES = 5;

    /**
     * Written with postValue, so the entry methods may call publishState from any thread and
     * observers are still notified on the main thread.
     */
    private final MutableLiveData<CarSearchState> liveSearchState = new MutableLiveData<>();
    private CarSearchState currentState = CarSearchStateImpl.createNotStarted();
    public Disposable searchSubscription;

    private Disposable draleVikSubscription;
    public Disposable searchByCarTypeSubscription;
    public Disposable expirationSubscription;
    private Disposable pricePredictorSubscription;

    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final SearchRatingTracker searchCountTracker = ServiceLocator.get(SearchRatingTracker.class);
    private final CarSearchPollerFactory carSearchClientFactory = ServiceLocator.get(CarSearchPollerFactory.class);
    private final CarDetailsClientFactory carDetailsSearchClientFactory = ServiceLocator.get(CarDetailsClientFactory.class);

    public CarSearchService() {
        // do nothing at the moment
    }

    /**
     * Uses the overload that schedules the initial expiration timer.
     */
    public void startSearchInternal(StreamingCarSearchRequest request, CarsFilterSelections selections) {
        startSearchInternal(request, selections, true);
    }

    /**
     * Cancels any existing search, and starts a search with the provided request and filters.
     *
     * @param request request whose values should be used for the search
     * @param preFilteringParams uncommitted filter selections, which will be applied to the search results
     */
    public void startSearchInternal(StreamingCarSearchRequest request, CarsFilterSelections preFilteringParams, boolean scheduleExpiration) {
        // Must come first. It disposes the previous search and its timers and resets currentState
        // to not-started, so onSearchStart below builds on a clean state rather than on the
        // previous search.
        releaseReferences();
        // The execution listener is told only when both locations are present; tracking and the
        // search itself run either way.
        if(request.getPickupLocation() != null && request.getDropoffLocation() != null) {
            ServiceLocator.get(SearchExecutionListener.class).carsSearchExecuted(request.getPickupLocation(), request.getDropoffLocation());
        }
        searchCountTracker.trackCarSearch();

        // The client receives the state returned by onSearchStart and emits the states that follow
        // from it.
        Observable<CarSearchState> onSearch = getCarSearchClient().startSearch(request, currentState.onSearchStart(request, preFilteringParams, null, false));

        // The network work runs on IO, and observeOn(main) makes SearchStateObserver mutate
        // currentState on the main thread.
        searchSubscription = onSearch
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribeWith(new SearchStateObserver());

        // When false, no expiration timer exists for this search, because releaseReferences
        // already disposed the old one.
        if(scheduleExpiration) {
            expirationSubscription = subscribeExpiration(INITIAL_EXPIRATION_MINUTES);
        }
    }

    private void adjustYourFilters() {
        currentState.adjustYourFilters();
    }

    /**
     * Static accessors used by SearchStateObserver to read and replace the outer instance's state.
     */
    static CarSearchState getState(CarSearchService service) {
        return service.currentState;
    }

    static void setState(CarSearchService service, CarSearchState state) {
        service.currentState = state;
    }

    /**
     * Posts the not-started state right away so the first LiveData observer has a value before any
     * search runs.
     */
    static CarSearchService create() {
        CarSearchService carSearchService = new CarSearchService();
        carSearchService.liveSearchState.postValue(carSearchService.currentState);
        return carSearchService;
    }

    /**
     * Each start or update gets a fresh client from the factory.
     */
    private CarElvaVoService getCarSearchClient() {
        return carSearchClientFactory.create();
    }

    /**
     * Returns one LiveData whose first value is a loading state built from the current snapshot.
     * The switchMap always hands back that same result object, so observers see one continuous
     * stream. A state without a response leaves it unchanged, and an error state turns it into an
     * error. A state that contains the itinerary starts a details fetch whose result is set on the
     * main thread. With a null itineraryId, only the error case changes the value.
     */
    public LiveData<CarSearchViewState> getLiveDetails(String itineraryId) {
        MutableLiveData<CarSearchViewState> result = new MutableLiveData<>();
        CarSearchState currentState = getCurrentState();
        CarSearchResult currentResult = itineraryId == null ? null : currentState.findResultById(itineraryId);
        result.setValue(CarSearchViewState.createLoading(currentState, currentResult));
        return Transformations.switchMap(getLiveSearchStateForBackgroundJobs(), input -> {
            if (!input.hasResponse()) {
                return result;
            }
            if (input.getUiState() == SearchUiState.ERROR) {
                result.setValue(CarSearchViewState.createError(input, currentResult));
                return result;
            }

            final CarSearchResult foundItinerary;
            if (itineraryId != null) {
                foundItinerary = input.findResultById(itineraryId);
            } else {
                foundItinerary = null;
            }
            if (foundItinerary == null) {
                return result;
            }

            // A new fetch is started for every later live state that still contains the itinerary.
            carDetailsSearchClientFactory.create()
                    .fetchCarDetails(input, input.getSearchId(), foundItinerary, input.getCurrencyCode())
                    .observeOn(schedulersProvider.main())
                    .subscribe(result::setValue, RxUtils.rx3LogExceptions());

            return result;

        });
    }

    public final MutableLiveData<CarSearchState> getLiveSearchStateForBackgroundJobs() {
        return liveSearchState;
    }

    final CarSearchState getCurrentState() {
        return currentState;
    }

    /**
     * Replaces the running timer with a 5-minute one. The postponed state is published first, so
     * observers see the change before the new countdown starts.
     */
    void postponeExpiry() {
        if (expirationSubscription != null) {
            expirationSubscription.dispose();
        }
        currentState = currentState.onPostponeExpiry();
        publishState();

        expirationSubscription = subscribeExpiration(SUBSEQUENT_EXPIRATION_MINUTES);
    }

    /**
     * Restarts polling from the current state instead of a fresh one, and keeps the expiration
     * timer running. With no stored request it returns after the old search has already been
     * disposed.
     */
    void updateSearchInternal() {
        if (searchSubscription != null) {
            searchSubscription.dispose();
        }

        CarSearchState state = currentState;
        StreamingCarSearchRequest request = state.getRequest();
        if (request == null) {
            return;
        }
        // Poll progress is started on the main scheduler, and errors are only logged.
        Completable.fromAction(() -> currentState.getPollProgress().start())
                .subscribeOn(schedulersProvider.main())
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());

        searchSubscription = getCarSearchClient().startSearch(request, currentState)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribeWith(new SearchStateObserver());
    }

    /**
     * Nulls every field after disposing it, so a second call and the null checks elsewhere skip
     * the already disposed subscriptions.
     */
    public void releaseReferences() {
        if(searchSubscription != null) {
            searchSubscription.dispose();
        }
        if(draleVikSubscription != null) {
            draleVikSubscription.dispose();
        }
        if(expirationSubscription != null) {
            expirationSubscription.dispose();
        }
        if(pricePredictorSubscription != null) {
            pricePredictorSubscription.dispose();
        }

        searchSubscription = null;
        draleVikSubscription = null;
        expirationSubscription = null;
        pricePredictorSubscription = null;

        currentState = CarSearchStateImpl.createNotStarted();
    }

    /**
     * adjustYourFilters runs on currentState before it is posted. The search id is handed to
     * SearchIdHolder on every publish, including for the not-started and expired states.
     */
    void publishState() {
        adjustYourFilters();
        String searchId = currentState.getSearchId();
        ServiceLocator.get(SearchIdHolder.class).newSearchId(searchId);
        liveSearchState.postValue(currentState);
    }

    /**
     * Fires once on the main scheduler. It replaces currentState with its expired form and
     * publishes it. No error handler is passed.
     */
    private Disposable subscribeExpiration(final int expirationMinutes) {
        SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
        return Completable.timer(expirationMinutes, TimeUnit.MINUTES, schedulersProvider.main())
                .subscribe(() -> {
                    currentState = currentState.onExpired();
                    publishState();
                });
    }

    private class SearchStateObserver extends DisposableObserver<CarSearchState> {

        @Override
        public void onNext(CarSearchState state) {
            SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
            // An error state marks poll progress as failed, and a first-phase-complete state marks
            // it as ended; both calls run on the main scheduler.
            if (state.getUiState() == SearchUiState.ERROR) {
                Completable.fromAction(() -> state.getPollProgress().error())
                        .subscribeOn(schedulersProvider.main())
                        .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
            } else if (state.getUiState() == SearchUiState.FIRST_PHASE_COMPLETE) {
                Completable.fromAction(() -> state.getPollProgress().end())
                        .subscribeOn(schedulersProvider.main())
                        .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
            }

            // The check is made on the state currently held, not on the incoming one. When it
            // fails, the incoming state is dropped without publishing, but its timings are still
            // handled.
            if (getState(CarSearchService.this).isSafeToBroadcast()) {
                setState(CarSearchService.this, state);
                publishState();
            }
            state.handleSearchTimings();
        }

        @Override
        public void onError(Throwable e) {
            // Logs the failure, adding the search URL of the current request when one exists.
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Car poll failure", e, extraSink -> {
                trackServiceError(extraSink, getState(CarSearchService.this).getRequest());
                return Unit.INSTANCE;
            });
            // Unlike onNext, this replaces the state without checking isSafeToBroadcast, then
            // publishes it and reports a fatal search to the tracker.
            setState(CarSearchService.this, getState(CarSearchService.this).onError(e));
            publishState();
            CarResultsTracker.onSearchFatal(e);
        }

        @Override
        public void onComplete() {

        }

        private void trackServiceError(LogExtraSink extraSink, StreamingCarSearchRequest request) {
            if (request != null) {
                String origSearchURL = CarSearchUrls.getUrl(request, null);
                extraSink.addExtra("searchURL", origSearchURL);
            }
        }
    }

}
