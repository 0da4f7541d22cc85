/*
 * Shows the car agency options in an activity that must implement StreamingCarFiltersHost, reading
 * and resetting the host's filter data and handing every change back to the host. Tracking goes
 * through a CarFilterViewModel that is created in onActivityCreated and configured in onResume, so
 * it is only usable after that point in the lifecycle.
 */
package com.pelratra.android.elvavo.results.filters.car.agencies;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.results.filters.car.CarFilterViewModel;
import com.pelratra.android.elvavo.results.filters.car.CarsOptionFilterFragment;
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost;

import java.util.List;

import app.explore.search.SearchFilterTracker;

/**
 * Car rental agencies filter.
 */
public class AgenciesFilterFragment extends CarsOptionFilterFragment {

    private CarFilterViewModel trackingModel;

    /**
     * Throws ClassCastException if the activity is not a StreamingCarFiltersHost.
     */
    private StreamingCarFiltersHost getFilterHost() {
        return (StreamingCarFiltersHost) getActivity();
    }

    /**
     * There is no null check here, so callers must ensure the host already has filter data.
     */
    @NonNull
    @Override
    protected List<OptionFilter> getFilterOptions() {
        return getFilterHost().getFilterData().getAgency();
    }

    @Override
    protected String getFormattedPrice(int price) {
        return getFilterHost().getFormattedPrice(price);
    }

    @NonNull
    @Override
    public String getTrackingLabel() {
        return "Agency";
    }

    @Override
    protected boolean isFilterVisible() {
        // The null check runs first, so getAgency is only reached when filter data exists.
        return (getFilterHost().getFilterData() != null && OptionFilter.isAnyEnabled(getFilterHost().getFilterData().getAgency()));
    }

    @Override
    protected boolean isShowResetOption() {
        // A fresh state object is built on each call, so the result reflects the current filter
        // data.
        return new AgenciesFilterState(getFilterHost(), getResources()).isActive();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        trackingModel = new ViewModelProvider(this).get(CarFilterViewModel.class);
    }

    @Override
    protected void onFilterStateChanged() {
        // Marks the change as the user's before the host is notified.
        if (getFilterHost().getFilterData() != null) {
            getFilterHost().getFilterData().setLastChangeSource(FilterSource.USER);
        }
        getFilterHost().onFilterStateChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackingModel.setFilter(SearchFilterTracker.CarsFilter.AGENCY);
        // Without arguments the search id is set to null.
        trackingModel.setSearchId(getArguments() == null ? null : getArguments().getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    protected void resetFilter() {
        // When there is no filter data, everything is skipped, tracking included. Otherwise
        // updateUi runs after the reset so it draws the cleared options, and the host hears of the
        // change last.
        if (getFilterHost().getFilterData() != null) {
            getFilterHost().getFilterData().resetAgency();
            getFilterHost().getFilterData().setLastChangeSource(FilterSource.USER);
            trackingModel.trackReset();
            updateUi();
            getFilterHost().onFilterStateChanged();
        }
    }

    @Override
    protected void setAllLabel(Button button) {
        button.setText(AppResources.StringResources.FILTERS_ALL_BUTTON_AGENCY);
    }

    @Override
    protected void setNoneLabel(Button button) {
        button.setText(AppResources.StringResources.FILTERS_NONE_BUTTON_AGENCY);
    }

    @Override
    protected void setTitle() {
        getFilterHost().setFilterTitle(AppResources.StringResources.CAR_FILTER_SCREEN_TAB_BY_AGENCY_SENTENCE_CASE);
    }
}
