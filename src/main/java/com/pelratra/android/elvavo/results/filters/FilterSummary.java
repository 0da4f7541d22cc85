/*
 * Builds a display summary of one filter section from its filter type and option list. The
 * constructor takes enabled, active and selected counts from FilterCounts and derives readiness
 * and pre-checked flags from the type. These values decide whether the section shows and what
 * selection text it gets.
 */
package com.pelratra.android.elvavo.results.filters;

import android.content.Context;
import android.content.res.Resources;

import com.pelratra.android.R;
import com.pelratra.android.search.filters.model.FilterSetting;
import com.pelratra.android.search.filters.model.OptionFilter;

import java.util.List;

public class FilterSummary {

    private final boolean isFilterReadyForDisplay;
    private final boolean isPreChecked;
    private final int enabledCount;
    private final int activeCount;
    private final int selectedCount;

    /**
     * Returns null when no option is active. Otherwise pre-checked types get the "none" string for
     * zero selections, so activeCount 2 with selectedCount 0 gives FILTERS_SELECTED_NONE. Other
     * types always get the count string, even for 0.
     */
    public String getSelectedCountText(Context context) {
        if (isActive()) {
            if (isPreChecked) {
                return selectedCount > 0 ?
                        context.getString(R.string.FILTERS_SELECTED_COUNT, selectedCount) :
                        context.getString(R.string.FILTERS_SELECTED_NONE);
            } else {
                return context.getString(R.string.FILTERS_SELECTED_COUNT, selectedCount);
            }
        }
        return null;
    }

    /**
     * Follows the same branches as the Context overload, so a change to one should be made to
     * both.
     */
    public String getSelectedCountText(Resources resources) {
        if (isActive()) {
            if (isPreChecked) {
                return selectedCount > 0 ?
                        resources.getString(R.string.FILTERS_SELECTED_COUNT, selectedCount) :
                        resources.getString(R.string.FILTERS_SELECTED_NONE);
            } else {
                return resources.getString(R.string.FILTERS_SELECTED_COUNT, selectedCount);
            }
        }
        return null;
    }

    public FilterSummary(FilterSetting.FilterType filterType, List<? extends OptionFilter> filters) {
        // A null filter type makes the summary not ready, which hides it through isVisible, and
        // not pre-checked.
        isFilterReadyForDisplay = filterType != null;
        isPreChecked = filterType != null && filterType.isPreChecked();

        FilterCounts filterCounts = new FilterCounts(filters);
        enabledCount = filterCounts.getEnabledCount();
        activeCount = filterCounts.getActiveCount();
        selectedCount = filterCounts.getSelectedCount();
    }

    public boolean isActive() {
        return activeCount > 0;
    }

    /**
     * Visible only with a non-null type and at least one enabled option.
     */
    public boolean isVisible() {
        return isFilterReadyForDisplay && enabledCount > 0;
    }
}
