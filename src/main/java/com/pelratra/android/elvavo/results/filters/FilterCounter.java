/*
 * Counts option filters across a list of filter groups in one pass of the constructor. The three
 * totals are then read back through getters. Enabled-and-selected is counted only inside the
 * enabled branch. Active is counted separately, whether or not the filter is enabled.
 */
package com.pelratra.android.elvavo.results.filters;

import com.pelratra.android.search.filters.model.OptionFilter;

import java.util.List;

public class FilterCounter {

    private int enabledCount = 0;
    private int activeCount = 0;
    private int enabledSelectedCount = 0;

    public FilterCounter(List<List<OptionFilter>> filters) {
        // A null outer list leaves all three counts at zero.
        if (filters != null) {
            for (List<OptionFilter> filterList : filters) {
                for (OptionFilter filter : filterList) {
                    if (filter.isEnabled()) {
                        enabledCount++;

                        // A selected filter that is disabled adds nothing here. For example, three
                        // selected filters with one disabled give 2.
                        if (filter.isSelected()) {
                            enabledSelectedCount++;
                        }
                    }

                    if (filter.isActive()) {
                        activeCount++;
                    }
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

    public int getEnabledSelectedCount() {
        return enabledSelectedCount;
    }
}
