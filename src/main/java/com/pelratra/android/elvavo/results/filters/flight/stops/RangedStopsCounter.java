/*
 * Counts how many stop options in one list are enabled and how many are active. Each flag is
 * checked on its own, so one option can add to both totals, and a null list leaves both counts at
 * zero.
 */
package com.pelratra.android.elvavo.results.filters.flight.stops;

import com.pelratra.android.search.filters.model.OptionFilter;

import java.util.List;

public class RangedStopsCounter {

    private int enabledCount;
    private int activeCount;

    public RangedStopsCounter(List<OptionFilter> rangedStops) {
        enabledCount = 0;
        activeCount = 0;
        if (rangedStops == null) {
            return;
        }
        for (OptionFilter filter : rangedStops) {
            if (filter.isEnabled()) {
                enabledCount++;
            }
            if (filter.isActive()) {
                activeCount++;
            }
        }
    }

    public int getActiveCount() {
        return activeCount;
    }

    public int getEnabledCount() {
        return enabledCount;
    }
}
