/*
 * Counts enabled and active flex-date options across the departure and return lists once, at
 * construction; the counts never change afterwards.
 */
package com.pelratra.android.elvavo.results.filters.flight.flexdate;

import com.pelratra.android.elvavo.model.flight.FlexDateOptionFilter;

import java.util.List;

public class FlexDateOptionCounter {
    private int activeCount = 0;
    private int enabledCount = 0;

    public FlexDateOptionCounter(List<FlexDateOptionFilter> departureFilterData, List<FlexDateOptionFilter> returnFilterData) {
        processFilters(departureFilterData);
        processFilters(returnFilterData);
    }

    /**
     * A null list adds nothing, and one option can count in both totals. For example, three
     * departure options with two enabled and one active, plus a null return list, give enabled 2
     * and active 1.
     */
    private void processFilters(List<FlexDateOptionFilter> filters) {
        if (filters != null) {
            for (FlexDateOptionFilter filter : filters) {
                if (filter.isEnabled()) {
                    this.enabledCount++;
                }
                if (filter.isActive()) {
                    this.activeCount++;
                }
            }
        }
    }

    public int getActiveCount() {
        return this.activeCount;
    }

    public int getEnabledCount() {
        return this.enabledCount;
    }
}
