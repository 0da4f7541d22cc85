/*
 * Base for screens that hold one group of option filters. It keeps a label-keyed snapshot of the
 * initial values, saves it through the Bundle across recreation, and reports whether the current
 * options differ from it. Subclasses supply the options and whether the filter is visible.
 * onCreate must run before didFilterChange or updateInitialFilterValues so that the snapshot map
 * exists.
 */
package com.pelratra.android.elvavo.results.filters;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.search.filters.model.OptionFilter;

import java.util.HashMap;
import java.util.List;

public abstract class OptionFilterState {

    private static final String KEY_INITIAL_FILTERS = "OptionFilterFragment.KEY_INITIAL_FILTERS";

    protected FragmentActivity activity;

    private HashMap<String, OptionFilter> initialFilterValues;

    public OptionFilterState(FragmentActivity activity) {
        this.activity = activity;
    }

    abstract protected boolean isFilterVisible();

    abstract protected List<OptionFilter> getFilterOptions();

    public boolean didFilterChange() {
        // A hidden filter reports no change without reading its options.
        return isFilterVisible() && FilterChangeTracker.didFilterChange(initialFilterValues, getFilterOptions());
    }

    public void updateInitialFilterValues() {
        if (isFilterVisible()) {
            // The result is reassigned because the tracker creates and returns a new map when
            // given null.
            initialFilterValues = FilterChangeTracker.updateInitialFilterValues(initialFilterValues, getFilterOptions());
        }
    }

    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        // First creation starts with an empty map. After recreation, the map stored by
        // onSaveInstanceState is restored. The cast is unchecked because the Bundle returns a
        // Serializable.
        initialFilterValues = savedInstanceState == null ? new HashMap<String, OptionFilter>() :
                (HashMap<String, OptionFilter>) savedInstanceState.getSerializable(KEY_INITIAL_FILTERS);
    }

    abstract protected void onFilterStateChanged();


    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(KEY_INITIAL_FILTERS, initialFilterValues);
    }
}
