/*
 * Edits the airline filter of a flight search, showing either a per-airline list or an alliance
 * list chosen by a switch, with all data held in the shared FlightSearchResultsViewModel. Deep
 * copies of each airline option, keyed by label, and of the multiple-airlines category serve as a
 * baseline. They survive instance state saving and let didFilterChange and
 * didMultipleAirlinesChange compare against the current data. onCreateView restores views and
 * saved baselines, onViewCreated sets up view models and adapters, and onViewStateRestored picks
 * the shown adapter. Changes mark the data with source USER and then call onFilterStateChanged on
 * the view model.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.explore.search.SearchFilterTracker;
import viewmodel.ViewModelHelper;
import org.koin.android.compat.ViewModelCompat;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.model.flight.AirlineFilterSetting;
import com.pelratra.android.elvavo.model.flight.AirlineOptionFilter;
import com.pelratra.android.elvavo.model.flight.AllianceSetting;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment;
import com.pelratra.android.elvavo.results.filters.FilterViews;
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterTracker;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.HashMap;
import java.util.List;

public class AirlinesFilterFragment extends BaseFilterFragment {

    /**
     * Bundle keys for the baseline snapshots saved in onSaveInstanceState.
     */
    private static final String KEY_INITIAL_FILTERS = "AirlinesFilterFragment.KEY_INITIAL_FILTERS";
    private static final String KEY_MULTIPLE_AIRLINES = "AirlinesFilterFragment.KEY_MULTIPLE_AIRLINES";


    private FlightSearchResultsViewModel activityViewModel;
    private FlightFilterTracker trackingModel;
    private RecyclerView.Adapter airlinesAdapter;
    private RecyclerView.Adapter alliancesAdapter;
    private View allianceSwitchLayout;
    private SwitchCompat allianceSwitch;
    private RecyclerView list;
    private RecyclerView.Adapter currentAdapter;
    /**
     * Baseline per airline label; the first copy seen for a label is kept.
     */
    private HashMap<String, AirlineOptionFilter> initialFilterValues;
    /**
     * Baseline multiple-airlines category, taken once while that category is enabled.
     */
    private CategoryFilter initialMultipleAirlines;

    /**
     * Stores the choice in the filter data so updateInitialFilterValues can restore it later, then
     * shows the matching adapter. Passing false to swapAdapter keeps the existing views instead of
     * removing and recycling them at once.
     */
    private void handleAllianceSwitchChange(boolean isChecked) {
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            filterData.setShowAlliances(isChecked);
        }
        currentAdapter = isChecked ? alliancesAdapter : airlinesAdapter;
        list.swapAdapter(currentAdapter, false);
    }

    /**
     * The switch row shows only when the settings list at least one alliance. Missing settings, a
     * missing alliance list and an empty list all hide it.
     */
    private void updateAllianceSwitchLayoutVisibility() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        AirlineFilterSetting airlineFilterSetting =
                filterData != null && filterData.getSettings() != null ? filterData.getSettings().getAirlines() : null;
        if (airlineFilterSetting != null && airlineFilterSetting.getAlliances() != null) {
            List<AllianceSetting> alliances = airlineFilterSetting.getAlliances();
            allianceSwitchLayout.setVisibility(alliances.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            allianceSwitchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only adds what is missing, so a baseline restored in onCreateView and airlines already
     * copied stay as first seen, while newly arrived airlines get a baseline. It also syncs the
     * switch with the stored choice.
     */
    private void updateInitialFilterValues() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            for (AirlineOptionFilter airlineFilter : filterData.getAirlines()) {
                // The map is created only when there is at least one airline.
                if (initialFilterValues == null) {
                    initialFilterValues = new HashMap<>();
                }
                if (!initialFilterValues.containsKey(airlineFilter.getLabel())) {
                    initialFilterValues.put(airlineFilter.getLabel(), airlineFilter.deepCopy());
                }
            }
            if (initialMultipleAirlines == null && CategoryFilter.isEnabled(filterData.getMultipleAirlines())) {
                initialMultipleAirlines = filterData.getMultipleAirlines().deepCopy();
            }
            // Once the listener from onViewCreated is installed, a change here also swaps the
            // adapter through handleAllianceSwitchChange.
            allianceSwitch.setChecked(filterData.isShowAlliances());
        }
    }

    /**
     * True as soon as any current airline option differs from the baseline with the same label;
     * false when the airlines filter is hidden or there are no options.
     */
    public boolean didFilterChange() {
        if (new AirlinesFilter(activityViewModel, requireContext()).isVisible()) {
            FlightFilterData filterData = activityViewModel.getFilterData();
            List<AirlineOptionFilter> filterOptions = filterData != null ? filterData.getAirlines() : null;
            if (filterOptions != null) {
                for (AirlineOptionFilter optionFilter : filterOptions) {
                    if (OptionFilter.isChanged(initialFilterValues.get(optionFilter.getLabel()), optionFilter)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean didMultipleAirlinesChange() {
        AirlinesFilter filter = new AirlinesFilter(activityViewModel, requireContext());
        FlightFilterData filterData = activityViewModel.getFilterData();
        CategoryFilter multipleAirlinesFilter = filterData != null ? filterData.getMultipleAirlines() : null;
        // Visibility is checked first, so a hidden filter never counts as changed.
        return filter.isVisible() && CategoryFilter.isChanged(initialMultipleAirlines, multipleAirlinesFilter);
    }

    public CategoryFilter getMultipleAirlines() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        return filterData != null ? filterData.getMultipleAirlines() : null;
    }

    @Override
    public String getTrackingLabel() {
        return "Airlines";
    }

    @Override
    protected boolean isShowResetOption() {
        // Offered whenever the airlines summary reports the filter as active, checked again on
        // each call.
        AirlinesFilter summary = new AirlinesFilter(activityViewModel, requireContext());
        return summary.isActive();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater
                .inflate(AppResources.LayoutIds.elvavo_flights_filters_airlinesfragment, container, false);
        allianceSwitchLayout = view.findViewById(AppResources.ViewIds.allianceSwitchLayout);
        allianceSwitch = view.findViewById(AppResources.ViewIds.allianceSwitch);
        list = view.findViewById(AppResources.ViewIds.list);

        // Restored here, before onViewCreated fills the baseline, so the restored entries win over
        // copies of the current data.
        if (savedInstanceState != null) {
            initialFilterValues = (HashMap<String, AirlineOptionFilter>) savedInstanceState.getSerializable(KEY_INITIAL_FILTERS);
            initialMultipleAirlines = savedInstanceState.getParcelable(KEY_MULTIPLE_AIRLINES);
        }

        FilterViews.adjustHorizontalPadding(allianceSwitch);
        FilterViews.adjustHorizontalPadding(view.findViewById(AppResources.ViewIds.allianceSwitchLabel));

        return view;
    }

    /**
     * Expects onViewCreated to have run, since the adapters are created there. Both adapters are
     * refreshed because either one can be shown after a switch change.
     */
    @Override
    public void onFilterDataChanged() {
        updateInitialFilterValues();
        airlinesAdapter.notifyDataSetChanged();
        alliancesAdapter.notifyDataSetChanged();
        updateAllianceSwitchLayoutVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();

        trackingModel.setFilter(SearchFilterTracker.FlightsFilter.AIRLINES);
        Bundle arguments = getArguments();
        trackingModel.setSearchId(arguments == null ? null : arguments.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_INITIAL_FILTERS, initialFilterValues);
        outState.putParcelable(KEY_MULTIPLE_AIRLINES, initialMultipleAirlines);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created here, so onResume and resetFilter can use the tracker.
        trackingModel = ViewModelCompat.getViewModel(this, FlightFilterTracker.class);
        activityViewModel = ViewModelHelper.getViewModel(this, FlightSearchResultsViewModel.class);

        airlinesAdapter = new AirlinesListAdapter(activityViewModel);
        alliancesAdapter= new AirlinesFilterListAdapter(activityViewModel);

        // Called before the switch listener is set, so syncing the switch here does not swap
        // adapters; onViewStateRestored sets the first adapter.
        updateInitialFilterValues();
        updateAllianceSwitchLayoutVisibility();

        allianceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> handleAllianceSwitchChange(isChecked));

        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration2 itemDecoration = new DividerItemDecoration2(requireContext(),
                AppResources.DrawableResources.divider_with_margin, true);
        list.addItemDecoration(itemDecoration);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Runs after view state is restored, so the adapter matches the switch position the user
        // left.
        currentAdapter = allianceSwitch.isChecked() ? alliancesAdapter : airlinesAdapter;
        list.setAdapter(currentAdapter);
    }

    @Override
    protected void resetFilter() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            // Nothing happens without filter data. The reset comes before tracking, the refresh
            // and the notification, so all of them see the cleared airlines.
            filterData.resetAirlines();
            filterData.setLastChangeSource(FilterSource.USER);
            trackingModel.trackReset();
            currentAdapter.notifyDataSetChanged();
            activityViewModel.onFilterStateChanged();
        }
    }

    /**
     * Selects or clears every airline option, every alliance in the settings and, when enabled,
     * the multiple-airlines category in one step. It does nothing unless at least one airline
     * option is enabled.
     */
    public void updateAllOptions(boolean checked) {
        FlightFilterData filterData = activityViewModel.getFilterData();
        List<AirlineOptionFilter> filterOptions = filterData != null ? filterData.getAirlines() : null;
        AirlineFilterSetting airlinesSetting = (filterData != null && filterData.getSettings() != null) ? filterData.getSettings().getAirlines() : null;
        if (OptionFilter.isAnyEnabled(filterOptions)) {
            for (OptionFilter option : filterOptions) {
                option.setSelected(checked);
            }
            if (airlinesSetting != null && airlinesSetting.getAlliances() != null) {
                for (AllianceSetting allianceSetting : airlinesSetting.getAlliances()) {
                    allianceSetting.setSelected(checked);
                }
            }
            CategoryFilter multipleAirlines = filterData.getMultipleAirlines();
            if (multipleAirlines != null && multipleAirlines.isEnabled()) {
                multipleAirlines.setSelected(checked);
            }
            // Both adapters are refreshed because both the airline options and the alliances
            // changed.
            airlinesAdapter.notifyDataSetChanged();
            alliancesAdapter.notifyDataSetChanged();

            filterData.setLastChangeSource(FilterSource.USER);
            activityViewModel.onFilterStateChanged();
        }
    }


}
