/*
 * Reads the flight filter data from the base summary on every call and answers whether the
 * departure and arrival time filters are active, visible overall or visible for one leg. Missing
 * filter data makes every check false. The static per-leg check is shared with the time filter
 * layouts, for example the take-off layout. The subtitle is a single "custom" label rather than a
 * count.
 */
package com.pelratra.android.elvavo.results.filters.flight.times;

import android.content.Context;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.DateRangeFilter;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.flight.BaseFlightFilterSummary;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.List;

/**
 * Summary and visibility rules for the departure and arrival times filter, based on the view
 * model's flight filter data.
 */
public class FlightTimesFilter extends BaseFlightFilterSummary {

    public FlightTimesFilter(FlightSearchResultsViewModel activityViewModel, Context context) {
        super(activityViewModel, context);
    }

    @Override
    public String getSelectedCountText() {
        // Null when no time range is active; otherwise the generic custom subtitle, with no number
        // of selections.
        return isActive() ? appContext.getString(AppResources.StringIds.FILTERS_SUBTITLE_CUSTOM) : null;
    }

    @Override
    public boolean isActive() {
        // Either list alone is enough. Any active departure range or any active arrival range
        // makes the whole filter active.
        FlightFilterData filterData = getFilterData();
        return filterData != null
                && (RangeFilter.isAnyActive(filterData.getDepartures())
                || RangeFilter.isAnyActive(filterData.getArrivals()));
    }

    @Override
    public boolean isVisible() {
        // Visibility tests enabled ranges, not active ones, so the filter can be shown with
        // nothing selected.
        FlightFilterData filterData = getFilterData();
        return filterData != null
                && (RangeFilter.isAnyEnabled(filterData.getDepartures())
                || RangeFilter.isAnyEnabled(filterData.getArrivals()));
    }

    /**
     * legIndex is a zero-based position in the departures list.
     */
    public boolean isDepartureVisible(int legIndex) {
        FlightFilterData filterData = getFilterData();
        return filterData != null && isVisible(filterData.getDepartures(), legIndex);
    }

    public boolean isArrivalVisible(int legIndex) {
        FlightFilterData filterData = getFilterData();
        return filterData != null && isVisible(filterData.getArrivals(), legIndex);
    }

    /**
     * False for an index past the list, a null entry or a disabled range.
     */
    public static boolean isVisible(List<DateRangeFilter> times, int legIndex) {
        // With two ranges, legIndex 2 fails the size test (2 > 2 is false), so get is never
        // called. legIndex 1 checks the second entry for null and then for enabled.
        return times != null
                && times.size() > legIndex
                && times.get(legIndex) != null
                && times.get(legIndex).isEnabled();
    }
}
