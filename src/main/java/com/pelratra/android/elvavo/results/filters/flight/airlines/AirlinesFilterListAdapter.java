/*
 * Fills the airlines filter list from the view model's filter data. The list stays empty when that
 * data or its airline settings are missing; otherwise the shared item list goes to
 * FlightAirlinesItemBuilder.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

public class AirlinesFilterListAdapter extends FlightAirlinesAdapter {

    protected AirlinesFilterListAdapter(FlightSearchResultsViewModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void computeItems() {
        // Cleared first so a recompute replaces the previous rows rather than appending to them.
        items.clear();
        FlightFilterData filterData = viewModel.getFilterData();
        // The builder dereferences getAirlines() and getSettings().getAirlines() unchecked, so
        // each of these must be non-null before it runs.
        if (filterData == null || filterData.getAirlines() == null || filterData.getSettings() == null || filterData.getSettings().getAirlines() == null) {
            return;
        }
        FlightAirlinesItemBuilder builder = new FlightAirlinesItemBuilder(items, filterData);
        builder.build();
    }
}
