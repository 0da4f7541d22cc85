package com.pelratra.android.search.hotels.viewmodel;

import kotlin.Unit;

import di.ServiceLocator;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.explore.search.SearchFilterTracker;

import com.pelratra.android.search.hotels.HotelSearchFormatter;
import com.pelratra.android.search.hotels.HotelSearchState;
import com.pelratra.android.search.hotels.filters.HotelFilterTracker;
import com.pelratra.android.search.hotels.filters.CaldeLiaRepository;
import com.pelratra.android.search.hotels.filters.CaldeLiaState;
import com.pelratra.android.search.hotels.filters.model.HotelFilterData;
import com.pelratra.android.search.hotels.model.HotelSearchResultsState;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.hotels.service.HotelSearchService;

import functions.Converter;
import functions.ValueCallback2;

/**
 * Base class for the view model of every filter on the Stays Filter Screen
 */
public abstract class CaldeLiaViewModel extends AndroidViewModel {

    /**
     * Field initializers run in declaration order. filterState needs caldeLiaRepository already
     * assigned, and filterData needs filterState, so these lines must not be reordered.
     */
    protected final CaldeLiaRepository caldeLiaRepository = ServiceLocator.get(CaldeLiaRepository.class);
    protected final HotelFilterTracker caldeLiaTracker = ServiceLocator.get(HotelFilterTracker.class);
    protected final HotelSearchState staySearchResultsRepository = ServiceLocator.get(HotelSearchState.class);
    protected final HotelSearchFormatter staySearchFormatter = ServiceLocator.get(HotelSearchFormatter.class);
    protected final HotelSearchService hotelSearchController = ServiceLocator.get(HotelSearchService.class);
    private final LiveData<CaldeLiaState> filterState = caldeLiaRepository.buildFilterStateAsLiveData();
    protected final LiveData<HotelFilterData> filterData = Transformations.map(filterState, CaldeLiaState::getFilterData);
    protected final LiveData<Boolean> visibilityLiveData;
    protected final LiveData<HotelSearchResultsState> search;

    protected CaldeLiaViewModel(Application application) {
        super(application);
        // This is built in the constructor, after all field initializers have run. When no filter
        // data has been emitted yet, it maps to false without calling isVisible.
        visibilityLiveData = Transformations.map(filterData, data -> data != null && isVisible(data));
        search = staySearchResultsRepository.getSearchAsLiveData();
    }

    /**
     * Reads a one-off snapshot and returns 0 until the repository has emitted a state.
     */
    public final int getActiveFilterCount() {
        CaldeLiaState caldeLiaState = filterState.getValue();
        return caldeLiaState == null ? 0 : caldeLiaState.getActiveFilterCount();
    }

    protected String getFormattedPrice(int price) {
        return staySearchFormatter.formatFormattedPrice(staySearchResultsRepository.getSearchData(), price);
    }

    public final StaysSearchRequestLocation getStaysSearchLocation() {
        return staySearchResultsRepository.getStaysSearchLocation();
    }

    /** Determines if this filter should be visible on the screen */
    protected abstract boolean isVisible(HotelFilterData hotelFilterData);

    /** Determines if this filter should enable the "Reset Filter" action */
    protected abstract boolean isIndividualResetVisible(HotelFilterData hotelFilterData);

    public final LiveData<Boolean> getVisibilityLiveData() {
        return visibilityLiveData;
    }

    /**
     * Returns false until filter data has been emitted.
     */
    public final boolean isIndividualResetVisible() {
        HotelFilterData hotelFilterData = filterData.getValue();
        return hotelFilterData != null && isIndividualResetVisible(hotelFilterData);
    }

    public final void resetIndividualFilter() {
        updateFilter(this::resetIndividualFilter);
    }

    /** Resets the filter managed by this view model (if any) to its initial state */
    protected abstract void resetIndividualFilter(HotelFilterData hotelFilterData);

    protected void trackFilterCollapse(SearchFilterTracker.HotelsFilter filter) {
        caldeLiaTracker.trackFilterCollapse(filter);
    }

    public void trackFilterExpand(SearchFilterTracker.HotelsFilter filter) {
        caldeLiaTracker.trackFilterExpand(filter);
    }

    protected void trackFilterReset(SearchFilterTracker.HotelsFilter filter) {
        caldeLiaTracker.trackFilterReset(filter);
    }

    /** Updates the filter state through the repository. */
    protected void updateFilter(ValueCallback2<HotelFilterData> callback) {
        // Adapts the Java callback to the repository's Kotlin function type. The callback edits
        // the data in place and the Unit result carries no meaning.
        caldeLiaRepository.updateFilter(data -> {
            callback.call(data);
            return Unit.INSTANCE;
        });
    }

    /**
     * Updates the filter state somehow, if something has changed.
     *
     * @param callback a function resolves if the state changed somehow from what it was before, and updates the state
     */
    protected void updateFilterWithCheck(Converter<HotelFilterData, Boolean> callback) {
        // The Boolean returned by the callback tells the repository whether anything changed.
        caldeLiaRepository.updateFilterWithCheck(callback::call);
    }
}
