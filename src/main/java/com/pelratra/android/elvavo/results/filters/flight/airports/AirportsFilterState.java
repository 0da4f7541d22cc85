/*
 * Answers the airport filter summary by building a new AirportsFilterProxy on every call from the
 * current filter data, the airports FilterSetting type and the view model's request. The answers
 * therefore always follow the current data, but each call recomputes the counts.
 */
package com.pelratra.android.elvavo.results.filters.flight.airports;

import android.content.Context;

import com.pelratra.android.search.filters.model.FilterSetting;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.model.flight.FlightFilterDataSettings;
import com.pelratra.android.elvavo.results.filters.flight.BaseFlightFilterSummary;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

public class AirportsFilterState extends BaseFlightFilterSummary {

    public AirportsFilterState(FlightSearchResultsViewModel resultsViewModel, Context appContext) {
        super(resultsViewModel, appContext);
    }

    /**
     * A null anywhere along settings, airports setting or type yields a null filterType, which
     * makes the proxy not ready for display.
     */
    private AirportsFilterProxy getProxy() {
        FlightFilterData filterData = getFilterData();
        FlightFilterDataSettings settings = filterData != null ? filterData.getSettings() : null;
        FilterSetting setting = settings != null ? settings.getAirports() : null;
        FilterSetting.FilterType filterType = setting != null ? setting.getType() : null;
        StreamingFlightSearchRequest request = viewModel.getRequest();
        return new AirportsFilterProxy(filterType, filterData, request);
    }

    @Override
    public String getSelectedCountText() {
        return getProxy().getSelectedCount(appContext);
    }

    @Override
    public boolean isActive() {
        return getProxy().isActive();
    }
    @Override
    public boolean isVisible() {
        return getProxy().isVisible();
    }
}
