/*
 * Six constants, each reading one selection source of a filter through the same five calls: server
 * current, server default, user, user-none-all, stored and pre-filtering. The last four read
 * nullable values and fall back instead of failing. A null Boolean state reads as false, and a
 * null Integer bound reads as the filter's default minimum or maximum. getNames copies the names
 * into a new ArrayList for SERVER_CURRENT, USER and USER_NONE_ALL, and returns an immutable empty
 * list for the other three.
 */
package com.pelratra.android.search.filters.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Determines which filter values should be returned
 */
public enum SelectionState {

    SERVER_CURRENT {
        @Override
        public boolean isSelected(OptionFilter filter) {
            return filter.isServerSelected();
        }

        @Override
        public boolean isSelected(CategoryFilter filter) {
            return filter.isServerSelected();
        }

        @Override
        public List<NameFilter> getNames(NamesFilter namesFilter) {
            // Copies the server names into a new ArrayList, so the caller may add or remove
            // entries without touching the list namesFilter holds.
            return new ArrayList<>(namesFilter.getServerNames());
        }

        @Override
        public int getSelectedMinimum(RangeFilter filter) {
            return filter.getServerSelectedMinimum();
        }

        @Override
        public int getSelectedMaximum(RangeFilter filter) {
            return filter.getServerSelectedMaximum();
        }
    },
    /**
     * Uses the same by-default selection and default bounds as FilterComparisonMode.DEFAULT, and
     * reports no names.
     */
    SERVER_DEFAULT {
        @Override
        public boolean isSelected(OptionFilter filter) {
            return filter.isSelectedByDefault();
        }

        @Override
        public boolean isSelected(CategoryFilter filter) {
            return filter.isSelectedByDefault();
        }

        @Override
        public List<NameFilter> getNames(NamesFilter filter) {
            return Collections.emptyList();
        }

        @Override
        public int getSelectedMinimum(RangeFilter filter) {
            return filter.getDefaultMinimum();
        }

        @Override
        public int getSelectedMaximum(RangeFilter filter) {
            return filter.getDefaultMaximum();
        }
    },
    USER {
        @Override
        public boolean isSelected(OptionFilter filter) {
            Boolean selected = filter.getUserSelectionState();
            // A null state means no user choice was recorded and reads as unselected; for example
            // null gives false while Boolean.TRUE gives true.
            return selected == null ? false : selected;
        }

        @Override
        public boolean isSelected(CategoryFilter filter) {
            Boolean selected = filter.getUserSelectionState();
            return selected == null ? false : selected;
        }

        @Override
        public List<NameFilter> getNames(NamesFilter namesFilter) {
            // Copies the user names just as SERVER_CURRENT copies the server names.
            return new ArrayList<>(namesFilter.getUserNames());
        }

        @Override
        public int getSelectedMinimum(RangeFilter filter) {
            Integer selectedMinimum = filter.getUserSelectedMinimum();
            // Worked example: with no user minimum (null) and getDefaultMinimum returning 2, the
            // result is 2; a user minimum of 5 returns 5 regardless of the default.
            return selectedMinimum == null ? filter.getDefaultMinimum() : selectedMinimum;
        }

        @Override
        public int getSelectedMaximum(RangeFilter filter) {
            Integer selectedMaximum = filter.getUserSelectedMaximum();
            return selectedMaximum == null ? filter.getDefaultMaximum() : selectedMaximum;
        }
    },
    /**
     * Every method here matches USER exactly, so both constants yield the same values for the same
     * filter; they differ only as distinct constants.
     */
    USER_NONE_ALL {
        @Override
        public boolean isSelected(OptionFilter filter) {
            Boolean selected = filter.getUserSelectionState();
            return selected == null ? false : selected;
        }

        @Override
        public boolean isSelected(CategoryFilter filter) {
            Boolean selected = filter.getUserSelectionState();
            return selected == null ? false : selected;
        }

        @Override
        public List<NameFilter> getNames(NamesFilter namesFilter) {
            return new ArrayList<>(namesFilter.getUserNames());
        }

        @Override
        public int getSelectedMinimum(RangeFilter filter) {
            Integer selectedMinimum = filter.getUserSelectedMinimum();
            return selectedMinimum == null ? filter.getDefaultMinimum() : selectedMinimum;
        }

        @Override
        public int getSelectedMaximum(RangeFilter filter) {
            Integer selectedMaximum = filter.getUserSelectedMaximum();
            return selectedMaximum == null ? filter.getDefaultMaximum() : selectedMaximum;
        }
    },
    /**
     * Reads the stored selection with the same null fallbacks as USER, but reports no names.
     */
    STORED {
        @Override
        public boolean isSelected(OptionFilter filter) {
            Boolean selected = filter.getStoredSelectionState();
            return selected == null ? false : selected;
        }

        @Override
        public boolean isSelected(CategoryFilter filter) {
            Boolean selected = filter.getStoredSelectionState();
            return selected == null ? false : selected;
        }

        @Override
        public List<NameFilter> getNames(NamesFilter filter) {
            return Collections.emptyList();
        }

        @Override
        public int getSelectedMinimum(RangeFilter filter) {
            Integer selectedMinimum = filter.getStoredSelectedMinimum();
            return selectedMinimum == null ? filter.getDefaultMinimum() : selectedMinimum;
        }

        @Override
        public int getSelectedMaximum(RangeFilter filter) {
            Integer selectedMaximum = filter.getStoredSelectedMaximum();
            return selectedMaximum == null ? filter.getDefaultMaximum() : selectedMaximum;
        }
    },
    /**
     * Reads the pre-filtering selection with the same null fallbacks, and likewise reports no
     * names.
     */
    PRE_FILTERING {
        @Override
        public boolean isSelected(OptionFilter filter) {
            Boolean selected = filter.getPreFilteringSelectionState();
            return selected == null ? false : selected;
        }

        @Override
        public boolean isSelected(CategoryFilter filter) {
            Boolean selected = filter.getPreFilteringSelectionState();
            return selected == null ? false : selected;
        }

        @Override
        public List<NameFilter> getNames(NamesFilter filter) {
            return Collections.emptyList();
        }

        @Override
        public int getSelectedMinimum(RangeFilter filter) {
            Integer selectedMinimum = filter.getPreFilteringSelectedMinimum();
            return selectedMinimum == null ? filter.getDefaultMinimum() : selectedMinimum;
        }

        @Override
        public int getSelectedMaximum(RangeFilter filter) {
            Integer selectedMaximum = filter.getPreFilteringSelectedMaximum();
            return selectedMaximum == null ? filter.getDefaultMaximum() : selectedMaximum;
        }
    };

    public abstract boolean isSelected(OptionFilter filter);

    public abstract boolean isSelected(CategoryFilter filter);

    /**
     * Result may be a modifiable copy or an immutable empty list depending on the constant, so
     * callers that add to it must copy it first.
     */
    public abstract List<NameFilter> getNames(NamesFilter filter);

    public abstract int getSelectedMinimum(RangeFilter filter);

    public abstract int getSelectedMaximum(RangeFilter filter);
}
