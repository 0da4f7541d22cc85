/*
 * Answers stops-filter questions about the results view model's current filter data. Each query
 * builds a new StopsFilterSummary from the overall and per-leg stop lists, so each answer reflects
 * the data at call time. With no filter data, both lists passed to the summary are null.
 */
package com.pelratra.android.elvavo.results.filters.flight.stops;

import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.List;

public class StopsFilterStatus {

    private final FlightSearchResultsViewModel viewModel;

    public StopsFilterStatus(FlightSearchResultsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The summary is built again on every call and is never cached.
     */
    private StopsFilterSummary getProxy() {
        FlightFilterData filterData = viewModel.getFilterData();
        List<OptionFilter> rangedStops = filterData != null ? filterData.getRangedStops() : null;
        List<List<OptionFilter>> rangedStopsByLeg = filterData != null ? filterData.getRangedStopsByLeg() : null;
        return new StopsFilterSummary(rangedStops, rangedStopsByLeg);
    }

    public boolean isNonstopsOnlySelected() {
        return getProxy().isNonstopsOnlySelected();
    }

    public boolean isRangedStopsActive() {
        return getProxy().isRangedStopsActive();
    }

    public boolean isRangedStopsByLegActive() {
        return getProxy().isRangedStopsByLegActive();
    }


}
