/*
 * Derives the display state of the airlines filter section from its setting type, its airline
 * options and the multiple-airlines category: whether the section shows, whether it counts as
 * active, and the selected-count label. The counts are read once from AirlineFilterCounts in the
 * constructor and stored as ints, so later changes to the filters are not reflected.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

import android.content.Context;

import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.FilterSetting;
import com.pelratra.android.elvavo.model.flight.AirlineOptionFilter;

import java.util.List;

public class AirlinesFilterSummary {

    private final boolean isFilterReadyForDisplay;
    private final boolean isPreChecked;
    private final CategoryFilter multipleAirlines;
    private final int enabledCount;
    private final int activeCount;
    private final int selectedCount;

    public AirlinesFilterSummary(FilterSetting.FilterType filterType, List<AirlineOptionFilter> filters, CategoryFilter multipleAirlines) {
        // A null filter type makes isVisible false whatever the counts are.
        this.isFilterReadyForDisplay = filterType != null;
        this.isPreChecked = filterType != null && filterType.isPreChecked();
        this.multipleAirlines = multipleAirlines;
        AirlineFilterCounts airlineFilterCounts = new AirlineFilterCounts(filters, multipleAirlines);
        this.enabledCount = airlineFilterCounts.getEnabledCount();
        this.activeCount = airlineFilterCounts.getActiveCount();
        this.selectedCount = airlineFilterCounts.getSelectedCount();
    }

    public String getSelectedCountText(Context context) {
        if (isActive()) {
            // When pre-checked, zero selected shows the "none" string, and 3 selected shows the
            // count. Otherwise the count is shown even when it is 0.
            if (isPreChecked) {
                return selectedCount > 0
                        ? context.getString(StringResources.FILTERS_SELECTED_COUNT, selectedCount)
                        : context.getString(StringResources.FILTERS_SELECTED_NONE);
            }
            return context.getString(StringResources.FILTERS_SELECTED_COUNT, selectedCount);
        }
        // Callers must handle null, which comes back whenever neither an airline nor the
        // multiple-airlines category is active.
        return null;
    }

    public boolean isActive() {
        return activeCount > 0 || CategoryFilter.isActive(multipleAirlines);
    }

    public boolean isVisible() {
        // Both conditions are required, so a set filter type with no enabled airline still hides
        // the section.
        return isFilterReadyForDisplay && enabledCount > 0;
    }
}
