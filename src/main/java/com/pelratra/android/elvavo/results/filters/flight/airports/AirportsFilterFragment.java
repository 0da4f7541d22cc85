/*
 * Hosts the airport filter list for flight results and keeps a baseline of the airport options as
 * first seen, so didFilterChange can tell whether the user altered them. onCreateView finds the
 * list; onViewCreated then restores any saved baseline, gets the tracker and the results view
 * model, creates the AirportsAdapter, extends the baseline and attaches the adapter.
 * onFilterDataChanged and resetFilter use the adapter, so they rely on that having run. Reset and
 * select-all change the shared filter data directly, set the change source to USER, refresh the
 * adapter and notify the view model.
 */
package com.pelratra.android.elvavo.results.filters.flight.airports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment;
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterTracker;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.explore.search.SearchFilterTracker;
import viewmodel.ViewModelHelper;
import org.koin.android.compat.ViewModelCompat;

public class AirportsFilterFragment extends BaseFilterFragment {

    /**
     * Baseline keyed by leg index, then by option label, holding deep copies of each OptionFilter;
     * entries are only added, never replaced, so later data updates extend it without moving the
     * baseline.
     */
    private HashMap<Integer, HashMap<String, OptionFilter>> initialAirportValues;

    private static final String KEY_INITIAL_AIRPORTS = "AirportsFilterFragment.KEY_INITIAL_AIRPORTS";

    private FlightFilterTracker trackingModel;
    private FlightSearchResultsViewModel activityViewModel;
    private RecyclerView.Adapter<?> adapter;

    private RecyclerView list;

    @Override
    public String getTrackingLabel() {
        return "Airports";
    }

    /**
     * Builds a fresh AirportsFilterState each time, so the reset option follows the current data.
     */
    @Override
    protected boolean isShowResetOption() {
        return new AirportsFilterState(activityViewModel, requireContext()).isActive();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.elvavo_flights_filters_airportsfragment, container, false);
        list = contentView.findViewById(R.id.list);
        return contentView;
    }

    @Override
    public void onFilterDataChanged() {
        // The baseline is extended before the refresh so airports that arrived with this update
        // get their first-seen copy.
        updateInitialFilterValues();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackingModel.setFilter(SearchFilterTracker.FlightsFilter.AIRPORTS);
        Bundle arguments = getArguments();
        // A missing arguments bundle gives the tracker a null search id.
        trackingModel.setSearchId(arguments == null ? null : arguments.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writing this Serializable map requires the OptionFilter copies inside it to be
        // serializable as well.
        outState.putSerializable(KEY_INITIAL_AIRPORTS, initialAirportValues);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restoring before updateInitialFilterValues keeps the saved baseline; the later call only
        // adds legs and labels it lacks.
        if (savedInstanceState != null) {
            //noinspection unchecked
            initialAirportValues = (HashMap<Integer, HashMap<String, OptionFilter>>) savedInstanceState.getSerializable(KEY_INITIAL_AIRPORTS);
        }

        trackingModel = ViewModelCompat.getViewModel(this, FlightFilterTracker.class);

        activityViewModel = ViewModelHelper.getViewModel(this, FlightSearchResultsViewModel.class);
        adapter = new AirportsAdapter(activityViewModel);
        updateInitialFilterValues();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
    }

    /**
     * Does nothing without filter data. The source is set to USER before the airports are reset,
     * and the view model is told last, after the list has been refreshed and the airports marked
     * as changed.
     */
    @Override
    protected void resetFilter() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            filterData.setLastChangeSource(FilterSource.USER);
            filterData.resetAirports();

            trackingModel.trackReset();
            adapter.notifyDataSetChanged();

            markAirportsChanged();
            activityViewModel.onFilterStateChanged();
        }
    }

    /**
     * Returns early, leaving the baseline as it was, when there is no filter data or no airport
     * list. Keying by label means two options on one leg with the same label keep only the first
     * copy.
     */
    private void updateInitialFilterValues() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData == null) {
            return;
        }
        List<List<OptionFilter>> afList = filterData.getAirports();
        if (afList == null) {
            return;
        }

        // Store initially loaded filter values
        if (initialAirportValues == null) {
            initialAirportValues = new HashMap<>();
        }
        for (int legIx = 0; legIx < afList.size(); legIx++) {
            if (!initialAirportValues.containsKey(legIx)) {
                initialAirportValues.put(legIx, new HashMap<>());
            }
            Map<String, OptionFilter> legMap = initialAirportValues.get(legIx);
            for (OptionFilter afOf : afList.get(legIx)) {
                if ((legMap != null) && (!legMap.containsKey(afOf.getLabel()))) {
                    legMap.put(afOf.getLabel(), afOf.deepCopy());
                }
            }
        }
    }

    /**
     * Reports true at the first option whose current state differs from its baseline per
     * OptionFilter.isChanged. It reads initialAirportValues directly, so it relies on
     * updateInitialFilterValues having created the map. Legs with no baseline are skipped, and a
     * label with no baseline entry is passed to isChanged as null.
     */
    public boolean didFilterChange() {
        AirportsFilterState filterState = new AirportsFilterState(activityViewModel, requireContext());
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData == null || !filterState.isVisible()) {
            return false;
        }

        List<List<OptionFilter>> afList = filterData.getAirports();
        if (afList == null) {
            return false;
        }

        for (int legIx = 0; legIx < afList.size(); legIx++) {
            Map<String, OptionFilter> legMap = initialAirportValues.get(legIx);
            List<OptionFilter> afArr = afList.get(legIx);
            if (legMap != null) {
                for (OptionFilter afOf : afArr) {
                    OptionFilter initialOf = legMap.get(afOf.getLabel());
                    if (OptionFilter.isChanged(initialOf, afOf)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    void markAirportsChanged() {
        activityViewModel.getCurrentSearchState().setAirportsFilterWasChanged();
    }

    /**
     * Does nothing unless some airport option on some leg is enabled; when it runs, every option,
     * disabled ones included, is set to checked.
     */
    public void updateAllOptions(boolean checked) {
        FlightFilterData data = activityViewModel.getFilterData();
        if (data == null || !OptionFilter.isAnyEnabledList(data.getAirports())) {
            return;
        }
        for (List<OptionFilter> list : data.getAirports()) {
            for (OptionFilter filter : list) {
                filter.setSelected(checked);
            }
        }
        data.setLastChangeSource(FilterSource.USER);
        adapter.notifyDataSetChanged();
        activityViewModel.onFilterStateChanged();
    }
}
