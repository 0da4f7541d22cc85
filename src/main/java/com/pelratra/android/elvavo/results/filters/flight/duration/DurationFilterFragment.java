/*
 * Shows duration filters for a flight search. For each requested leg with an enabled layover or
 * leg length range, it adds a DurationFilterLegLayout to a container, with dividers between legs.
 * It acts as host for those layouts, giving them the range lists from the view model's filter
 * data, the scroll view to lock during drags, station names and the change callback. On view
 * creation and on new filter data it stores a copy of each range by index; these snapshots survive
 * recreation through the saved state bundle, and didFilterChange compares current ranges against
 * them.
 */
package com.pelratra.android.elvavo.results.filters.flight.duration;

import viewmodel.ViewModelHelper;
import org.koin.android.compat.ViewModelCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.explore.search.SearchFilterTracker;

import di.ServiceLocator;

import com.pelratra.android.AppConfig;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.scrollview.DisablableScrollView;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment;
import com.pelratra.android.elvavo.results.filters.FilterViews;
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterTracker;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * Fragment class for filtering flight search results based on duration of flight
 */
public class DurationFilterFragment extends BaseFilterFragment implements DurationFilterLegLayout.DurationFilterHost {

    /**
     * Bundle keys under which the initial range snapshots are saved and restored.
     */
    private static final String KEY_INITIAL_LAYOVERS = "DurationFilterFragment.KEY_INITIAL_LAYOVERS";
    private static final String KEY_INITIAL_LEG_DURATIONS = "DurationFilterFragment.KEY_INITIAL_LEG_DURATIONS";

    private final AppConfig buildConfigHelper;

    private LinearLayout durationsContainer;
    private DisablableScrollView scrollView;

    /**
     * Maps a leg index to a copy of its range as first seen. Entries are added only for indices
     * not yet present, so later data never overwrites the first snapshot.
     */
    private HashMap<Integer, RangeFilter> initialLayovers;
    private HashMap<Integer, RangeFilter> initialLegDurations;

    private FlightFilterTracker trackingModel;
    private FlightSearchResultsViewModel activityViewModel;

    public DurationFilterFragment() {
        // AppConfig is looked up from the service locator when the fragment is constructed.
        buildConfigHelper = (AppConfig) ServiceLocator.get(AppConfig.class);
    }

    @Override
    public String getCityCodeIfStation(String airportCode) {
        // The leg layout calls this when configure gets a null station code, and updateUi always
        // passes null.
        return activityViewModel.getStationNameFor(airportCode);
    }

    @Override
    public List<RangeFilter> getLayover() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        // Null when no filter data is present. Leg layouts index this list directly, so they are
        // configured only for indices that DurationFilterHelper reports as visible.
        return filterData != null ? filterData.getLayover() : null;
    }

    @Override
    public List<RangeFilter> getLegLength() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        return filterData != null ? filterData.getLegLength() : null;
    }

    @Override
    public DisablableScrollView getScrollView() {
        // Leg layouts disable and re-enable this scroll view while a slider is being dragged.
        return scrollView;
    }

    @Override
    public String getTrackingLabel() {
        return "Duration";
    }

    private boolean isFilterVisible() {
        return new DurationFilterHelper(activityViewModel, requireContext()).isVisible();
    }

    @Override
    protected boolean isShowResetOption() {
        return new DurationFilterHelper(activityViewModel, requireContext()).isActive();
    }

    private void updateInitialFilterValues() {
        // While neither kind of range is enabled, nothing is stored and the maps stay as they are,
        // possibly null.
        if (isFilterVisible()) {
            FlightFilterData filterData = activityViewModel.getFilterData();
            List<RangeFilter> layovers = filterData != null ? filterData.getLayover() : null;
            if (layovers != null) {
                if (initialLayovers == null) {
                    initialLayovers = new HashMap<>();
                }

                for (int i = 0, size = layovers.size(); i < size; ++i) {
                    RangeFilter rangeFilter = layovers.get(i);
                    // Example: a first call with two layovers stores indices 0 and 1; a later call
                    // with three adds only index 2 and keeps the earlier entries for 0 and 1.
                    if (!initialLayovers.containsKey(i)) {
                        // Stores RangeFilter.deepCopy's result rather than the live RangeFilter,
                        // which slider releases change in place.
                        initialLayovers.put(i, RangeFilter.deepCopy(rangeFilter));
                    }
                }
            }
            List<RangeFilter> legDurations = filterData != null ? filterData.getLegLength() : null;
            if (legDurations != null) {
                if (initialLegDurations == null) {
                    initialLegDurations = new HashMap<>();
                }

                for (int i = 0, size = legDurations.size(); i < size; ++i) {
                    RangeFilter rangeFilter = legDurations.get(i);
                    if (!initialLegDurations.containsKey(i)) {
                        initialLegDurations.put(i, RangeFilter.deepCopy(rangeFilter));
                    }
                }
            }
        }
    }

    @Override
    public void notifyFilterStateChanged() {
        // Each leg layout's slider touch listener calls this after it writes the released
        // selection into its RangeFilter.
        StreamingFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            filterData.setLastChangeSource(FilterSource.USER);
        }
        activityViewModel.onFilterStateChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only views are looked up here; activityViewModel is assigned later in onViewCreated, so
        // no leg content is built yet.
        View view = inflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_durationfragment, container, false);

        scrollView = view.findViewById(AppResources.ViewIds.scrollView);
        durationsContainer = view.findViewById(AppResources.ViewIds.durationsContainer);

        // The snapshots are restored here, before onViewCreated calls updateInitialFilterValues.
        // That method only fills missing indices, so the first-seen values are kept across
        // recreation.
        if (savedInstanceState != null) {
            initialLayovers = (HashMap<Integer, RangeFilter>) savedInstanceState.getSerializable(KEY_INITIAL_LAYOVERS);
            initialLegDurations = (HashMap<Integer, RangeFilter>) savedInstanceState.getSerializable(KEY_INITIAL_LEG_DURATIONS);
        }

        return view;
    }

    @Override
    public void onFilterDataChanged() {
        // New data may add legs, so snapshots are filled in before the layouts are rebuilt.
        updateInitialFilterValues();
        updateUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackingModel.setFilter(SearchFilterTracker.FlightsFilter.DURATION);
        Bundle arguments = getArguments();
        // Null arguments give a null search id.
        trackingModel.setSearchId(arguments == null ? null : arguments.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If no snapshot has been taken yet, null is stored under each key.
        outState.putSerializable(KEY_INITIAL_LAYOVERS, initialLayovers);
        outState.putSerializable(KEY_INITIAL_LEG_DURATIONS, initialLegDurations);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // View models are fetched after super here. The two calls below must come after them,
        // because both read activityViewModel.
        super.onViewCreated(view, savedInstanceState);
        trackingModel = ViewModelCompat.getViewModel(this, FlightFilterTracker.class);
        activityViewModel = ViewModelHelper.getViewModel(this, FlightSearchResultsViewModel.class);
        updateInitialFilterValues();
        updateUi();
    }

    @Override
    protected void resetFilter() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            // The snapshots are left as they are, so a later didFilterChange compares the reset
            // ranges against the first-seen values.
            filterData.resetDuration();
            filterData.setLastChangeSource(FilterSource.USER);
            trackingModel.trackReset();
            // The layouts are rebuilt so the sliders show the reset selections from the filter
            // data.
            updateUi();
            activityViewModel.onFilterStateChanged();
        }
    }

    private void updateUi() {
        // Each call rebuilds from scratch, creating new layouts and listeners.
        durationsContainer.removeAllViews();

        List<StreamingFlightSearchRequestLeg> requestLegs = activityViewModel.getRequest().getLegs();
        final int numberOfLegs = requestLegs.size();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        DurationFilterHelper durationFilterHelper = new DurationFilterHelper(activityViewModel, requireContext());
        // Legs come from the search request, but visibility for each index comes from the filter
        // data through the helper, which returns false for indices past the end of the range
        // lists.
        for (int i = 0; i < numberOfLegs; i++) {
            boolean layoverVisible = durationFilterHelper.isLayoverVisible(i);
            boolean legVisible = durationFilterHelper.isLegVisible(i);
            if (layoverVisible || legVisible) {
                DurationFilterLegLayout legLayout = new DurationFilterLegLayout(requireContext());
                legLayout.configure(this,
                        layoverVisible,
                        legVisible,
                        requestLegs.get(i).getOrigin(),
                        i,
                        null);
                durationsContainer.addView(legLayout);
                FilterViews.adjustHorizontalMargins(legLayout);

                // Whether a divider follows depends on the leg's position among the request legs,
                // not among the shown layouts. With three legs all visible, the order is leg 0,
                // divider, leg 1, divider, leg 2.
                if (i < numberOfLegs - 1) {
                    View divider = inflater.inflate(AppResources.LayoutIds.filter_divider, durationsContainer, false);
                    durationsContainer.addView(divider);
                }
            }
        }
    }

    /**
     * Returns true at the first index whose current range differs from its snapshot, checking
     * layovers before leg lengths. Returns false when the filter is not visible or no range
     * differs.
     */
    public boolean didFilterChange() {
        if (isFilterVisible()) {
            FlightFilterData filterData = activityViewModel.getFilterData();
            List<RangeFilter> layovers = filterData != null ? filterData.getLayover() : null;
            List<RangeFilter> legLengths = filterData != null ? filterData.getLegLength() : null;
            if (layovers != null) {
                for (int i = 0, size = layovers.size(); i < size; ++i) {
                    RangeFilter newFilter = layovers.get(i);
                    // This looks up the snapshot by index; an index with no snapshot gives null,
                    // which is passed to RangeFilter.isChanged unchanged.
                    RangeFilter oldFilter = initialLayovers.get(i);
                    if (RangeFilter.isChanged(oldFilter, newFilter)) {
                        return true;
                    }
                }
            }
            if (legLengths != null) {
                for (int i = 0, size = legLengths.size(); i < size; ++i) {
                    RangeFilter newFilter = legLengths.get(i);
                    RangeFilter oldFilter = initialLegDurations.get(i);
                    if (RangeFilter.isChanged(oldFilter, newFilter)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
