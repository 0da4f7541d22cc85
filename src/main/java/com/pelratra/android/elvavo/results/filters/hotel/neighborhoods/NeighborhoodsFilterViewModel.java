/*
 * Adapts the generic option filter view model to the neighborhood options of HotelFilterData: each
 * hook hands back the neighborhood list, its summary helper, or the neighborhood-specific strings.
 * Both tracking calls use SearchFilterTracker.HotelsFilter.NEIGHBORHOOD, sent when the model is
 * cleared and when the filter is reset. The Application is passed straight to the base class.
 */
package com.pelratra.android.elvavo.results.filters.hotel.neighborhoods;

import android.app.Application;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.OptionFilterSummary;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.hotels.filters.model.HotelFilterData;
import com.pelratra.android.search.hotels.viewmodel.OptionFilterViewModel;

import java.util.List;

import app.explore.search.SearchFilterTracker;

public class NeighborhoodsFilterViewModel extends OptionFilterViewModel {

    public NeighborhoodsFilterViewModel(Application application) {
        super(application);
    }

    @Override
    protected int getAllButtonResId() {
        return AppResources.StringResources.FILTERS_ALL_BUTTON_NEIGHBORHOODS;
    }

    @Override
    protected int getNoneButtonResId() {
        return AppResources.StringResources.FILTERS_NONE_BUTTON_NEIGHBORHOODS;
    }

    @Override
    protected OptionFilterSummary getFilterListHelper(HotelFilterData filterData) {
        return filterData.getNeighborhoodsHelper();
    }

    @Override
    protected List<? extends OptionFilter> extractOptionsFromFilterData(HotelFilterData filterData) {
        return filterData.getNeighborhoods();
    }

    @Override
    public int getTitleResId() {
        return AppResources.StringResources.FILTERS_NEIGHBORHOOD_TITLE;
    }

    @Override
    protected void onCleared() {
        // Sent before super.onCleared(), so the event goes out ahead of whatever teardown the base
        // class does.
        trackFilterCollapse(SearchFilterTracker.HotelsFilter.NEIGHBORHOOD);
        super.onCleared();
    }

    @Override
    protected void resetIndividualFilter(HotelFilterData filterData) {
        // The data is reset before the reset event is tracked, so the event only follows a
        // completed reset call; an exception from resetNeighborhoods skips the tracking.
        filterData.resetNeighborhoods();
        trackFilterReset(SearchFilterTracker.HotelsFilter.NEIGHBORHOOD);
    }
}
