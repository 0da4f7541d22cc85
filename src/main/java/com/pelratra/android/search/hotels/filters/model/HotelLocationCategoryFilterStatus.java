/*
 * Combines a location range filter and a property category filter into one visible and active
 * status. Both flags are computed once at construction, so later changes to either filter are not
 * reflected.
 */
package com.pelratra.android.search.hotels.filters.model;

import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.FilterStatus;
import com.pelratra.android.search.filters.model.RangeFilter;

public class HotelLocationCategoryFilterStatus implements FilterStatus {

    private final boolean active;
    private final boolean visible;

    HotelLocationCategoryFilterStatus(HotelLocationFilter locationFilter, CategoryFilter propertyCategory) {
        // Visible when at least one of the two filters exists, even if neither has a selection.
        this.visible = locationFilter != null || propertyCategory != null;
        this.active = RangeFilter.isActive(locationFilter) || CategoryFilter.isActive(propertyCategory);
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

}
