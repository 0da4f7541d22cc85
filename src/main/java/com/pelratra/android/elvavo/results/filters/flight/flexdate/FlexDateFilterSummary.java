/*
 * Summarises the flexible-date filter by counting departure and return options with a
 * FlexDateOptionCounter built fresh from the current filter data on each call. The filter is
 * active when any option is active, and visible when the settings define departure flex dates and
 * any option is enabled.
 */
package com.pelratra.android.elvavo.results.filters.flight.flexdate;

import android.content.Context;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.model.flight.FlexDateOptionFilter;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.flight.BaseFlightFilterSummary;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.List;

public class FlexDateFilterSummary extends BaseFlightFilterSummary {
    public FlexDateFilterSummary(FlightSearchResultsViewModel activityViewModel, Context appContext) {
        super(activityViewModel, appContext);
    }

    private FlexDateOptionCounter getCounter(FlightFilterData flightFilterData) {
        // Both lists are replaced by null when flex prices are missing, so the counter then
        // reports zero for both counts.
        List<FlexDateOptionFilter> filtersDepart = hasFlexDateFilterData(flightFilterData) ? flightFilterData.getFlexDepart() : null;
        List<FlexDateOptionFilter> filtersReturn = hasFlexDateFilterData(flightFilterData) ? flightFilterData.getFlexReturn() : null;
        return new FlexDateOptionCounter(filtersDepart, filtersReturn);
    }

    private boolean hasFlexDateFilterData(FlightFilterData flightFilterData) {
        return (flightFilterData == null || flightFilterData.getFlexPrices() == null) ? false : true;
    }

    @Override
    public String getSelectedCountText() {
        // Any active option gives the generic custom subtitle; none gives null. For example, one
        // active return option yields the custom text.
        return getCounter(getFilterData()).getActiveCount() > 0 ? this.appContext.getString(R.string.FILTERS_SUBTITLE_CUSTOM) : null;
    }

    @Override
    public boolean isActive() {
        return getCounter(getFilterData()).getActiveCount() > 0;
    }

    @Override
    public boolean isVisible() {
        FlightFilterData flightFilterData = getFilterData();
        return (flightFilterData == null || flightFilterData.getSettings() == null || flightFilterData.getSettings().getFlexDepart() == null || getCounter(flightFilterData).getEnabledCount() <= 0) ? false : true;
    }
}
