/*
 * Shows the per-leg stop choices of a flight search on a filter screen and writes the user's picks
 * back into the shared filter data. onViewCreated and onFilterDataChanged both record the initial
 * per-leg values and then rebuild the UI. Each leg gets a title and a stops layout whose clicks
 * end in onFilterSelectionChanged. Picking or resetting edits the filter data, marks the change as
 * made by the user and notifies the view model. The initial values map survives recreation through
 * the saved instance state.
 */
package com.pelratra.android.elvavo.results.filters.flight.stops;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.android.AppConfig;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment;
import com.pelratra.android.elvavo.results.filters.FilterChangeTracker;
import com.pelratra.android.elvavo.results.filters.FilterViews;
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterTracker;
import com.pelratra.android.elvavo.results.filters.flight.stops.view.FlightStopsLayout;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.HashMap;
import java.util.List;

import app.explore.search.SearchFilterTracker;
import di.ServiceLocator;
import viewmodel.ViewModelHelper;
import org.koin.android.compat.ViewModelCompat;

public class StopsFilterFragment extends BaseFilterFragment {

    /**
     * Bundle key used both to save and to restore initialRangedStopsByLegValues, so both places
     * must use this same string.
     */
    private static final String KEY_INITIAL_RANGED_STOPS_BY_LEG = "StopsExposedFilterDelegate.KEY_INITIAL_RANGED_STOPS_BY_LEG";

    private final AppConfig buildConfigHelper;
    private FlightSearchResultsViewModel activityViewModel;
    private FlightFilterTracker trackingModel;
    private LinearLayout stopsContainer;
    /**
     * Keyed by leg index and then by string, and passed to
     * FilterChangeTracker.updateInitialStopsFilterValues; it is stored with putSerializable, so it
     * must stay a serializable HashMap.
     */
    private HashMap<Integer, HashMap<String, OptionFilter>> initialRangedStopsByLegValues;

    public StopsFilterFragment() {
        this.buildConfigHelper = ServiceLocator.get(AppConfig.class);
    }

    /**
     * The title is inflated without attaching, so its margins can be adjusted before it is added.
     * Its text uses the station name the view model returns for the leg's origin airport code.
     */
    private void appendTitle(LayoutInflater inflater, StreamingFlightSearchRequestLeg leg) {
        TextView textView = (TextView) inflater.inflate(LayoutIds.elvavo_flights_filters_stops_leg_title, stopsContainer, false);
        FilterViews.adjustHorizontalMargins(textView);
        String cityOrStationCode = getCityCodeIfStation(leg.getOrigin().getAirportCode());
        textView.setText(getString(StringResources.FLIGHTSEARCH_FILTER_TAKE_OFF_FROM_NO_FORMATTING, cityOrStationCode));
        stopsContainer.addView(textView);
    }

    private String getCityCodeIfStation(String airportCode) {
        return this.activityViewModel.getStationNameFor(airportCode);
    }

    @Override
    public String getTrackingLabel() {
        return "Stops";
    }

    @Override
    protected boolean isShowResetOption() {
        // Reset is offered only while some per-leg stop option counts as active. A new status
        // object reads the current filter data on each call.
        StopsFilterStatus stopsFilterStatus = new StopsFilterStatus(activityViewModel);
        return stopsFilterStatus.isRangedStopsByLegActive();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // After recreation the recorded initial values come back from the bundle. Otherwise the
        // map starts empty and updateInitialFilterValues fills it.
        if (savedInstanceState != null) {
            initialRangedStopsByLegValues = (HashMap<Integer, HashMap<String, OptionFilter>>) savedInstanceState.getSerializable(KEY_INITIAL_RANGED_STOPS_BY_LEG);
        } else {
            initialRangedStopsByLegValues = new HashMap<>();
        }

        View view = inflater.inflate(LayoutIds.elvavo_flights_filters_stopsfragment, container, false);
        stopsContainer = (LinearLayout) view.findViewById(ViewIds.stopsContainer);
        return view;
    }

    @Override
    public void onFilterDataChanged() {
        updateInitialFilterValues();
        updateUi();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The search id is read from the fragment arguments and is null when there are none.
        trackingModel.setFilter(SearchFilterTracker.FlightsFilter.STOPS);

        Bundle bundle = getArguments();
        String searchId = bundle == null ? null : bundle.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID");
        trackingModel.setSearchId(searchId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_INITIAL_RANGED_STOPS_BY_LEG, initialRangedStopsByLegValues);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view models must be fetched before updateUi runs, because updateUi, appendTitle and
        // the reset handlers all read activityViewModel.
        trackingModel = ViewModelCompat.getViewModel(this, FlightFilterTracker.class);
        activityViewModel = ViewModelHelper.getViewModel(this, FlightSearchResultsViewModel.class);

        updateInitialFilterValues();
        updateUi();
    }

    @Override
    protected void resetFilter() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData == null) {
            return;
        }
        // Clears both the per-leg and the overall stop selections and records that the last stops
        // choice was not per leg. It then rebuilds the UI and notifies the view model.
        filterData.resetRangedStopsByLeg();
        filterData.resetAllRangedStops();
        filterData.setLastStopsSelectionByLeg(false);
        filterData.setLastChangeSource(FilterSource.USER);
        trackingModel.trackReset();
        updateUi();
        activityViewModel.onFilterStateChanged();
    }

    private void onFilterSelectionChanged() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData == null) {
            return;
        }
        // Runs after a stops layout has already changed its option filters. It marks the choice as
        // per leg and resets the overall stop selection.
        filterData.setLastStopsSelectionByLeg(true);
        filterData.resetRangedStops();
        filterData.setLastChangeSource(FilterSource.USER);
        activityViewModel.onFilterStateChanged();
        updateUi();
    }


    private void updateInitialFilterValues() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            List<List<OptionFilter>> rangedStopsByLeg = filterData.getRangedStopsByLeg();
            if (OptionFilter.isAnyEnabledList(rangedStopsByLeg)) {
                FilterChangeTracker.updateInitialStopsFilterValues(rangedStopsByLeg, initialRangedStopsByLegValues);
            }
        }
    }

    private void updateUi() {
        // Views are cleared first, so each call rebuilds the list instead of appending to the
        // earlier one.
        stopsContainer.removeAllViews();
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData == null) {
            return;
        }

        List<List<OptionFilter>> rangedStopsByLeg = filterData.getRangedStopsByLeg();
        if (OptionFilter.isAnyEnabledList(rangedStopsByLeg)) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            List<StreamingFlightSearchRequestLeg> legs = activityViewModel.getRequest().getLegs();
            // Filter legs are matched to request legs by index, so both lists are expected to be
            // in the same order.
            for (int legIndex = 0; legIndex < rangedStopsByLeg.size(); legIndex++) {
                List<OptionFilter> legStops = rangedStopsByLeg.get(legIndex);
                appendTitle(inflater, legs.get(legIndex));
                FlightStopsLayout stopsLayout = new FlightStopsLayout(getContext());
                stopsLayout.configure(legStops, () -> onFilterSelectionChanged(), true, true);
                stopsContainer.addView(stopsLayout);
                FilterViews.adjustHorizontalMargins(stopsLayout);
                // Dividers go only between legs. For example, with three legs dividers follow legs
                // 0 and 1 when the build-config check passes.
                if ((buildConfigHelper.isMomondo()) && (legIndex < legs.size() - 1)) {
                    View divider = inflater.inflate(LayoutIds.stops_filter_divider, stopsContainer, false);
                    FilterViews.adjustHorizontalMargins(divider);
                    stopsContainer.addView(divider);
                }
            }
        }
    }
}
