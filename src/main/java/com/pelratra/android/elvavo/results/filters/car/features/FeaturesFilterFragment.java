/*
 * Shows the car-results filter screen for feature options by passing the host activity's feature
 * list to the shared option-filter base class. Every lookup goes through the hosting activity cast
 * to StreamingCarFiltersHost, so the fragment must be attached to such an activity. User edits and
 * resets set the filter data's last change source to USER before the host is told that the state
 * changed. Resets are also logged through a view model that is created in onActivityCreated and
 * updated in onResume with the filter kind and the search id.
 */
package com.pelratra.android.elvavo.results.filters.car.features;

import android.os.Bundle;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import app.explore.search.SearchFilterTracker;
import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.elvavo.results.filters.car.CarsOptionFilterFragment;
import com.pelratra.android.elvavo.results.filters.car.CarFilterViewModel;
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost;

import java.util.List;

public class FeaturesFilterFragment extends CarsOptionFilterFragment {

    private CarFilterViewModel trackingModel;

    /**
     * The cast throws ClassCastException if the activity is of another type, and getActivity
     * returns null once the fragment is detached, so every caller assumes an attached fragment.
     */
    private StreamingCarFiltersHost getFilterHost() {
        return (StreamingCarFiltersHost) getActivity();
    }

    @Override
    protected List<OptionFilter> getFilterOptions() {
        // The list is read from the host on each call rather than cached, so it follows whatever
        // filter data the host holds at that moment.
        return getFilterHost().getFilterData().getFeatures();
    }

    @Override
    protected String getFormattedPrice(int price) {
        return getFilterHost().getFormattedPrice(price);
    }

    @Override
    public String getTrackingLabel() {
        return "Options";
    }

    @Override
    protected boolean isFilterVisible() {
        // The filter stays hidden until filter data has arrived, and also while no feature option
        // in it is enabled.
        return getFilterHost().getFilterData() != null &&
                OptionFilter.isAnyEnabled(getFilterHost().getFilterData().getFeatures());
    }

    @Override
    protected boolean isShowResetOption() {
        // A new summary is built on each call so that it reads the host's current data, and the
        // reset option shows only while that summary reports the filter as active.
        return new FeaturesFilterSummary(getFilterHost(), getResources()).isActive();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The model is scoped to this fragment, and onResume and resetFilter both use it, so it
        // must be set here first.
        trackingModel = new ViewModelProvider(this).get(CarFilterViewModel.class);
    }

    @Override
    protected void onFilterStateChanged() {
        // The source is tagged only when data exists, but the host is notified either way.
        if (getFilterHost().getFilterData() != null) {
            getFilterHost().getFilterData().setLastChangeSource(FilterSource.USER);
        }

        getFilterHost().onFilterStateChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        trackingModel.setFilter(SearchFilterTracker.CarsFilter.OPTIONS);
        Bundle args = getArguments();
        // Missing arguments give a null search id instead of failing.
        String searchId = args == null ? null : args.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID");
        trackingModel.setSearchId(searchId);
    }

    @Override
    protected void resetFilter() {
        if (getFilterHost().getFilterData() != null) {
            getFilterHost().getFilterData().resetFeatures();
            // Order matters here: the data is reset and tagged, the reset is logged, the UI is
            // redrawn, and only then is the host notified, so it sees data that is already reset.
            // Without filter data nothing happens at all.
            getFilterHost().getFilterData().setLastChangeSource(FilterSource.USER);

            trackingModel.trackReset();

            updateUi();
            getFilterHost().onFilterStateChanged();
        }
    }

    @Override
    protected void setAllLabel(Button allButton) {
        allButton.setText(AppResources.string.FILTERS_ALL_BUTTON_OPTIONS);
    }

    @Override
    protected void setNoneLabel(Button noneButton) {
        noneButton.setText(AppResources.string.FILTERS_NONE_BUTTON_OPTIONS);
    }

    @Override
    protected void setTitle() {
        getFilterHost().setFilterTitle(AppResources.string.CARS_FILTER_OPTIONS);
    }

}
