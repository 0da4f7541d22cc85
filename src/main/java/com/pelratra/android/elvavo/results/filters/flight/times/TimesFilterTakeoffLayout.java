/*
 * Take-off variant of TimesFilterLayout. Its filter, title airport and visibility all come from
 * the departures list and the request leg at the layout's legIndex, read through the callbacks.
 */
package com.pelratra.android.elvavo.results.filters.flight.times;

import android.content.Context;

import com.pelratra.android.R;
import com.pelratra.android.search.filters.model.DateRangeFilter;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;

/**
 * Displays the time filter for flights take-off times
 */
public class TimesFilterTakeoffLayout extends TimesFilterLayout {

    public TimesFilterTakeoffLayout(Context context) {
        super(context);
    }

    @Override
    protected DateRangeFilter getFilter() {
        // Expects legIndex to fall within the departures list; isFilterVisible applies the same
        // bounds check.
        return callbacks.getDepartures().get(legIndex);
    }

    @Override
    protected String getTitleAirportCode() {
        StreamingFlightSearchRequestLeg leg = callbacks.getRequest().getLegs().get(legIndex);
        // The take-off airport is the leg's origin.
        String airportCode = leg.getOrigin().getDestinationTitle();
        // The origin's title passes through the callbacks' station-to-city-code conversion before
        // it goes into the title.
        return callbacks.getCityCodeIfStation(airportCode, true);
    }

    @Override
    protected int getTitleId() {
        return R.string.FLIGHTSEARCH_FILTER_TAKE_OFF_FROM;
    }

    @Override
    protected boolean isFilterVisible() {
        // Uses the same rule as FlightTimesFilter's per-leg checks, so a missing, null or disabled
        // range hides the layout.
        return FlightTimesFilter.isVisible(callbacks.getDepartures(), legIndex);
    }

}
