/*
 * Per-airline list adapter that rebuilds its items from the view model's filter data using
 * AirlineItemsBuilder.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

public class AirlinesListAdapter extends FlightAirlinesAdapter {

    protected AirlinesListAdapter(FlightSearchResultsViewModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void computeItems() {
        // Cleared first because the builder only appends; with no filter data or no airlines the
        // list stays empty.
        items.clear();

        FlightFilterData filterData = viewModel.getFilterData();
        if (filterData != null && filterData.getAirlines() != null) {
            AirlineItemsBuilder builder = new AirlineItemsBuilder(items, filterData);
            builder.build();
        }
    }

}
