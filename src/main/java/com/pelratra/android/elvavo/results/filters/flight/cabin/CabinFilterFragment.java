/*
 * Shows the cabin choices of the current flight search as an option filter, taking both the option
 * list and the price formatting from the search results view model. The filter is shown only when
 * at least one cabin option is enabled, and the reset option only when a CabinFilter built from
 * the same view model reports itself active. Each user change or reset sets the filter data's last
 * change source to USER before the view model is told that the filter state changed. A reset also
 * clears the cabin stored on the search request and then calls updateSearch.
 */
package com.pelratra.android.elvavo.results.filters.flight.cabin;

import viewmodel.ViewModelHelper;
import org.koin.android.compat.ViewModelCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.explore.search.SearchFilterTracker;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.flight.FlightsOptionFilterFragment;
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterTracker;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.List;

/**
 * Fragment class that provides filter controls to filter the response of flight search results by
 * cabin options .
 */
public class CabinFilterFragment extends FlightsOptionFilterFragment {

    private FlightSearchResultsViewModel activityViewModel;
    private FlightFilterTracker trackingModel;

    public CabinFilterFragment() {
    }

    @Override
    protected List<OptionFilter> getFilterOptions() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        // When no filter data is present, the option list is null rather than empty.
        return filterData != null ? filterData.getCabins() : null;
    }

    @Override
    protected String getFormattedPrice(int formattedPrice) {
        return activityViewModel.formatPrice(formattedPrice);
    }

    @Override
    public String getTrackingLabel() {
        return "Cabin";
    }

    @Override
    protected boolean isFilterVisible() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        // False both when filter data is missing and when no cabin option is enabled.
        return filterData != null && OptionFilter.isAnyEnabled(filterData.getCabins());
    }

    @Override
    protected boolean isShowResetOption() {
        // A new CabinFilter is built on each call, so the answer reflects the filter data at that
        // moment.
        return new CabinFilter(activityViewModel, requireContext()).isActive();
    }

    @Override
    protected void onFilterStateChanged() {
        StreamingFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            // This is set before the notify call below, so the source is already USER when the
            // view model is told of the change.
            filterData.setLastChangeSource(FilterSource.USER);
        }
        activityViewModel.onFilterStateChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackingModel.setFilter(SearchFilterTracker.FlightsFilter.CABIN);
        Bundle arguments = getArguments();
        // The search id comes from the fragment arguments under this literal key; with no
        // arguments it is set to null.
        trackingModel.setSearchId(arguments == null ? null : arguments.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        trackingModel = ViewModelCompat.getViewModel(this, FlightFilterTracker.class);
        // Both view models are fetched before super.onViewCreated, so activityViewModel is already
        // set if the base class calls the overrides above while it builds the view.
        activityViewModel = ViewModelHelper.getViewModel(this, FlightSearchResultsViewModel.class);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void resetFilter() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            // Cabins are reset and the UI redrawn first. Then the source is set, the reset tracked
            // and the view model notified. Last, the request's stored cabin is cleared before
            // updateSearch is called.
            filterData.resetCabins();
            updateUi();
            filterData.setLastChangeSource(FilterSource.USER);
            trackingModel.trackReset();
            activityViewModel.onFilterStateChanged();

            // clear the stored cabin for the filter category.
            activityViewModel.getRequest().clearCabinFilterData();
            activityViewModel.updateSearch();
        }
    }

    @Override
    protected void setAllLabel(Button button) {
        button.setText(AppResources.StringIds.FILTERS_ALL_BUTTON_CABIN);
    }

    @Override
    protected void setNoneLabel(Button button) {
        button.setText(AppResources.StringIds.FILTERS_NONE_BUTTON_CABIN);
    }
}
