/*
 * Condenses the overall and per-leg stop option lists into three values computed once in the
 * constructor. They record whether any overall option is active, whether any per-leg option is
 * active, and whether the nonstop option is selected. Later changes to the lists do not update
 * these values.
 */
package com.pelratra.android.elvavo.results.filters.flight.stops;

import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.results.filters.FilterCounter;

import java.util.List;

public class StopsFilterSummary {

    private final int activeRangedStopsCount;
    private final int activeRangedStopsByLegCount;
    private final boolean isNonstopsOnlySelected;

    public StopsFilterSummary(List<OptionFilter> rangedStops, List<List<OptionFilter>> rangedStopsByLeg) {
        activeRangedStopsCount = new RangedStopsCounter(rangedStops).getActiveCount();
        activeRangedStopsByLegCount = new FilterCounter(rangedStopsByLeg).getActiveCount();
        isNonstopsOnlySelected = getIsNonstopsOnlySelected(rangedStops);
    }

    /**
     * Uses the first option whose value matches NONSTOP and returns its selected flag. A null
     * list, or a list with no matching option, gives false.
     */
    private boolean getIsNonstopsOnlySelected(List<OptionFilter> rangedStops) {
        if (rangedStops == null) {
            return false;
        }
        for (OptionFilter rangedStopsFilter : rangedStops) {
            if (StopsFilterType.matchesFilter(StopsFilterType.NONSTOP, rangedStopsFilter)) {
                return rangedStopsFilter.isSelected();
            }
        }
        return false;
    }

    public boolean isNonstopsOnlySelected() {
        return isNonstopsOnlySelected;
    }

    public boolean isRangedStopsActive() {
        return activeRangedStopsCount > 0;
    }

    public boolean isRangedStopsByLegActive() {
        return activeRangedStopsByLegCount > 0;
    }
}
