/*
 * Shows the booking-site options on a flight option filter screen built on
 * FlightsOptionFilterFragment. It supplies the sites option list, price formatting, visibility,
 * reset and the All and None button labels as hooks, and forwards each state change to the shared
 * search results view model with the user marked as source. Visibility checks whether any site
 * option is enabled, while the reset option follows the active rule of SitesFilter.
 */
package com.pelratra.android.elvavo.results.filters.flight.sites;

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
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterTracker;
import com.pelratra.android.elvavo.results.filters.flight.FlightsOptionFilterFragment;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.List;

public class SitesFilterFragment extends FlightsOptionFilterFragment {

    private FlightFilterTracker trackingModel;
    private FlightSearchResultsViewModel activityViewModel;

    public SitesFilterFragment() {
    }

    @Override
    protected List<OptionFilter> getFilterOptions() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        // Null while filter data has not arrived.
        return filterData != null ? filterData.getSites() : null;
    }

    @Override
    protected String getFormattedPrice(int price) {
        return activityViewModel.formatPrice(price);
    }

    @Override
    public String getTrackingLabel() {
        return "Sites";
    }

    @Override
    protected boolean isFilterVisible() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        // False with no filter data or when no site option is enabled.
        return filterData != null && OptionFilter.isAnyEnabled(filterData.getSites());
    }

    @Override
    protected boolean isShowResetOption() {
        // A new SitesFilter is built on each call so the reset option follows the same active rule
        // as the summary entry.
        return new SitesFilter(activityViewModel, requireContext()).isActive();
    }

    @Override
    protected void onFilterStateChanged() {
        // The source is recorded before notifying, so it is already set when the view model
        // reacts.
        StreamingFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            filterData.setLastChangeSource(FilterSource.USER);
        }

        activityViewModel.onFilterStateChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackingModel.setFilter(SearchFilterTracker.FlightsFilter.PROVIDER);
        Bundle arguments = getArguments();
        // Search id from the arguments, or null without them; trackingModel was set in
        // onViewCreated, which runs before onResume.
        trackingModel.setSearchId(arguments == null ? null : arguments.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Unlike QualityFilterFragment, the view models are assigned before super.onViewCreated,
        // so activityViewModel is already set if the superclass calls any of the hooks above
        // during its own setup.
        trackingModel = ViewModelCompat.getViewModel(this, FlightFilterTracker.class);
        activityViewModel = ViewModelHelper.getViewModel(this, FlightSearchResultsViewModel.class);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void resetFilter() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        // Without filter data nothing happens; otherwise the sites are reset, the user is marked
        // as source, the reset is tracked, the view is refreshed with updateUi and only then is
        // the view model notified.
        if (filterData != null) {
            filterData.resetSites();
            filterData.setLastChangeSource(FilterSource.USER);
            trackingModel.trackReset();

            updateUi();
            activityViewModel.onFilterStateChanged();
        }
    }

    @Override
    protected void setAllLabel(Button allButton) {
        // Gives the base class's All and None buttons labels specific to booking sites.
        allButton.setText(AppResources.string.FILTERS_ALL_BUTTON_BOOKINGSITES);
    }

    @Override
    protected void setNoneLabel(Button noneButton) {
        noneButton.setText(AppResources.string.FILTERS_NONE_BUTTON_BOOKINGSITES);
    }
}
