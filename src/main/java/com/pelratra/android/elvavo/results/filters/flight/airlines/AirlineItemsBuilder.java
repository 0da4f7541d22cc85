/*
 * Appends airline rows, then an optional multiple-airlines row, to a caller-owned item list built
 * from the filter data. It never clears that list, so callers must clear it before calling build.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.elvavo.model.flight.AirlineOptionFilter;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;

import java.util.List;

public class AirlineItemsBuilder {

    private final List<FlightAirlinesAdapter.ListItem> items;
    private final List<AirlineOptionFilter> airlines;
    private final CategoryFilter multipleAirlines;

    public AirlineItemsBuilder(List<FlightAirlinesAdapter.ListItem> items, FlightFilterData filterData) {
        this.items = items;
        this.airlines = filterData.getAirlines();
        this.multipleAirlines = filterData.getMultipleAirlines();
    }

    public void build() {
        for (int i = 0; i < airlines.size(); i++) {
            AirlineOptionFilter airlineOption = airlines.get(i);

            // A multiple-airline option gets its own row only when the category is disabled or
            // selected; otherwise it is skipped.
            if (!CategoryFilter.isEnabled(multipleAirlines)
                    || multipleAirlines.isSelected()
                    || !airlineOption.isMultipleAirline()) {
                // i is the option's index in the full airline list, so skipped options leave gaps
                // in the indexes.
                items.add(new FlightAirlinesAdapter.AirlineItem(airlineOption, i));
            }
        }

        // The category row always comes after all airline rows.
        if (CategoryFilter.isEnabled(multipleAirlines)) {
            items.add(new FlightAirlinesAdapter.MultipleAirlinesItem(multipleAirlines));
        }
    }
}
