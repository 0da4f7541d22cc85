/*
 * Shows the aircraft-equipment option list of the flight results filters and ties it to the shared
 * results view model. The base option fragment drives the list through the overridden hooks, which
 * read the equipment options from the view model's current FlightFilterData and fall back to null
 * or hidden when there is none. User edits and resets tag the data as a USER change, then notify
 * the view model. Both view models must be set in onViewCreated before any hook or onResume uses
 * them.
 */
package com.pelratra.android.elvavo.results.filters.flight.equipment;

import viewmodel.ViewModelHelper;
import org.koin.android.compat.ViewModelCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelratra.android.R;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.flight.FlightsOptionFilterFragment;
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterTracker;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.List;

import app.explore.search.SearchFilterTracker;

public class EquipmentFilterFragment extends FlightsOptionFilterFragment {
    private FlightSearchResultsViewModel activityViewModel;
    private FlightFilterTracker trackingModel;

    @Override
    protected List<OptionFilter> getFilterOptions() {
        // Returns null, not an empty list, while no filter data has arrived.
        FlightFilterData filterData = this.activityViewModel.getFilterData();
        if (filterData != null) {
            return filterData.getEquipment();
        }
        return null;
    }

    @Override
    protected String getFormattedPrice(int price) {
        return this.activityViewModel.formatPrice(price);
    }

    @Override
    public String getTrackingLabel() {
        return "Aircraft";
    }

    @Override
    protected boolean isFilterVisible() {
        FlightFilterData filterData = this.activityViewModel.getFilterData();
        // Visible only once filter data exists and OptionFilter.isAnyEnabled reports an enabled
        // equipment option.
        return filterData != null && OptionFilter.isAnyEnabled(filterData.getEquipment());
    }

    @Override
    protected boolean isShowResetOption() {
        // A new summary is built on each call, so the answer reflects the current data;
        // requireContext throws if the fragment is not attached.
        return new EquipmentFilterSummary(this.activityViewModel, requireContext()).isActive();
    }

    @Override
    protected void onFilterStateChanged() {
        StreamingFilterData filterData = this.activityViewModel.getFilterData();
        if (filterData != null) {
            // The source is tagged before the notify call, so the data already carries USER when
            // the view model reacts.
            filterData.setLastChangeSource(FilterSource.USER);
        }
        this.activityViewModel.onFilterStateChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.trackingModel.setFilter(SearchFilterTracker.FlightsFilter.AIRCRAFT);
        Bundle arguments = getArguments();
        // The search id comes from the fragment arguments; with no arguments the tracker's id is
        // set to null.
        this.trackingModel.setSearchId(arguments == null ? null : arguments.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.trackingModel = ViewModelCompat.getViewModel(this, FlightFilterTracker.class);
        this.activityViewModel = ViewModelHelper.getViewModel(this, FlightSearchResultsViewModel.class);
        // Both view models are fetched before super.onViewCreated, so the overridden hooks, which
        // dereference activityViewModel, work if the base class calls them there.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void resetFilter() {
        FlightFilterData filterData = this.activityViewModel.getFilterData();
        if (filterData != null) {
            // Reset and tag the data, record the reset, redraw, then notify; with no filter data
            // nothing is reset or tracked.
            filterData.resetEquipment();
            filterData.setLastChangeSource(FilterSource.USER);
            this.trackingModel.trackReset();
            updateUi();
            this.activityViewModel.onFilterStateChanged();
        }
    }

    @Override
    protected void setAllLabel(Button button) {
        button.setText(R.string.FILTERS_ALL_BUTTON_EQUIPMENT);
    }

    @Override
    protected void setNoneLabel(Button button) {
        button.setText(R.string.FILTERS_NONE_BUTTON_EQUIPMENT);
    }
}
