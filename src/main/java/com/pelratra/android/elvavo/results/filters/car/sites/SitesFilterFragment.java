/*
 * Shows the booking-site options of a car search as a generic option filter, reading and changing
 * the filter data held by the host activity. Every data access goes through getFilterHost, so the
 * activity must implement StreamingCarFiltersHost. The tracking model is created in
 * onActivityCreated and is then used by onResume and resetFilter. User edits and resets mark the
 * filter data with source USER before the host is told that filter state changed.
 */
package com.pelratra.android.elvavo.results.filters.car.sites;

import android.os.Bundle;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import app.explore.search.SearchFilterTracker;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.results.filters.car.CarFilterViewModel;
import com.pelratra.android.elvavo.results.filters.car.CarsOptionFilterFragment;
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost;

import java.util.List;

public class SitesFilterFragment extends CarsOptionFilterFragment {
    private CarFilterViewModel trackingModel;

    /**
     * Casts the current activity on each call, so a host that does not implement
     * StreamingCarFiltersHost makes the cast throw.
     */
    private StreamingCarFiltersHost getFilterHost() {
        return (StreamingCarFiltersHost) getActivity();
    }

    @Override
    protected List<OptionFilter> getFilterOptions() {
        return getFilterHost().getFilterData().getSites();
    }

    @Override
    protected String getFormattedPrice(int price) {
        return getFilterHost().getFormattedPrice(price);
    }

    @Override
    public String getTrackingLabel() {
        return "Sites";
    }

    @Override
    protected boolean isFilterVisible() {
        // Hidden when there is no filter data yet or when no site option is enabled.
        return getFilterHost().getFilterData() != null && OptionFilter.isAnyEnabled(getFilterHost().getFilterData().getSites());
    }

    @Override
    protected boolean isShowResetOption() {
        // A new summary is built on each call, so the answer reflects the current filter data.
        SitesFilterSummary summary = new SitesFilterSummary(getFilterHost(), getResources());
        return summary.isActive();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, and created here so it exists before onResume and resetFilter
        // use it.
        trackingModel = new ViewModelProvider(this).get(CarFilterViewModel.class);
    }

    @Override
    protected void onFilterStateChanged() {
        if (getFilterHost().getFilterData() != null) {
            getFilterHost().getFilterData().setLastChangeSource(FilterSource.USER);
        }
        getFilterHost().onFilterStateChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        trackingModel.setFilter(SearchFilterTracker.CarsFilter.PROVIDER);
        Bundle arguments = getArguments();
        // Without arguments the search id is set to null.
        trackingModel.setSearchId(arguments == null ? null : arguments.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    protected void resetFilter() {
        // With no filter data nothing is reset, tracked or redrawn. Otherwise the sites are reset
        // first, so the redraw and the host both see the cleared sites.
        if (getFilterHost().getFilterData() != null) {
            getFilterHost().getFilterData().resetSites();
            getFilterHost().getFilterData().setLastChangeSource(FilterSource.USER);
            trackingModel.trackReset();
            updateUi();
            getFilterHost().onFilterStateChanged();
        }
    }

    @Override
    protected void setAllLabel(Button btn) {
        btn.setText(AppResources.StringResources.FILTERS_ALL_BUTTON_BOOKINGSITES);
    }

    @Override
    protected void setNoneLabel(Button btn) {
        btn.setText(AppResources.StringResources.FILTERS_NONE_BUTTON_BOOKINGSITES);
    }

    @Override
    protected void setTitle() {
        getFilterHost().setFilterTitle(AppResources.StringResources.FILTERS_BOOKING_SITES_TITLE);
    }
}
