/*
 * Holds the client-side state of one flight search and is saved to and restored from a Parcel.
 * Poll results live in an IrisSearchSnapshot obtained from the ServiceLocator, and most getters
 * delegate to it. This class itself keeps the request, tracking id, sort, a few user flags, a
 * price prediction and a copy of the last seen filter data. Each poll response goes through
 * setIrisPollResponseAndMergeWithPrevious, which updates the snapshot and then compares its filter
 * data with the stored copy. The best and cheapest result ids are computed lazily through
 * callbacks into this class and are cleared on every such check, so the next read recomputes them.
 */
package com.pelratra.android.elvavo.service.flight;

import kotlin.Unit;

import android.content.Context;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.LogExtraSink;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.preferences.FlightPriceOptionProvider;
import com.pelratra.android.preferences.PriceDisplayMode;
import com.pelratra.android.search.common.model.SearchDisplayMessage;
import com.pelratra.android.search.flight.data.model.FlightPriceInfo;
import com.pelratra.android.search.flight.data.model.FlightSearchState2;
import com.pelratra.android.search.flight.data.model.FlightSortOption;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections;
import com.pelratra.android.elvavo.model.SearchModal;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;
import com.pelratra.android.elvavo.model.flight.priceprediction.PricePredictionFlights;
import com.pelratra.android.elvavo.results.list.common.HiddenCheaperPrices;
import com.pelratra.android.elvavo.service.ElvaVoState;
import com.pelratra.android.elvavo.service.flight.iris.IrisSearchSnapshot;

import di.ServiceLocator;
import app.preferences.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class FlightSearchState extends ElvaVoState {

    /**
     * Rebuilds instances through the private Parcel constructor, which must read fields in the
     * same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<FlightSearchState> CREATOR = new Parcelable.Creator<FlightSearchState>() {
        @Override
        public FlightSearchState createFromParcel(Parcel source) {
            return new FlightSearchState(source);
        }

        @Override
        public FlightSearchState[] newArray(int size) {
            return new FlightSearchState[size];
        }
    };

    /**
     * The cached result ids below are filled on first read by the matching getFilteredXResultId
     * method; null means not yet computed, so a null answer from the snapshot is asked for again
     * on every call.
     */
    private String bestResultId;

    private String cheapestResultId;

    private String fastestResultId;

    private String priceCheckResultId;

    /**
     * Source of all poll data; it is not written to the parcel but fetched again from the
     * ServiceLocator when an instance is restored.
     */
    private final IrisSearchSnapshot responseAdapter;

    /**
     * Deep copy of the filter data taken by the last evaluateChangesAndUpdateActiveFilterState
     * call, used as the baseline for the next change check.
     */
    private FlightFilterData activeFilterState;

    /**
     * Current set sort option.
     */
    private FlightSortOption sort;

    /**
     * True if the filter listing airports has been changed.
     */
    private boolean airportsFilterWasChanged;

    /**
     * True if the nearby airports suggestion was applied.
     */
    private boolean nearbyAirportsSuggestionApplied;

    /**
     * The initial request.
     */
    private final StreamingFlightSearchRequest request;

    /**
     * A tracking identifier associated with this search.
     */
    private final UUID trackingSearchId;

    /**
     * Fixed at construction; a restored instance falls back to SEARCH_NOT_STARTED when the parcel
     * holds no value.
     */
    private final ElvaVoState2 uiState;

    /**
     * Set only through its setter and not written to the parcel, so a restored instance starts
     * with null.
     */
    @Nullable
    private PriceDisplayMode priceOptionsFlights;

    /**
     * Meant to be set once; setPricePrediction logs an error when a value is already present.
     */
    @Nullable
    private PricePredictionFlights pricePredictionFlights;

    /**
     * Create a new empty state with optional request and searchId.
     *
     * @param request    the request
     * @param uiState initial uiState
     */
    private FlightSearchState(StreamingFlightSearchRequest request, ElvaVoState2 uiState, UUID trackingSearchId) {
        this.request = request;
        this.trackingSearchId = trackingSearchId;
        this.uiState = uiState;
        // A null request, or a request without a sort, falls back to getDefaultSort, which returns
        // RECOMMENDED.
        this.sort = request == null || request.getSort() == null ? getDefaultSort() : request.getSort();
        // Starts with no baseline, so the first evaluateChangesAndUpdateActiveFilterState call
        // compares against null.
        this.activeFilterState = null;
        responseAdapter = createNewAdapter();
    }

    private FlightSearchState(Parcel source) {
        // The superclass reads its part first; the reads below follow the exact order of
        // writeToParcel, and changing one side without the other shifts every later field.
        super(source);
        sort = ParcelUtils.readEnum(source, FlightSortOption.class);
        airportsFilterWasChanged = ParcelUtils.readBoolean(source);
        nearbyAirportsSuggestionApplied = ParcelUtils.readBoolean(source);
        request = ParcelUtils.readParcelable(source, StreamingFlightSearchRequest.CREATOR);
        ParcelUuid parcelUuid = ParcelUtils.readParcelable(source, ParcelUuid.CREATOR);
        // A null ParcelUuid stands for a search without a tracking id.
        trackingSearchId = parcelUuid == null ? null : parcelUuid.getUuid();
        pricePredictionFlights = ParcelUtils.readParcelable(source, PricePredictionFlights.CREATOR);
        activeFilterState = ParcelUtils.readParcelable(source, FlightFilterData.CREATOR);
        // The cached result ids and priceOptionsFlights are not restored; the ids are recomputed
        // lazily on the next read.
        responseAdapter = createNewAdapter();
        ElvaVoState2 uiState = ParcelUtils.readEnum(source, ElvaVoState2.class);
        this.uiState = uiState == null ? ElvaVoState2.SEARCH_NOT_STARTED : uiState;
    }

    private IrisSearchSnapshot createNewAdapter() {
        return ServiceLocator.get(IrisSearchSnapshot.class);
    }

    /**
     * Used for a state with no request and no tracking id, so the sort falls back to the default.
     */
    public static FlightSearchState createNotStarted() {
        return new FlightSearchState(null, ElvaVoState2.SEARCH_NOT_STARTED, null);
    }

    public static FlightSearchState createStarted(StreamingFlightSearchRequest request, UUID trackingSearchId) {
        return new FlightSearchState(request, ElvaVoState2.SEARCH_STARTED, trackingSearchId);
    }

    /**
     * Call this method to update the state with a new poll response.
     */
    public void setIrisPollResponseAndMergeWithPrevious(FlightSearchState2 updateResponse, FlightsFilterSelections preFiltering, @NonNull FlightFilterDataCopier copier) {
        // The snapshot must take the new poll before the filter check, because the check reads the
        // snapshot's updated filter data.
        responseAdapter.updatePollState(updateResponse, preFiltering, request);
        evaluateChangesAndUpdateActiveFilterState(copier);
    }

    /**
     * Inspect current filter state and compare to the currently active filter.
     * <p>
     * The active filter is replaced by a copy of the current state and the best results are cleared. Returns true if
     * the state has changed vs. what the previous active filter was, false otherwise.
     */
    public final boolean evaluateChangesAndUpdateActiveFilterState(@NonNull FlightFilterDataCopier copier) {
        FlightFilterData filterState = getFilterData();

        boolean filterStateChanged;
        // Both null counts as no change, and filter data that is gone while a baseline exists
        // counts as a change; otherwise the filter data itself judges the difference from the
        // baseline, which may be null.
        if (filterState == null) {
            filterStateChanged = activeFilterState != null;
        } else {
            filterStateChanged = filterState.isStateChangedFrom(activeFilterState);
        }
        // Stores a deep copy instead of the live object, so the next comparison is made against
        // the state seen now and not against an object the snapshot may keep changing.
        activeFilterState = filterState == null ? null : copier.deepCopy(filterState);

        // Cached best and cheapest ids are dropped after every check, whether or not the filter
        // changed, since a new poll can change the results.
        clearBestResults();

        return filterStateChanged;
    }

    /**
     * Resets only the best and cheapest ids; the fastest and price-check ids stay cached once they
     * are set.
     */
    public void clearBestResults() {
        this.cheapestResultId = null;
        this.bestResultId = null;
    }

    public boolean isSearchSafe() {
        return responseAdapter.isSearchSafe(this);
    }

    public boolean paymentFeesEnabled() {
        return responseAdapter.getPaymentFeesEnabled();
    }

    @Nullable
    public PricePredictionFlights getPricePrediction() {
        return pricePredictionFlights;
    }

    public void setPricePrediction(PricePredictionFlights pricePredictionFlights) {
        // Keeps the old value for the log before it is replaced.
        PricePredictionFlights originalPrediction = this.pricePredictionFlights;
        if (originalPrediction != null) {
            // Logs the old and new predictions as extras, but the old one is still overwritten
            // below.
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "can't set pricePrediction when one already exists", null,
                    (LogExtraSink extras) -> {
                        extras.addExtra("originalPrediction", originalPrediction);
                        extras.addExtra("newPrediction", pricePredictionFlights);
                        return Unit.INSTANCE;
                    });
        }
        this.pricePredictionFlights = pricePredictionFlights;
    }

    public boolean bagFeesEnabled() {
        return responseAdapter.getBaggageOrCarryOnFeesEnabled();
    }

    public List<SearchDisplayMessage> getDisplayMessages(AppConfig appConfig) {
        // With the warnings feature off, returns a new empty list instead of the snapshot's
        // messages.
        if (appConfig.Feature_Fetch_Warnings()) {
            return responseAdapter.getDisplayMessages();
        }
        return new ArrayList<>();
    }

    public FlightFeesSettings getFeesResponse() {
        return responseAdapter.getFeesResponse();
    }

    public FlightFilterData getFilterData() {
        return responseAdapter.getFilterData();
    }

    public FlightFilterData getActiveFilterState() {
        return activeFilterState;
    }

    @Override
    public IrisSearchSnapshot getResponseAdapter() {
        return responseAdapter;
    }

    public String getSearchId() {
        return responseAdapter.getSearchId();
    }

    public String getCurrencyCode() {
        return responseAdapter.getCurrencyCode();
    }

    /**
     * False when there is no request.
     */
    private boolean isPriceCheck() {
        return request != null && request.isPriceCheck();
    }

    /**
     * Selector passed to the snapshot: returns the first result the checker does not mark as
     * sponsored, for example C from [sponsored A, sponsored B, C], or null for a null list or when
     * every result is sponsored.
     */
    protected @Nullable <T> T getFilteredBestResult(List<T> results, HiddenCheaperPrices.SponsoredChecker<? super T> sponsoredChecker) {
        if (results == null) {
            return null;
        }

        for (T result : results) {
            if (!sponsoredChecker.isSponsored(result)) {
                return result;
            }
        }

        return null;
    }

    public String getFilteredBestResultId() {
        if (bestResultId == null) {
            // The snapshot picks the id using isPriceCheck and this class's selector; the answer
            // stays cached until clearBestResults runs.
            bestResultId = responseAdapter.getBestResultId(isPriceCheck(), this::getFilteredBestResult);
        }
        return bestResultId;
    }

    /**
     * Returns the first result that passes isCheapest, or null for a null list or when no result
     * passes.
     */
    protected @Nullable <T> T getFilteredCheapestResult(List<T> results, HiddenCheaperPrices.SponsoredChecker<? super T> sponsoredChecker) {
        if (results == null) {
            return null;
        }

        for (T result : results) {
            if (isCheapest(result, sponsoredChecker)) {
                return result;
            }
        }

        return null;
    }

    /**
     * A result qualifies only if it is a FlightPriceInfo, its price under the currently selected
     * flights price option is not an info price, and it is not sponsored; the price option
     * provider is looked up from the ServiceLocator on every call.
     */
    private <T> boolean isCheapest(T result, HiddenCheaperPrices.SponsoredChecker<? super T> sponsoredChecker) {
        return result instanceof FlightPriceInfo
                && !PriceUtils.isInfoPrice(((FlightPriceOptionProvider) ServiceLocator.get(FlightPriceOptionProvider.class)).getSelectedFlightsPriceOption().getPrice((FlightPriceInfo) result))
                && !sponsoredChecker.isSponsored(result);
    }


    public String getFilteredCheapestResultId() {
        if (cheapestResultId == null) {
            // Computed lazily in the same way as the best id, and cleared by clearBestResults.
            cheapestResultId = responseAdapter.getCheapestResultId(isPriceCheck(), this::getFilteredCheapestResult);
        }
        return cheapestResultId;
    }

    public String getFilteredFastestResultId() {
        if (fastestResultId == null) {
            // Unlike the best and cheapest ids, no selector is passed, and clearBestResults does
            // not reset this cache.
            fastestResultId = responseAdapter.getFastestResultId();
        }
        return fastestResultId;
    }

    @Nullable
    public String getFilteredPriceCheckResultId() {
        if (priceCheckResultId == null) {
            // Cached like the fastest id; nothing in this class clears it.
            priceCheckResultId = responseAdapter.getPriceCheckExactMatchResultId();
        }

        return priceCheckResultId;
    }

    public List<SearchDisplayMessage> getPriceCheckMessages() {
        return responseAdapter.getPriceCheckMessage();
    }

    public String getPriceForFilteredCheapestResultForSort(final Context context, final FlightSortOption sortOption) {
        // Uses the snapshot's price option, not priceOptionsFlights, both to pick the cheapest
        // priceable result for the given sort and to format its price; returns null when no such
        // result exists.
        PriceDisplayMode priceOption = responseAdapter.getPriceOption();
        FlightPriceInfo cheapest = responseAdapter.getCheapestPriceableFor(priceOption, sortOption);
        return cheapest == null ? null : priceOption.getRoundedPriceDisplay(context, getCurrencyCode(), cheapest);
    }

    @Nullable
    public PriceDisplayMode getPriceOptionsFlights() {
        return priceOptionsFlights;
    }

    public void setPriceOptionsFlights(PriceDisplayMode priceOptionsFlights) {
        this.priceOptionsFlights = priceOptionsFlights;
    }

    public List<MergedFlightSearchResult> getRecommendedDefaultFilteredResults(int shuffleLimit) {
        // Always uses the RECOMMENDED sort, whatever the sort field currently holds.
        return responseAdapter.getDefaultFilteredResults(FlightSortOption.RECOMMENDED, shuffleLimit);
    }

    public StreamingFlightSearchRequest getRequest() {
        return request;
    }

    public FlightSortOption getSort() {
        return sort;
    }

    public void setSort(FlightSortOption sort) {
        this.sort = sort;
    }

    public FlightSortOption getDefaultSort() {
        return FlightSortOption.RECOMMENDED;
    }

    public UUID getTrackingSearchId() {
        return trackingSearchId;
    }

    public ElvaVoState2 getUiState() {
        return uiState;
    }

    @Nullable
    public SearchModal getUnShownSearchModal(AppPreferences appPreferences) {
        // Returns the first modal whose id is not among the ids stored as shown, or null when the
        // snapshot has no modal list or every modal was shown; the shown-id set is read only when
        // a list exists.
        List<SearchModal> modalDialogsMobile = responseAdapter.getModalDialogs();
        if (modalDialogsMobile != null) {
            Set<String> flightShownModalIds = appPreferences.getFlightShownModalIds();
            for (SearchModal modal : modalDialogsMobile) {
                if (!flightShownModalIds.contains(modal.getId())) {
                    return modal;
                }
            }
        }
        return null;
    }

    public boolean isAirportsFilterWasChanged() {
        return airportsFilterWasChanged;
    }

    /**
     * One-way flag: nothing here clears it, and a restored instance keeps the parcelled value.
     */
    public void setAirportsFilterWasChanged() {
        this.airportsFilterWasChanged = true;
    }

    public boolean isFirstPhaseComplete() {
        return responseAdapter.isFirstPhaseComplete();
    }

    @Override
    public boolean shouldHideInterstitial() {
        return responseAdapter.getShouldHideInterstitial();
    }

    /**
     * Return true when the current search state is considered complete.
     *
     */
    public boolean isSearchComplete() {
        return responseAdapter.isSearchComplete();
    }


    public boolean isNearbyAirportsSuggestionApplied() {
        return nearbyAirportsSuggestionApplied;
    }

    public void setNearbyAirportsSuggestionApplied(boolean nearbyAirportSuggestionApplied) {
        this.nearbyAirportsSuggestionApplied = nearbyAirportSuggestionApplied;
    }

    public List<MergedFlightSearchResult> getFilteredSortedMergedResults(boolean showHiddenResults) {
        // Uses the current sort field, so a setSort call changes what the next call returns.
        return responseAdapter.getFilteredSortedMergedResults(sort, showHiddenResults);
    }


    public boolean isSortedFilteredResultsEmpty() {
        // Empty means the snapshot counts zero filtered results under the current sort.
        return responseAdapter.getFilteredResultsCount(sort) == 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order, with uiState last on both
        // sides.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeEnum(dest, sort);
        ParcelUtils.writeBoolean(dest, airportsFilterWasChanged);
        ParcelUtils.writeBoolean(dest, nearbyAirportsSuggestionApplied);
        ParcelUtils.writeParcelable(dest, request, flags);
        // The UUID is wrapped in a ParcelUuid so it can be parcelled; a missing id is written as a
        // null parcelable.
        ParcelUtils.writeParcelable(dest, trackingSearchId == null ? null : new ParcelUuid(trackingSearchId), flags);
        ParcelUtils.writeParcelable(dest, pricePredictionFlights, flags);
        ParcelUtils.writeParcelable(dest, activeFilterState, flags);
        ParcelUtils.writeEnum(dest, uiState);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
