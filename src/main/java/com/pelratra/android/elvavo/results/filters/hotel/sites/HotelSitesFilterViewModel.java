/*
 * Configures the shared option filter view model for booking sites: it supplies the all/none
 * button strings and the title, and reads the site options and their summary helper from
 * HotelFilterData. A reset clears only the sites selection. Both a reset and the clearing of the
 * view model are reported to the filter tracker under the provider category.
 */
package com.pelratra.android.elvavo.results.filters.hotel.sites;

import android.app.Application;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.OptionFilterSummary;
import com.pelratra.android.search.hotels.filters.model.HotelFilterData;
import com.pelratra.android.search.hotels.viewmodel.OptionFilterViewModel;

import java.util.List;

import app.explore.search.SearchFilterTracker;

public class HotelSitesFilterViewModel extends OptionFilterViewModel {

    public HotelSitesFilterViewModel(Application application) {
        super(application);
    }

    @Override
    protected int getAllButtonResId() {
        return AppResources.StringResources.FILTERS_ALL_BUTTON_BOOKINGSITES;
    }

    @Override
    protected int getNoneButtonResId() {
        return AppResources.StringResources.FILTERS_NONE_BUTTON_BOOKINGSITES;
    }

    @Override
    protected List<? extends OptionFilter> extractOptionsFromFilterData(HotelFilterData filterData) {
        return filterData.getSites();
    }

    @Override
    protected OptionFilterSummary getFilterListHelper(HotelFilterData filterData) {
        return filterData.getSitesHelper();
    }

    @Override
    protected void resetIndividualFilter(HotelFilterData filterData) {
        filterData.resetSites();
        trackFilterReset(SearchFilterTracker.HotelsFilter.PROVIDER);
    }

    @Override
    public int getTitleResId() {
        return AppResources.StringResources.FILTERS_BOOKING_SITES_TITLE;
    }

    @Override
    protected void onCleared() {
        // Clearing the view model is logged as a collapse of the provider filter before the base
        // class's own cleanup runs.
        trackFilterCollapse(SearchFilterTracker.HotelsFilter.PROVIDER);
        super.onCleared();
    }
}
