/*
 * Summarizes duration filter state for the flight filter data from the inherited base class. The
 * filter counts as active when any layover or leg length range is active, and as visible when any
 * is enabled. The checks for single legs tell DurationFilterFragment which sliders to build for a
 * given leg index.
 */
package com.pelratra.android.elvavo.results.filters.flight.duration;

import android.content.Context;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.flight.BaseFlightFilterSummary;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.List;

public class DurationFilterHelper extends BaseFlightFilterSummary {

    public DurationFilterHelper(FlightSearchResultsViewModel activityViewModel, Context context) {
        super(activityViewModel, context);
    }

    @Override
    public String getSelectedCountText() {
        // Returns the custom subtitle string when active, otherwise null.
        return isActive() ? appContext.getString(AppResources.StringIds.FILTERS_SUBTITLE_CUSTOM) : null;
    }

    @Override
    public boolean isActive() {
        FlightFilterData filterData = getFilterData();
        return filterData != null
                && (RangeFilter.isAnyActive(filterData.getLayover())
                || RangeFilter.isAnyActive(filterData.getLegLength()));
    }

    public boolean isLayoverVisible(int index) {
        FlightFilterData filterData = getFilterData();
        List<RangeFilter> layovers = filterData == null ? null : filterData.getLayover();
        // False when the filter data or list is missing, the index is past the end, the entry is
        // null or it is disabled. For example, with two layovers, index 2 gives false instead of
        // throwing.
        return layovers != null
                && layovers.size() > index
                && layovers.get(index) != null
                && layovers.get(index).isEnabled();
    }

    public boolean isLegVisible(int index) {
        FlightFilterData filterData = getFilterData();
        List<RangeFilter> legLengths = filterData == null ? null : filterData.getLegLength();
        return legLengths != null
                && legLengths.size() > index
                && legLengths.get(index) != null
                && legLengths.get(index).isEnabled();
    }

    @Override
    public boolean isVisible() {
        FlightFilterData filterData = getFilterData();
        return filterData != null
                && (RangeFilter.isAnyEnabled(filterData.getLayover())
                || RangeFilter.isAnyEnabled(filterData.getLegLength()));
    }
}
