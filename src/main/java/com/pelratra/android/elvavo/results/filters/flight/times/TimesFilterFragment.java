/*
 * Builds the times filter screen for flight results. For each leg of the current search it adds a
 * title row and a takeoff row, a landing row or both, and each row is wired back to this fragment
 * through TimesFilterCallbacks. Filter data, the request and price formatting all come from the
 * shared FlightSearchResultsViewModel, and slider releases come back through
 * notifyFilterStateChanged. The first time each leg is seen, its arrival and departure ranges are
 * deep-copied so didFilterChange can compare against them, and these snapshots survive recreation
 * through the saved-instance bundle. The view models must be fetched in onViewCreated before any
 * snapshot or UI work, because both read them.
 */
package com.pelratra.android.elvavo.results.filters.flight.times;

import org.koin.android.compat.ViewModelCompat;
import viewmodel.ViewModelHelper;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import di.ServiceLocator;

import app.explore.search.SearchFilterTracker;

import com.pelratra.android.AppConfig;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.scrollview.DisablableScrollView;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.search.filters.model.DateRangeFilter;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment;
import com.pelratra.android.elvavo.results.filters.FilterViews;
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterTracker;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.HashMap;
import java.util.List;

public class TimesFilterFragment extends BaseFilterFragment implements TimesFilterLayout.TimesFilterCallbacks {

    /**
     * Bundle keys under which the initial arrival and departure snapshots are saved and restored.
     */
    private static final String KEY_INITIAL_ARRIVALS = "TimesFilterFragment.KEY_INITIAL_ARRIVALS";
    private static final String KEY_INITIAL_DEPARTURES = "TimesFilterFragment.KEY_INITIAL_DEPARTURES";

    private final StringResources i18NUtils = (StringResources) ServiceLocator.get(StringResources.class);
    private final AppConfig buildConfigHelper = (AppConfig) ServiceLocator.get(AppConfig.class);

    private DisablableScrollView scrollView;
    private LinearLayout timesContainer;

    private FlightSearchResultsViewModel activityViewModel;
    private FlightFilterTracker trackingModel;

    /**
     * Snapshots of each leg's ranges keyed by leg index, taken the first time that index is seen;
     * they stay null until filter data containing that list arrives.
     */
    private HashMap<Integer, DateRangeFilter> initialArrivals;
    private HashMap<Integer, DateRangeFilter> initialDepartures;

    /**
     * A fresh FlightTimesFilter is built on each call so visibility reflects the view model's
     * current data.
     */
    private boolean isFilterVisible() {
        FlightTimesFilter filter = new FlightTimesFilter(activityViewModel, requireContext());
        return filter.isVisible();
    }

    /**
     * Deep-copies each leg's arrival and departure range only for indexes not yet stored, so later
     * data updates never replace the baseline; e.g. if two legs are stored and the data now has
     * three, only index 2 is added. Nothing is recorded while the filter is hidden.
     */
    private void updateInitialFilterValues() {
        if (!isFilterVisible()) {
            return;
        }

        FlightFilterData filterData = activityViewModel.getFilterData();
        List<DateRangeFilter> arrivals = filterData != null ? filterData.getArrivals() : null;
        List<DateRangeFilter> departures = filterData != null ? filterData.getDepartures() : null;

        if (arrivals != null) {
            if (initialArrivals == null) {
                initialArrivals = new HashMap<>();
            }

            for (int i = 0; i < arrivals.size(); ++i) {
                DateRangeFilter filter = arrivals.get(i);
                // Existing entries are kept so the baseline stays the value first seen, not the
                // latest one.
                if (!initialArrivals.containsKey(i)) {
                    initialArrivals.put(i, DateRangeFilter.deepCopy(filter));
                }
            }
        }

        if (departures != null) {
            if (initialDepartures == null) {
                initialDepartures = new HashMap<>();
            }

            for (int i = 0; i < departures.size(); ++i) {
                DateRangeFilter filter = departures.get(i);
                if (!initialDepartures.containsKey(i)) {
                    initialDepartures.put(i, DateRangeFilter.deepCopy(filter));
                }
            }
        }
    }

    /**
     * Rebuilds the container from scratch on each call, so repeated data updates never stack
     * duplicate rows; clearing happens before the visibility check, so a hidden filter leaves the
     * container empty.
     */
    private void updateUi() {
        timesContainer.removeAllViews();

        FlightTimesFilter timesFilter = new FlightTimesFilter(activityViewModel, requireContext());
        if (!timesFilter.isVisible()) {
            return;
        }

        // The legs come from the request, while visibility is asked of the filter separately for
        // each leg index.
        int legCount = activityViewModel.getRequest().getLegs().size();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < legCount; ++i) {
            boolean isDepartureVisible = timesFilter.isDepartureVisible(i);
            boolean isArrivalVisible = timesFilter.isArrivalVisible(i);

            // A leg gets a title only when at least one of its two sliders is shown.
            if (isDepartureVisible || isArrivalVisible) {
                // add the leg title
                TextView legTitle = (TextView) inflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_times_leg_title,
                        timesContainer, false);
                String originCode = getRequest().getLegs().get(i).getOrigin().getDestinationCode();
                String destinationCode = getRequest().getLegs().get(i).getDestination().getDestinationCode();
                // Passing false makes getCityCodeIfStation look up station names for both ends of
                // the leg.
                legTitle.setText(i18NUtils.getString(
                        AppResources.Strings.FLIGHT_LEG_AIRPORTS,
                        getCityCodeIfStation(originCode, false),
                        getCityCodeIfStation(destinationCode, false)
                ));
                timesContainer.addView(legTitle);
                FilterViews.adjustHorizontalMargins(legTitle);
            }

            // add the filters for this leg
            if (isDepartureVisible) {
                TimesFilterLayout takeoffLayout = new TimesFilterTakeoffLayout(getContext());
                takeoffLayout.configure(this, i);
                timesContainer.addView(takeoffLayout);
                FilterViews.adjustHorizontalMargins(takeoffLayout);

                // When this build flag is set, a divider also separates the takeoff and landing
                // rows of the same leg.
                if (buildConfigHelper.isMomondo() && isArrivalVisible) {
                    View divider = inflater.inflate(AppResources.LayoutIds.filter_divider, timesContainer, false);
                    timesContainer.addView(divider);
                    FilterViews.adjustHorizontalMargins(divider);
                }
            }

            if (isArrivalVisible) {
                TimesFilterLayout landingLayout = new TimesFilterLandingLayout(getContext());
                landingLayout.configure(this, i);
                timesContainer.addView(landingLayout);
                FilterViews.adjustHorizontalMargins(landingLayout);
            }

            // Dividers go after visible legs except the last; e.g. with three legs, legs 0 and 1
            // get a trailing divider and leg 2 does not.
            boolean isNotLastLeg = i < (legCount - 1);
            if ((isDepartureVisible || isArrivalVisible) && isNotLastLeg) {
                View divider = inflater.inflate(AppResources.LayoutIds.filter_divider, timesContainer, false);
                timesContainer.addView(divider);
            }
        }
    }

    /**
     * Returns true as soon as any leg's current range differs from its snapshot according to
     * RangeFilter.isChanged, checking arrivals before departures; a hidden filter counts as
     * unchanged.
     */
    public boolean didFilterChange() {
        FlightTimesFilter filter = new FlightTimesFilter(activityViewModel, requireContext());
        if (!filter.isVisible()) {
            return false;
        }

        FlightFilterData filterData = activityViewModel.getFilterData();
        List<DateRangeFilter> arrivals = filterData != null ? filterData.getArrivals() : null;
        List<DateRangeFilter> departures = filterData != null ? filterData.getDepartures() : null;
        if (arrivals != null) {
            for (int i = 0; i < arrivals.size(); ++i) {
                if (RangeFilter.isChanged(initialArrivals.get(i), arrivals.get(i))) {
                    return true;
                }
            }
        }

        if (departures != null) {
            for (int i = 0; i < departures.size(); ++i) {
                if (RangeFilter.isChanged(initialDepartures.get(i), departures.get(i))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The reset option follows whether the times filter is currently active, not whether it
     * differs from the snapshot.
     */
    @Override
    protected boolean isShowResetOption() {
        FlightTimesFilter filter = new FlightTimesFilter(activityViewModel, requireContext());
        return filter.isActive();
    }

    /**
     * Resets all time ranges, records the reset and rebuilds the rows so the sliders show the
     * reset values. Only then is the change marked as user-made and the view model notified.
     * Nothing happens when there is no filter data.
     */
    @Override
    protected void resetFilter() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            filterData.resetTimes();
            trackingModel.trackReset();
            updateUi();

            filterData.setLastChangeSource(FilterSource.USER);
            activityViewModel.onFilterStateChanged();
        }
    }

    // TimesFilterCallbacks

    @Override
    public List<DateRangeFilter> getArrivals() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        return filterData != null ? filterData.getArrivals() : null;
    }

    @Override
    public String getCityCodeIfStation(String destinationCode, boolean isCityCode) {
        if (isCityCode) {
            return activityViewModel.getCityNameFor(destinationCode);
        } else {
            return activityViewModel.getStationNameFor(destinationCode);
        }
    }

    @Override
    public List<DateRangeFilter> getDepartures() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        return filterData != null ? filterData.getDepartures() : null;
    }

    @Override
    public String getFormattedAdjustedPrice(int price) {
        return activityViewModel.formatPrice(price);
    }

    @Override
    public StreamingFlightSearchRequest getRequest() {
        return activityViewModel.getRequest();
    }

    @Override
    public DisablableScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public String getTrackingLabel() {
        return "Times";
    }

    /**
     * Called by a leg row after a slider release. The source is marked as the user before the view
     * model is notified, and the notification is sent even when there is no filter data.
     */
    @Override
    public void notifyFilterStateChanged() {
        StreamingFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            filterData.setLastChangeSource(FilterSource.USER);
        }

        activityViewModel.onFilterStateChanged();
    }

    // Fragment

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Snapshots are restored before the view exists so a recreated fragment keeps comparing
        // against the original baseline and not against the data present after recreation.
        if (savedInstanceState != null) {
            initialArrivals = (HashMap<Integer, DateRangeFilter>) savedInstanceState.getSerializable(KEY_INITIAL_ARRIVALS);
            initialDepartures = (HashMap<Integer, DateRangeFilter>) savedInstanceState.getSerializable(KEY_INITIAL_DEPARTURES);
        }

        View view = inflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_timesfragment, container, false);
        scrollView = view.findViewById(AppResources.ViewIds.scrollView);
        timesContainer = view.findViewById(AppResources.ViewIds.timesContainer);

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

        // On every resume the tracker is told which filter is shown and which search it belongs
        // to; the search id is null when the fragment has no arguments.
        trackingModel.setFilter(SearchFilterTracker.FlightsFilter.TIMES);
        BaseBundle arguments = getArguments();
        trackingModel.setSearchId(arguments == null ? null : arguments.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(KEY_INITIAL_ARRIVALS, initialArrivals);
        outState.putSerializable(KEY_INITIAL_DEPARTURES, initialDepartures);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both view models must be assigned here before the two calls below, which read
        // activityViewModel.
        trackingModel = ViewModelCompat.getViewModel(this, FlightFilterTracker.class);
        activityViewModel = ViewModelHelper.getViewModel(this, FlightSearchResultsViewModel.class);

        updateInitialFilterValues();
        updateUi();
    }

}
