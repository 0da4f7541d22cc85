/*
 * Gives two interchangeable ways to read a filter's selection. CURRENT reads the live selection
 * and selected range bounds of OptionFilter, CategoryFilter and RangeFilter, while DEFAULT reads
 * their by-default selection and default bounds. Code holding one constant can compare against
 * either state through the same five calls without branching. Only getFiltersToCompare ignores its
 * input, and only for DEFAULT.
 */
package com.pelratra.android.search.filters.model;

import java.util.Collections;
import java.util.List;

/**
 * Determines against which filter settings selection should be compared
 */
public enum FilterComparisonMode {
    CURRENT {
        @Override
        public boolean isSelected(OptionFilter filter) {
            return filter.isSelected();
        }

        @Override
        public boolean isSelected(CategoryFilter filter) {
            return filter.isSelected();
        }

        @Override
        public List<NameFilter> getFiltersToCompare(List<NameFilter> userSelectedOwnerFilters) {
            // Hands back the caller's list itself, not a copy, so changes to the result show in
            // the argument.
            return userSelectedOwnerFilters;
        }

        @Override
        public int getMinimum(RangeFilter filter) {
            return filter.getSelectedMinimum();
        }

        @Override
        public int getMaximum(RangeFilter filter) {
            return filter.getSelectedMaximum();
        }
    },
    DEFAULT {
        @Override
        public boolean isSelected(OptionFilter filter) {
            return filter.isSelectedByDefault();
        }

        @Override
        public boolean isSelected(CategoryFilter filter) {
            return filter.isSelectedByDefault();
        }

        @Override
        public List<NameFilter> getFiltersToCompare(List<NameFilter> userSelectedOwnerFilters) {
            // Ignores the argument; the empty list is immutable, so adding to it throws
            // UnsupportedOperationException.
            return Collections.emptyList();
        }

        @Override
        public int getMinimum(RangeFilter filter) {
            return filter.getDefaultMinimum();
        }

        @Override
        public int getMaximum(RangeFilter filter) {
            return filter.getDefaultMaximum();
        }
    };

    public abstract boolean isSelected(OptionFilter filter);

    public abstract boolean isSelected(CategoryFilter filter);

    public abstract List<NameFilter> getFiltersToCompare(List<NameFilter> userSelectedOwnerFilters);

    public abstract int getMinimum(RangeFilter filter);

    public abstract int getMaximum(RangeFilter filter);
}
