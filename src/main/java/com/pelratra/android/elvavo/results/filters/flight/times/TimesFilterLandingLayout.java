/*
 * Supplies the landing variant of TimesFilterLayout: the leg's range comes from the arrivals list
 * at legIndex, and the title shows the city looked up for the leg's destination. FlightTimesFilter
 * decides visibility from the arrivals list and this leg.
 */
package com.pelratra.android.elvavo.results.filters.flight.times;

import android.content.Context;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.DateRangeFilter;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;

/**
 * Displays the time filter for flights landing times
 */
public class TimesFilterLandingLayout extends TimesFilterLayout {

    public TimesFilterLandingLayout(Context context) {
        super(context);
    }

    @Override
    protected DateRangeFilter getFilter() {
        return callbacks.getArrivals().get(legIndex);
    }

    @Override
    protected String getTitleAirportCode() {
        StreamingFlightSearchRequestLeg leg = callbacks.getRequest().getLegs().get(legIndex);
        String airportCode = leg.getDestination().getDestinationTitle();
        // True asks the callbacks for a city name rather than a station name.
        return callbacks.getCityCodeIfStation(airportCode, true);
    }

    @Override
    protected int getTitleId() {
        return AppResources.Strings.FLIGHTSEARCH_FILTER_LANDING_AT;
    }

    @Override
    protected boolean isFilterVisible() {
        return FlightTimesFilter.isVisible(callbacks.getArrivals(), legIndex);
    }

}
