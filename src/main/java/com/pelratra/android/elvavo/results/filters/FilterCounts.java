/*
 * Counts, in one pass, how many filters in a list are enabled, active and selected. Each flag is
 * counted on its own, so one filter can add to all three totals. A null list leaves every count at
 * zero.
 */
package com.pelratra.android.elvavo.results.filters;

import com.pelratra.android.search.filters.model.OptionFilter;

import java.util.List;

public class FilterCounts {

    private int enabledCount = 0;
    private int activeCount = 0;
    private int selectedCount = 0;

    public FilterCounts(List<? extends OptionFilter> filters) {
        if (filters != null) {
            for (OptionFilter filter : filters) {
                if (filter.isEnabled()) {
                    enabledCount++;
                }
                if (filter.isActive()) {
                    activeCount++;
                }
                if (filter.isSelected()) {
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
