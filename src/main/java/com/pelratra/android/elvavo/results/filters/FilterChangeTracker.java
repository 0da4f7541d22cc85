/*
 * Detects whether the user changed any option filter by comparing current filters against
 * snapshots keyed by label, both for one flat list and for a list of per-stop lists keyed by stop
 * index. The update methods take the snapshots with deepCopy, and only for labels not yet
 * recorded, so the first value seen for a label stays the baseline across repeated calls. The
 * check methods look up each current filter's baseline by label, defer to OptionFilter.isChanged,
 * and return true on the first difference found.
 */
package com.pelratra.android.elvavo.results.filters;

import kotlin.Unit;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.search.filters.model.OptionFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterChangeTracker {

    private FilterChangeTracker() {}

    /**
     * Tests whether _any_ OptionFilter has changed
     *
     * @param defaultFilters The collection of initial OptionFilters
     * @param filters        The current collection
     * @return true if any option has changed, false otherwise.
     */
    public static boolean didFilterChange(HashMap<String, OptionFilter> defaultFilters, List<? extends OptionFilter> filters) {
        for (OptionFilter filter : filters) {
            // A label that was never snapshotted yields null here, and that null is passed
            // straight to isChanged.
            OptionFilter initialFilter = defaultFilters.get(filter.getLabel());
            if (OptionFilter.isChanged(initialFilter, filter)) {
                return true;
            }
        }
        return false;
    }

    public static boolean didStopsFilterChange(List<List<OptionFilter>> stopFilters, HashMap<Integer,HashMap<String, OptionFilter>> initialStopValues) {
        for (int i = 0; i < stopFilters.size(); i++) {
            // Baselines are keyed by the list position i. A missing index is logged rather than
            // counted as a change, so that stop's filters are skipped and the loop goes on.
            Map<String, OptionFilter> initialStopValueMap = initialStopValues.get(i);
            if (initialStopValueMap != null) {
                for (OptionFilter stopFilter : stopFilters.get(i)) {
                    OptionFilter initialStopValue = initialStopValueMap.get(stopFilter.getLabel());

                    if (OptionFilter.isChanged(initialStopValue, stopFilter)) {
                        return true;
                    }
                }
            } else {
                // The whole baseline map is attached as a log extra. The lambda returns
                // Unit.INSTANCE because the sink callback is a Kotlin function type.
                ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "InitialStopValues had a null value", null, logExtraSink -> {
                    logExtraSink.addExtra("initialStopValues", initialStopValues);
                    return Unit.INSTANCE;
                });
            }

        }
        return false;
    }

    /**
     * Adds those filter values individually to the HashMap
     *
     * @param initialFilterValues The collection to be updated
     * @param filters             The current collection
     */
    public static HashMap<String, OptionFilter> updateInitialFilterValues(HashMap<String, OptionFilter> initialFilterValues, List<? extends OptionFilter> filters) {
        for (OptionFilter filter : filters) {
            // The map is created lazily inside the loop, so an empty filter list returns the
            // original argument unchanged, including null.
            if ( initialFilterValues == null ) {
                initialFilterValues = new HashMap<>();
            }
            // Existing labels keep their first snapshot. The deep copy keeps later edits to the
            // live filter from altering the baseline.
            if (!initialFilterValues.containsKey(filter.getLabel())) {
                final OptionFilter initialFilter = filter.deepCopy();
                initialFilterValues.put(filter.getLabel(), initialFilter);
            }
        }
        return initialFilterValues;
    }

    public static HashMap<Integer,HashMap<String, OptionFilter>> updateInitialStopsFilterValues(List<List<OptionFilter>> stopsFilterOptions,
                                                                                                HashMap<Integer,HashMap<String, OptionFilter>> initialStopValues) {
        // A null map is replaced up front, so this method returns a non-null map even when the
        // stop list is empty.
        HashMap<Integer,HashMap<String, OptionFilter>> initialStopValuesToUpdate = initialStopValues;

        if (initialStopValuesToUpdate == null) {
            initialStopValuesToUpdate = new HashMap<>();
        }

        for (int i = 0; i < stopsFilterOptions.size(); i++) {
            // Every index from 0 to size-1 gets a map, so a later didStopsFilterChange over the
            // same list finds no null entries.
            if (!initialStopValuesToUpdate.containsKey(i)) {
                initialStopValuesToUpdate.put(i, new HashMap<String, OptionFilter>());
            }

            Map<String, OptionFilter> initialStopValuesMap = initialStopValuesToUpdate.get(i);
            for (OptionFilter stopFilter : stopsFilterOptions.get(i)) {
                if (!initialStopValuesMap.containsKey(stopFilter.getLabel())) {
                    initialStopValuesMap.put(stopFilter.getLabel(), stopFilter.deepCopy());
                }
            }
        }
        return initialStopValuesToUpdate;
    }


}
