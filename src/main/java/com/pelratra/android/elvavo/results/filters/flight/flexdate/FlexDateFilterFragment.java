/*
 * Hosts the flexible-date filter, where the user picks departure and return date options in a
 * FlexDatePickerView backed by the shared FlightFilterData. On creation, and whenever the filter
 * data changes, it deep-copies the current departure and return options as a baseline. It saves
 * that baseline across recreation, and didFilterChange uses it to tell whether the user altered
 * anything since. Picker edits and resets write into the shared data, tag it as a USER change and
 * notify the results view model.
 */
package com.pelratra.android.elvavo.results.filters.flight.flexdate;

import viewmodel.ViewModelHelper;
import org.koin.android.compat.ViewModelCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.android.R;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.elvavo.model.flight.FlexDateOptionFilter;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment;
import com.pelratra.android.elvavo.results.filters.FilterViews;
import com.pelratra.android.elvavo.results.filters.flight.flexdate.view.FlexDatePickerView;
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterTracker;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.ArrayList;
import java.util.List;

import app.explore.search.SearchFilterTracker;

public class FlexDateFilterFragment extends BaseFilterFragment {
    private static final String KEY_INITIAL_DEPART_FILTERS = "FlexDateFilterFragment.KEY_INITIAL_DEPART_FILTERS";
    private static final String KEY_INITIAL_RETURN_FILTERS = "FlexDateFilterFragment.KEY_INITIAL_RETURN_FILTERS";
    private FlightSearchResultsViewModel activityViewModel;
    private View allButton;
    private FlexDatePickerView datePickerView;
    /**
     * Baselines for didFilterChange; null until filter data is first seen, and kept through
     * onSaveInstanceState.
     */
    private ArrayList<FlexDateOptionFilter> initialDepartFilters;
    private ArrayList<FlexDateOptionFilter> initialReturnFilters;
    private View noneButton;
    private FlightFilterTracker trackingModel;

    /**
     * Compares position by position over the length of the baseline; a null list on either side
     * counts as no change. For example, with a two-option baseline where only the second option
     * now differs, isChanged is true at index 1 and the method returns true.
     */
    private boolean didFilterChange(List<FlexDateOptionFilter> initialFilters, List<FlexDateOptionFilter> filters) {
        if (initialFilters == null || filters == null) {
            return false;
        }
        for (int i = 0; i < initialFilters.size(); i++) {
            if (OptionFilter.isChanged(initialFilters.get(i), filters.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each element is copied with deepCopy, so the baseline holds its own objects instead of the
     * ones it will be compared with; a null list stays null.
     */
    private ArrayList<FlexDateOptionFilter> getFiltersDeepCopy(List<FlexDateOptionFilter> filters) {
        if (filters == null) {
            return null;
        }
        ArrayList<FlexDateOptionFilter> filtersCopy = new ArrayList<>(filters.size());
        for (FlexDateOptionFilter filter : filters) {
            filtersCopy.add(filter.deepCopy());
        }
        return filtersCopy;
    }

    /**
     * Registered as the picker's change callback in onCreateView; tags the shared data as a user
     * change before telling the view model.
     */
    private void onFlexDatePickerViewFilterChange() {
        StreamingFilterData filterData = this.activityViewModel.getFilterData();
        if (filterData != null) {
            filterData.setLastChangeSource(FilterSource.USER);
        }
        this.activityViewModel.onFilterStateChanged();
    }

    private void updateInitialFilterValues() {
        FlightFilterData filterData = this.activityViewModel.getFilterData();
        // With no filter data the previous baselines are kept unchanged.
        if (filterData != null) {
            this.initialDepartFilters = getFiltersDeepCopy(filterData.getFlexDepart());
            this.initialReturnFilters = getFiltersDeepCopy(filterData.getFlexReturn());
        }
    }

    private void updateUi() {
        FlightFilterData filterData = this.activityViewModel.getFilterData();
        // The picker is filled only once departure options exist; the fourth argument is the
        // inverse of whether the filter is active, and prices are formatted by the view model.
        if (filterData != null && filterData.getFlexDepart() != null) {
            this.datePickerView.setFlexDateData(filterData.getFlexDepart(), filterData.getFlexReturn(), filterData.getFlexPrices(), !isShowResetOption(), this.activityViewModel::formatPrice);
        }
    }

    public boolean didFilterChange() {
        FlightFilterData filterData = this.activityViewModel.getFilterData();
        if (filterData == null) {
            return false;
        }
        List<FlexDateOptionFilter> newDepartFilters = filterData.getFlexDepart();
        List<FlexDateOptionFilter> newReturnFilters = filterData.getFlexReturn();
        // False while there is no filter data; otherwise true if either the departure or the
        // return options differ from their baseline.
        return didFilterChange(this.initialDepartFilters, newDepartFilters) || didFilterChange(this.initialReturnFilters, newReturnFilters);
    }

    @Override
    public String getTrackingLabel() {
        return "Flex Date";
    }

    @Override
    protected boolean isShowResetOption() {
        // Builds a fresh summary each call; active means at least one departure or return option
        // is active while flex prices exist.
        return new FlexDateFilterSummary(this.activityViewModel, requireContext()).isActive();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // Restores snapshots after recreation. onViewCreated takes them only when none were
        // restored.
        if (savedInstanceState != null) {
            this.initialDepartFilters = savedInstanceState.getParcelableArrayList(KEY_INITIAL_DEPART_FILTERS);
            this.initialReturnFilters = savedInstanceState.getParcelableArrayList(KEY_INITIAL_RETURN_FILTERS);
        }
        View view = inflater.inflate(R.layout.elvavo_flights_filters_flexdatefragment, root, false);
        FilterViews.adjustHorizontalPadding(view.findViewById(R.id.buttonsContainer));
        this.allButton = view.findViewById(R.id.all);
        this.noneButton = view.findViewById(R.id.none);
        this.datePickerView = (FlexDatePickerView) view.findViewById(R.id.datePicker);
        this.datePickerView.setOnFilterChange(() -> onFlexDatePickerViewFilterChange());
        return view;
    }

    @Override
    public void onFilterDataChanged() {
        // The baseline is retaken here, so didFilterChange measures only edits made after the
        // latest data update.
        updateInitialFilterValues();
        updateUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.trackingModel.setFilter(SearchFilterTracker.FlightsFilter.FLEX_DATE);
        Bundle arguments = getArguments();
        this.trackingModel.setSearchId(arguments == null ? null : arguments.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The baselines are stored as parcelable lists so they survive recreation and are read
        // back in onCreateView.
        outState.putParcelableArrayList(KEY_INITIAL_DEPART_FILTERS, this.initialDepartFilters);
        outState.putParcelableArrayList(KEY_INITIAL_RETURN_FILTERS, this.initialReturnFilters);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.trackingModel = ViewModelCompat.getViewModel(this, FlightFilterTracker.class);
        this.activityViewModel = ViewModelHelper.getViewModel(this, FlightSearchResultsViewModel.class);
        // All and None ask the picker to update its options with true or false.
        this.allButton.setOnClickListener(view2 -> this.datePickerView.update(true));
        this.noneButton.setOnClickListener(view2 -> this.datePickerView.update(false));
        // A fresh baseline is taken on first creation, or after recreation if no departure
        // baseline was saved.
        if (savedInstanceState == null || this.initialDepartFilters == null) {
            updateInitialFilterValues();
        }
        updateUi();
    }

    @Override
    protected void resetFilter() {
        FlightFilterData flightFilterData = this.activityViewModel.getFilterData();
        if (flightFilterData != null) {
            // Same order as a picker edit, plus tracking and a redraw before notifying; nothing
            // happens without filter data.
            flightFilterData.resetFlexDates();
            flightFilterData.setLastChangeSource(FilterSource.USER);
            this.trackingModel.trackReset();
            updateUi();
            this.activityViewModel.onFilterStateChanged();
        }
    }
}
