/*
 * Holds one snapshot of a car search and answers the search screens' queries. Most result, filter
 * and error questions are passed to a response adapter obtained from the service locator.
 * Lifecycle events do not change the snapshot's final fields but return a new state. onSearchStart
 * uses the request constructor, while onError, onExpired and onPostponeExpiry copy this state
 * through CarSearchStateBuilder, and poll responses go to the adapter, which builds the next state
 * from this one. Sort, the active filter copy, the price prediction and the dialog and banner
 * flags stay mutable on the instance. Poll-handling methods cast the adapter to a concrete kind
 * and throw when it is another.
 */
package com.pelratra.android.elvavo.service.car;

import nc.CarSortOption;
import kotlin.Unit;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.LogExtraSink;
import com.pelratra.android.errors.NoInternetDialog;
import com.pelratra.android.search.cars.data.model.CarSearchResult;
import com.pelratra.android.search.cars.filter.CarFilterData;
import com.pelratra.android.search.cars.filter.CarFilterVisibility;
import com.pelratra.android.search.cars.filter.CarSearchPriceSummary;
import com.pelratra.android.search.cars.filter.CarsFilterSelections;
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.search.common.model.SearchDisplayMessage;
import com.pelratra.android.search.filters.model.OptionFilterSummary;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetails;
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry;
import com.pelratra.android.elvavo.model.car.CarFilterDataImpl;
import com.pelratra.android.elvavo.model.car.CarPollResponse;
import com.pelratra.android.elvavo.model.SearchErrorInfo;
import com.pelratra.android.elvavo.results.list.SearchFailedDialog;
import com.pelratra.android.elvavo.results.list.SearchStartErrorDialog;
import com.pelratra.android.elvavo.service.ElvaVoProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import di.ServiceLocator;

import app.network.NetworkStatus;

import com.pelratra.android.elvavo.service.car.PagedResponseAdapter;

import app.preferences.AppPreferences;

import app.carsearch.CarPollResponseDetails;
import app.carsearch.SearchUiState;

public final class CarSearchStateImpl implements nc.CarSearchState {

    private static final String TAG = "CarSearchState";

    /**
     * Initialised before any constructor body runs, so clearPollState in the no-argument
     * constructor already sees it. Every instance, including builder copies, gets its adapter from
     * the provider's create() call rather than taking the source state's adapter.
     */
    private final CarSearchState responseAdapter = getResponseAdapter();

    private final ElvaVoProgress pollProgress;
    /**
     * Public and final: once a state is built its fatal error cannot change, and onError produces
     * a new state carrying it instead.
     */
    public final com.pelratra.android.elvavo.service.SearchFatalError fatal;
    private final Throwable fatalCause;
    /**
     * Always false from the two direct constructors; only a builder given setIsFirstResponse(true)
     * yields a state that reports a first poll response.
     */
    private final boolean isFirstResponse;
    private final SearchUiState uiState;

    /**
     * Set by showErrorDialog after the no-internet dialog appears, and carried into derived states
     * by the builder, so that dialog is not repeated.
     */
    private boolean offlineDialogAlreadyShown;
    private final StreamingCarSearchRequest request;
    private final CarsFilterSelections preFiltering;
    /**
     * Deep copy of the adapter's filter data, taken when
     * evaluateFilterChangesAndUpdateActiveFilterState sees a change; it is the baseline for the
     * next comparison and is null until the first change is recorded.
     */
    private CarFilterData activeFilterState;
    private nc.CarSortOption sort;

    private CarPricePrediction pricePrediction;
    private boolean carSharingBannerShown;

    /**
     * Not-started state with no request and no sort, so getSortOrDefault falls through to
     * RECOMMENDED here.
     */
    private CarSearchStateImpl() {
        this.pollProgress = new ElvaVoProgress();
        this.fatal = null;
        this.fatalCause = null;
        this.offlineDialogAlreadyShown = false;
        this.request = null;
        this.uiState = SearchUiState.SEARCH_NOT_STARTED;
        this.sort = null;
        this.activeFilterState = null;
        this.isFirstResponse = false;
        this.preFiltering = null;
        this.pricePrediction = null;
        this.carSharingBannerShown = false;
        clearPollState();
    }

    /**
     * Starting state for a new request. request must be non-null when sort is null, because the
     * default sort is read from it.
     */
    private CarSearchStateImpl(StreamingCarSearchRequest request, CarsFilterSelections preFiltering, nc.CarSortOption sort,
                               CarPricePrediction pricePrediction) {
        this.pollProgress = new ElvaVoProgress();
        this.fatal = null;
        this.fatalCause = null;
        this.offlineDialogAlreadyShown = false;
        this.request = request;
        this.uiState = SearchUiState.SEARCH_STARTING;
        this.sort = sort != null ? sort : request.getDefaultSortForSearch();
        this.activeFilterState = null;
        this.isFirstResponse = false;
        this.preFiltering = preFiltering;
        this.pricePrediction = pricePrediction;
        this.carSharingBannerShown = false;
    }

    /**
     * Copies every builder field. The car-sharing banner flag is not part of the builder, so each
     * built state starts with it false.
     */
    private CarSearchStateImpl(CarSearchStateBuilder builder) {
        pollProgress = builder.pollProgress;
        fatal = builder.fatal;
        fatalCause = builder.fatalCause;
        offlineDialogAlreadyShown = builder.offlineDialogAlreadyShown;
        request = builder.request;
        uiState = builder.uiState;
        sort = builder.sort;
        activeFilterState = builder.activeFilterState;
        isFirstResponse = builder.isFirstResponse;
        preFiltering = builder.preFiltering;
        pricePrediction = builder.pricePrediction;
        this.carSharingBannerShown = false;
    }

    /**
     * Only session-state adapters have poll state to clear; any other adapter is left as it is.
     */
    private void clearPollState() {
        if (responseAdapter instanceof CarSearchSessionState) {
            ((CarSearchSessionState) responseAdapter).clearPollState();
        }
    }

    public static nc.CarSearchState createNotStarted() {
        return new CarSearchStateImpl();
    }

    private CarSearchState getResponseAdapter() {
        return ServiceLocator.get(CarResponseAdapterProvider.class).create();
    }

    /**
     * Copies the filter data so that later changes to the adapter's live filter data show up when
     * compared against this snapshot. The cast means the adapter's filter data must be a
     * CarFilterDataImpl.
     */
    private CarFilterData updateActiveFilterState() {
        CarFilterData filterState = responseAdapter.getFilterData();
        return filterState == null ? null : ((CarFilterDataImpl) filterState).deepCopy();
    }

    @Override
    public void adjustYourFilters() {
        responseAdapter.adjustYourFilters();
    }

    /**
     * Returns true when the adapter's filters differ from the last recorded snapshot, and records
     * a new snapshot in that case. With no adapter filter data the answer is true only if a
     * snapshot exists. That snapshot is left in place, so repeated calls keep returning true until
     * filter data appears again.
     */
    @Override
    public boolean evaluateFilterChangesAndUpdateActiveFilterState() {
        CarFilterData filterState = responseAdapter.getFilterData();
        CarFilterData activeFilterState = this.activeFilterState;

        if (filterState == null) {
            return activeFilterState != null;
        }

        boolean filterDataChanged = filterState.isStateChangedFrom(activeFilterState);
        if (filterDataChanged) {
            this.activeFilterState = updateActiveFilterState();
        }
        return filterDataChanged;
    }

    @Override
    public CarSearchResult findResultById(String id) {
        return responseAdapter.findResultById(id);
    }

    @Override
    public CarFilterData getActiveFilterState() {
        return activeFilterState;
    }

    /**
     * Prefers the active snapshot's car classes, then the pre-filtering car classes, else returns
     * null. When the class summary is not active, every visible option with a value is returned;
     * otherwise only selected ones are. For options A (selected), B (not selected) and C (selected
     * but hidden) under an active summary, the result is [A].
     */
    @Override
    public List<String> getCarTypesFiltering() {
        if (activeFilterState != null) {
            List<OptionFilter> carClasses = activeFilterState.getCarClass();
            if (carClasses != null) {
                List<String> carTypesFiltering = new ArrayList<>();
                OptionFilterSummary summary = new OptionFilterSummary(carClasses);
                boolean acceptAllCarTypes = !summary.isActive();
                for (OptionFilter filter : carClasses) {
                    if ((acceptAllCarTypes || filter.isSelected()) && filter.getValue() != null && !filter.isHidden()) {
                        carTypesFiltering.add(filter.getValue());
                    }
                }
                return carTypesFiltering;
            }
        }
        if (preFiltering != null) {
            // A new list, so callers can change it without touching the pre-filtering selections.
            return new ArrayList<>(preFiltering.getCarClass());
        }
        return null;
    }

    @Override
    public List<app.trips.entry.SearchResultItem> getCollatedResultsWithAds() {
        return responseAdapter.getCollatedResultsWithAds(this);
    }

    @Override
    public int getCollatedResultsWithAdsCount() {
        return responseAdapter.getCollatedResultsWithAdsCount(this);
    }

    /**
     * Null until the adapter reports the search safe for this state; getSearchId follows the same
     * rule.
     */
    @Override
    public String getCurrencyCode() {
        return responseAdapter.isSearchSafe(this) ? responseAdapter.getCurrencyCode() : null;
    }

    @Override
    public List<CarSearchResult> getDefaultFilteredSortedResults(nc.CarSortOption sort){
        return responseAdapter.getDefaultFilteredSortedResults(sort);
    }

    @Override
    public List<SearchDisplayMessage> getDisplayMessages() {
        List<SearchDisplayMessage> displayMessages = new ArrayList<>();
        // Gated by the preference and never null. It returns an empty list when fetching is
        // disallowed or the adapter has no messages, and it drops messages that report themselves
        // empty.
        if (ServiceLocator.get(AppPreferences.class).isDisplayMessagesFetchAllowed() && !responseAdapter.getDisplayMessages().isEmpty()) {
            for (SearchDisplayMessage dbo : responseAdapter.getDisplayMessages()) {
                if (dbo.isNotEmpty()) {
                    displayMessages.add(dbo);
                }
            }
        }
        return displayMessages;
    }

    @Override
    public com.pelratra.android.elvavo.service.SearchFatalError getFatal() {
        return fatal;
    }

    @Override
    public Throwable getFatalCause() {
        return fatalCause;
    }

    @Override
    public CarFilterData getFilterData() {
        return responseAdapter.getFilterData();
    }

    @Override
    public CarSearchPriceSummary getFilterHintData(nc.CarSearchState searchState, CarFilterVisibility<CarSearchResult> visibility) {
        return responseAdapter.getFilterHintData(searchState, visibility);
    }

    /**
     * Null for any adapter other than the session-state kind.
     */
    @Override
    public String getFilterParameters() {
        if (responseAdapter instanceof CarSearchSessionState) {
            return ((CarSearchSessionState) responseAdapter).getSearchFilterParameters();
        }
        return null;
    }

    /**
     * A null sort falls back to getSortOrDefault, and getFilteredSortedResults(sort) applies the
     * same rule. The no-argument form passes the default directly.
     */
    @Override
    public int getFilteredSortedResultsCount(nc.CarSortOption sort) {
        return responseAdapter.getFilteredSortedResultsCount(sort != null ? sort : getSortOrDefault());
    }

    @Override
    public List<CarSearchResult> getFilteredSortedResults(nc.CarSortOption sort) {
        return responseAdapter.getFilteredSortedResults(sort != null ? sort : getSortOrDefault());
    }

    @Override
    public List<CarSearchResult> getFilteredSortedResults() {
        return getFilteredSortedResults(getSortOrDefault());
    }

    @Override
    public boolean getHasPrivateRate() {
        return responseAdapter.getHasPrivateRate();
    }

    /**
     * The adapter must be a CarElvaVoState, or the cast throws.
     */
    @Override @Deprecated
    public StreamingPollResponseDraleVikDetails getDraleVikDetails() {
        return ((CarElvaVoState) responseAdapter).getDraleVikDetails();
    }

    /**
     * Only paged adapters hold per-page responses; any other adapter makes this throw
     * UnsupportedOperationException.
     */
    @Override
    public Map<Integer, com.pelratra.android.search.cars.data.iris.IrisCarPollResponse> getPagedPollResponse() {
        if (responseAdapter instanceof PagedResponseAdapter) {
            return ((PagedResponseAdapter) responseAdapter).getPagedPollResponse();
        }
        throw new UnsupportedOperationException("This method is only supported for server-driven searches");
    }

    @Override
    public boolean getOfflineDialogAlreadyShown() {
        return offlineDialogAlreadyShown;
    }

    @Override
    public SearchErrorInfo getPollError() {
        return responseAdapter.getPollError();
    }

    @Override
    public ElvaVoProgress getPollProgress() {
        return pollProgress;
    }

    @Override
    public CarPollResponseDetails getPollResponseDetails() {
        return responseAdapter.getPollResponseDetails();
    }

    @Override
    public CarsFilterSelections getPreFiltering() {
        return preFiltering;
    }

    @Override
    public String getPriceForFilteredCheapestResultForSort(Context context, nc.CarSortOption sort) {
        return responseAdapter.getPriceForFilteredCheapestResultForSort(context, sort);
    }

    @Override
    public CarPricePrediction getPricePrediction() {
        return pricePrediction;
    }

    @Override
    public List<CarSearchResult> getRawOpaqueResults() {
        return responseAdapter.getRawOpaqueResults();
    }

    @Override
    public List<String> getRawResultIds() {
        return responseAdapter.getRawResultsIds();
    }

    @Override
    public List<CarSearchResult> getRawResults() {
        return responseAdapter.getRawResults();
    }

    @Override
    public int getRawResultsCount() {
        return responseAdapter.getRawResultsCount();
    }

    @Override
    public StreamingCarSearchRequest getRequest() {
        return request;
    }

    @Override
    public String getSearchId() {
        return responseAdapter.isSearchSafe(this) ? responseAdapter.getSearchId() : null;
    }

    /**
     * Null for any adapter other than the session-state kind.
     */
    @Override
    public nc.CarSortOption getSearchSessionSort() {
        if (responseAdapter instanceof CarSearchSessionState) {
            return ((CarSearchSessionState) responseAdapter).getSearchSessionSort();
        }
        return null;
    }

    @Override
    public nc.CarSortOption getSort() {
        return sort;
    }

    /**
     * Three-level fallback: the chosen sort, then the request's default, then RECOMMENDED for a
     * state without a request, such as the not-started one.
     */
    @Override
    public nc.CarSortOption getSortOrDefault() {
        return sort != null ? sort : request != null ? request.getDefaultSortForSearch() : nc.CarSortOption.RECOMMENDED;
    }

    @Override
    public SearchUiState getUiState() {
        return uiState;
    }

    @Override
    public List<StreamingPollYourFiltersEntry> getYourFilters() {
        return responseAdapter.getYourFilters();
    }

    @Override
    public void handleSearchTimings() {
        responseAdapter.handleSearchTimings();
    }

    @Override
    public boolean hasResponse() {
        return responseAdapter.getHasResponse();
    }

    @Override
    public boolean isCaptchaRequired() {
        // False whenever no fatal error is recorded.
        return fatal != null && fatal.isCaptchaRequired();
    }

    @Override
    public boolean isCarSharingBannerShown() {
        return carSharingBannerShown;
    }

    /**
     * True when a fatal error is recorded or when the adapter says the search is not safe for this
     * state.
     */
    @Override
    public boolean isFatalOrPollError() {
        return fatal != null || !isSearchSafe();
    }

    @Override
    public boolean isFirstPhaseComplete() {
        return responseAdapter.isFirstPhaseComplete();
    }

    @Override
    public boolean isFirstPollResponse() {
        return isFirstResponse;
    }

    /**
     * Either a pickup or a drop-off location is enough, as long as a request exists.
     */
    @Override
    public boolean isRequestValid() {
        return request != null && (request.getPickupLocation() != null || request.getDropoffLocation() != null);
    }

    @Override
    public boolean isSafeToBroadcast() {
        return responseAdapter.isSafeToBroadcast();
    }

    @Override
    public boolean isSearchComplete() {
        return responseAdapter.isSearchComplete();
    }

    @Override
    public boolean isSearchCompleteWithResults() {
        return responseAdapter.isSearchCompleteWithResults();
    }

    @Override
    public boolean isSearchSafe() {
        return responseAdapter.isSearchSafe(this);
    }

    @Override
    public boolean isSearchServerDriven() {
        return responseAdapter.isSearchServerDriven();
    }

    /**
     * Returns an ERROR copy of this state. The fatal kind is derived from the throwable together
     * with whether the device is offline at this moment, and the throwable is kept as the cause.
     */
    @Override
    public nc.CarSearchState onError(Throwable fatalCause) {
        NetworkStatus networkStatus = ServiceLocator.get(NetworkStatus.class);

        return new CarSearchStateBuilder(this)
                .setUiState(SearchUiState.ERROR)
                .setFatal(com.pelratra.android.elvavo.service.SearchFatalError.fromThrowable(networkStatus.isDeviceOffline(), fatalCause))
                .setFatalCause(fatalCause)
                .build();
    }

    /**
     * Returns an EXPIRED copy with all other carried fields unchanged.
     */
    @Override
    public nc.CarSearchState onExpired() {
        return new CarSearchStateBuilder(this)
                .setUiState(SearchUiState.EXPIRED)
                .build();
    }

    /**
     * Passes appendToExisting as false.
     */
    public nc.CarSearchState onPollResponse(CarPollResponse response) {
        return onPollResponse(response, false);
    }

    /**
     * The adapter builds the next state from this one. It must be a CarElvaVoState, or
     * the cast throws.
     */
    public nc.CarSearchState onPollResponse(CarPollResponse response, boolean appendToExisting) {
        // Hands this state's pre-filtering and request to the adapter together with the caller's
        // flag.
        return ((CarElvaVoState) responseAdapter).onPollResponse(response,
                preFiltering,
                appendToExisting,
                request,
                this);
    }

    /**
     * Same as onPollResponse(response, true).
     */
    public nc.CarSearchState onPollResponseWithPreFiltering(CarPollResponse response) {
        return onPollResponse(response, true);
    }

    /**
     * Only an EXPIRED search can be postponed, and it moves back to FIRST_PHASE_COMPLETE in a new
     * copy. From any other ui state the call logs an error with the current state name and returns
     * this instance unchanged.
     */
    @Override
    public nc.CarSearchState onPostponeExpiry() {
        if (uiState != SearchUiState.EXPIRED) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null,
                    "Attempt to postpone expiration of a search that is not expired", null,
                    (LogExtraSink logExtras) -> {
                        logExtras.addExtra("uiState", uiState.name());
                        return Unit.INSTANCE;
                    });
            // don't fail, continue as normal
            return this;
        }

        return new CarSearchStateBuilder(this)
                .setUiState(SearchUiState.FIRST_PHASE_COMPLETE)
                .build();
    }

    /**
     * Builds a fresh starting state, so the fatal error, offline-dialog flag, active filter
     * snapshot and banner flag all reset. Only the price prediction survives, and only when
     * keepPricePrediction is true.
     */
    @Override
    public nc.CarSearchState onSearchStart(StreamingCarSearchRequest request, CarsFilterSelections preFiltering, nc.CarSortOption sort, boolean keepPricePrediction) {
        CarPricePrediction originalPricePrediction = keepPricePrediction ? pricePrediction : null;
        return new CarSearchStateImpl(request, preFiltering, sort, originalPricePrediction);
    }

    /**
     * Reuses this state's pre-filtering for the merge.
     */
    @Override
    public nc.CarSearchState setIrisPollResponseAndMergeWithPrevious(
            com.pelratra.android.search.cars.data.iris.IrisCarSearchState irisResponse,
            StreamingCarSearchRequest request) {
        return setIrisPollResponseAndMergeWithPrevious(irisResponse,
                preFiltering,
                request);
    }

    /**
     * The adapter must be the session-state kind or the cast throws; it builds the next state from
     * this one.
     */
    @Override
    public nc.CarSearchState setIrisPollResponseAndMergeWithPrevious(
            com.pelratra.android.search.cars.data.iris.IrisCarSearchState irisResponse,
            CarsFilterSelections preFiltering,
            StreamingCarSearchRequest request) {
        return ((CarSearchSessionState) responseAdapter).onPollResponse(irisResponse,
                preFiltering,
                request,
                this);
    }

    /**
     * Needs a non-null request, which the not-started state does not have. The request's encoded
     * initial filters are cleared before the adapter resets its own filters.
     */
    @Override
    public void resetFilters() {
        request.clearEncodedInitialFilterState();
        responseAdapter.resetFilters();
    }

    /**
     * Overwriting an existing prediction is logged as an error with both values, but the new value
     * is still stored.
     */
    @Override
    public void setPricePrediction(final CarPricePrediction pricePrediction) {
        if (this.pricePrediction != null) {
            final CarPricePrediction originalPrediction = this.pricePrediction;
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null,
                    "can't set pricePrediction when one already exists", null,
                    (LogExtraSink logExtras) -> {
                        logExtras.addExtra("originalPrediction", originalPrediction);
                        logExtras.addExtra("newPrediction", pricePrediction);
                        return Unit.INSTANCE;
                    });
        }
        this.pricePrediction = pricePrediction;
    }

    /**
     * Rejects null with NullPointerException, so once a sort is set, getSort stays non-null on
     * this instance.
     */
    @Override
    public void setSort(nc.CarSortOption sort) {
        if (sort == null) {
            throw new NullPointerException("not allowed to set a null sort");
        }
        this.sort = sort;
    }

    @Override
    public boolean shouldHideInterstitial() {
        return responseAdapter.getHasResultsWithPricesOrSearchComplete();
    }

    /**
     * Shows exactly one dialog. A search-start error dialog wins when the poll error details
     * qualify. Otherwise, if the fatal error is OFFLINE or the device is offline now, the
     * no-internet dialog appears at most once for this state and its copies. In every other case
     * the generic failure dialog is shown with the adapter's logging message and the throwable.
     */
    @Override
    public void showErrorDialog(FragmentManager fragmentManager, Throwable e) {
        NetworkStatus networkStatus = ServiceLocator.get(NetworkStatus.class);
        SearchErrorInfo errorInfo = responseAdapter.getPollError();
        if (SearchStartErrorDialog.isSearchStartError(errorInfo != null ? errorInfo.getErrorDetails() : null)) {
            SearchStartErrorDialog.showWith(fragmentManager, errorInfo);
        } else {
            if (fatal == com.pelratra.android.elvavo.service.SearchFatalError.OFFLINE || networkStatus.isDeviceOffline()) {
                if (!offlineDialogAlreadyShown) {
                    NoInternetDialog.showWith(fragmentManager);
                    offlineDialogAlreadyShown = true;
                }
            } else {
                String errorMessage = responseAdapter.buildErrorMessageForLogging();
                SearchFailedDialog.showWith(fragmentManager, errorMessage, e);
            }
        }
    }

    @Override
    public void updateCarSharingBannerToShown() {
        carSharingBannerShown = true;
    }

    /**
     * Copies a state's fields through its public getters, lets callers override some of them, and
     * build() creates a new CarSearchStateImpl. isFirstResponse is reset to false on copy, so only
     * states that set it explicitly report a first poll response.
     */
    public static class CarSearchStateBuilder {

        private ElvaVoProgress pollProgress;
        private com.pelratra.android.elvavo.service.SearchFatalError fatal;
        private Throwable fatalCause;
        private boolean offlineDialogAlreadyShown;
        private StreamingCarSearchRequest request;
        private SearchUiState uiState;
        private nc.CarSortOption sort;
        private CarFilterData activeFilterState;
        private boolean isFirstResponse;
        private CarsFilterSelections preFiltering;
        private CarPricePrediction pricePrediction;

        /**
         * Accepts any CarSearchState implementation, since it reads only interface getters.
         */
        public CarSearchStateBuilder(nc.CarSearchState carSearchState) {
            this.pollProgress = carSearchState.getPollProgress();
            this.fatal = carSearchState.getFatal();
            this.offlineDialogAlreadyShown = carSearchState.getOfflineDialogAlreadyShown();
            this.request = carSearchState.getRequest();
            this.uiState = carSearchState.getUiState();
            this.fatalCause = carSearchState.getFatalCause();
            this.sort = carSearchState.getSort();
            this.activeFilterState = carSearchState.getActiveFilterState();
            this.isFirstResponse = false;
            this.preFiltering = carSearchState.getPreFiltering();
            this.pricePrediction = carSearchState.getPricePrediction();
        }

        public CarSearchStateImpl build() {
            return new CarSearchStateImpl(this);
        }

        public CarSearchStateBuilder setActiveFilterState(CarFilterData activeFilterState) {
            this.activeFilterState = activeFilterState;
            return this;
        }

        public CarSearchStateBuilder setFatal(com.pelratra.android.elvavo.service.SearchFatalError fatal) {
            this.fatal = fatal;
            return this;
        }

        public CarSearchStateBuilder setFatalCause(Throwable fatalCause) {
            this.fatalCause = fatalCause;
            return this;
        }

        public CarSearchStateBuilder setIsFirstResponse(boolean isFirstResponse) {
            this.isFirstResponse = isFirstResponse;
            return this;
        }

        public CarSearchStateBuilder setOfflineDialogAlreadyShown(boolean offlineDialogAlreadyShown) {
            this.offlineDialogAlreadyShown = offlineDialogAlreadyShown;
            return this;
        }

        public CarSearchStateBuilder setPollProgress(ElvaVoProgress pollProgress) {
            this.pollProgress = pollProgress;
            return this;
        }

        public CarSearchStateBuilder setPreFiltering(CarsFilterSelections preFiltering) {
            this.preFiltering = preFiltering;
            return this;
        }

        public CarSearchStateBuilder setPricePrediction(CarPricePrediction pricePrediction) {
            this.pricePrediction = pricePrediction;
            return this;
        }

        public CarSearchStateBuilder setRequest(StreamingCarSearchRequest request) {
            this.request = request;
            return this;
        }

        public CarSearchStateBuilder setSort(nc.CarSortOption sort) {
            this.sort = sort;
            return this;
        }

        public CarSearchStateBuilder setUiState(SearchUiState uiState) {
            this.uiState = uiState;
            return this;
        }

    }
}
