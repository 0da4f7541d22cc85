/*
 * Counts enabled, active and selected airline options in one pass over the list given to the
 * constructor; a null list leaves all three counts at zero.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.elvavo.model.flight.AirlineOptionFilter;

import java.util.List;

public class AirlineFilterCounts {
    private int enabledCount = 0;
    private int activeCount = 0;
    private int selectedCount = 0;

    public AirlineFilterCounts(List<AirlineOptionFilter> airlines, CategoryFilter multipleAirlines) {
        if (airlines != null) {
            for (AirlineOptionFilter airline : airlines) {
                if (airline.isEnabled()) {
                    enabledCount++;
                }
                if (airline.isActive()) {
                    activeCount++;
                }
                // A selected multiple-airline option is left out while the multiple-airlines
                // category is active. Example: three selected options, one of them
                // multiple-airline, with the category active, give a count of 2.
                if (airline.isSelected() && (!airline.isMultipleAirline() || !CategoryFilter.isActive(multipleAirlines))) {
                    selectedCount++;
                }
            }
        }
    }

    public int getActiveCount() {
        return activeCount;
    }

    public int getEnabledCount() {
        return enabledCount;
    }

    public int getSelectedCount() {
        return selectedCount;
    }
}
