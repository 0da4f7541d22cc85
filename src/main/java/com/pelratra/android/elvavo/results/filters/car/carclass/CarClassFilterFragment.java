/*
 * Shows the car class options in an activity that must implement StreamingCarFiltersHost, reading
 * and resetting the host's car class data and passing every change back to the host. Tracking uses
 * a fragment-scoped CarFilterViewModel that is created in onActivityCreated and tagged with the
 * TYPE filter and search id in onResume, so tracking works only after those steps.
 */
package com.pelratra.android.elvavo.results.filters.car.carclass;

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
 * More cars class filter.
 */
public class CarClassFilterFragment extends CarsOptionFilterFragment {

    private CarFilterViewModel trackingModel;

    private StreamingCarFiltersHost getFilterHost() {
        // Throws ClassCastException if the activity is not a StreamingCarFiltersHost; getActivity
        // is null once the fragment is detached.
        return (StreamingCarFiltersHost) getActivity();
    }

    @NonNull
    @Override
    protected List<OptionFilter> getFilterOptions() {
        // There is no null check here, so callers must ensure the host already has filter data.
        return getFilterHost().getFilterData().getCarClass();
    }

    @Override
    protected String getFormattedPrice(int price) {
        return getFilterHost().getFormattedPrice(price);
    }

    @NonNull
    @Override
    public String getTrackingLabel() {
        return "Class";
    }

    @Override
    protected boolean isFilterVisible() {
        // The null check comes first, so getCarClass is only reached when filter data exists.
        return (getFilterHost().getFilterData() != null && OptionFilter.isAnyEnabled(getFilterHost().getFilterData().getCarClass()));
    }

    @Override
    protected boolean isShowResetOption() {
        // The state is built on each call, so the reset option follows the current car class
        // selection.
        return new CarClassFilterState(getFilterHost(), getResources()).isActive();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        trackingModel = new ViewModelProvider(this).get(CarFilterViewModel.class);
    }

    @Override
    protected void onFilterStateChanged() {
        // The source is set to USER before the host is told, so the host sees it when reacting.
        if (getFilterHost().getFilterData() != null) {
            getFilterHost().getFilterData().setLastChangeSource(FilterSource.USER);
        }
        getFilterHost().onFilterStateChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackingModel.setFilter(SearchFilterTracker.CarsFilter.TYPE);
        // Missing arguments give a null search id rather than an error.
        trackingModel.setSearchId(getArguments() == null ? null : getArguments().getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    protected void resetFilter() {
        // Without filter data nothing happens, not even tracking. Otherwise the reset and source
        // change come before updateUi so it redraws the cleared options, and the host is notified
        // last.
        if (getFilterHost().getFilterData() != null) {
            getFilterHost().getFilterData().resetCarClass();
            getFilterHost().getFilterData().setLastChangeSource(FilterSource.USER);
            trackingModel.trackReset();
            updateUi();
            getFilterHost().onFilterStateChanged();
        }
    }

    @Override
    protected void setAllLabel(Button button) {
        button.setText(AppResources.StringResources.FILTERS_ALL_BUTTON_CLASS);
    }

    @Override
    protected void setNoneLabel(Button button) {
        button.setText(AppResources.StringResources.FILTERS_NONE_BUTTON_CLASS);
    }

    @Override
    protected void setTitle() {
        getFilterHost().setFilterTitle(AppResources.StringResources.CAR_FILTER_SCREEN_TAB_BY_CLASS_SENTENCE_CASE);
    }
}
