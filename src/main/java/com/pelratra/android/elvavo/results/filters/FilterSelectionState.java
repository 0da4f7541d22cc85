/*
 * An immutable value object holding per-filter counts, an enabled flag and a selected minimum and
 * maximum. It is built once through the constructor and read through getters, and it has no
 * setters. Equality and hashing use all four fields, so two states built from equal inputs compare
 * equal and hash alike.
 */
package com.pelratra.android.elvavo.results.filters;

import java.util.List;

public class FilterSelectionState {

    private final List<Integer> filterCounts;
    private final boolean filterEnabled;
    private final int selectedMinimum;
    private final int selectedMaximum;

    public FilterSelectionState(List<Integer> filterCounts, boolean filterEnabled, int selectedMinimum,
                                int selectedMaximum) {
        // The list is stored as given, so later changes to the caller's list show through
        // getFilterCounts, equals and hashCode.
        this.filterCounts = filterCounts;
        this.filterEnabled = filterEnabled;
        this.selectedMinimum = selectedMinimum;
        this.selectedMaximum = selectedMaximum;
    }

    public List<Integer> getFilterCounts() {
        return filterCounts;
    }

    public boolean isFilterEnabled() {
        return filterEnabled;
    }

    public int getSelectedMinimum() {
        return selectedMinimum;
    }

    public int getSelectedMaximum() {
        return selectedMaximum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        FilterSelectionState otherState = (FilterSelectionState) other;
        // The negated OR of negated checks is true only when all four fields compare equal through
        // Equality.eq.
        return !(!com.pelratra.android.core.util.Equality.eq(filterCounts, otherState.filterCounts) ||
                !com.pelratra.android.core.util.Equality.eq(filterEnabled, otherState.filterEnabled) ||
                !com.pelratra.android.core.util.Equality.eq(selectedMinimum, otherState.selectedMinimum) ||
                !com.pelratra.android.core.util.Equality.eq(selectedMaximum, otherState.selectedMaximum));
    }

    @Override
    public int hashCode() {
        // The hash is seeded from the list and then folded with the other three fields, matching
        // the fields equals compares.
        int result = com.pelratra.android.core.util.Hashing.hashCode(filterCounts);
        result = com.pelratra.android.core.util.Hashing.updateHash(result, filterEnabled);
        result = com.pelratra.android.core.util.Hashing.updateHash(result, selectedMinimum);
        result = com.pelratra.android.core.util.Hashing.updateHash(result, selectedMaximum);
        return result;
    }
}
