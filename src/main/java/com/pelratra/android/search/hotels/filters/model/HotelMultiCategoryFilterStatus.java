/*
 * Combines five category filters into one status: visible if any of them exists, active if any
 * reports active. Both flags are fixed at construction, so a new status must be built after the
 * filters change.
 */
package com.pelratra.android.search.hotels.filters.model;

import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.FilterStatus;

public class HotelMultiCategoryFilterStatus implements FilterStatus {

    private final boolean active;
    private final boolean visible;

    HotelMultiCategoryFilterStatus(CategoryFilter filter1, CategoryFilter filter2, CategoryFilter filter3,
                                   CategoryFilter filter4, CategoryFilter filter5) {
        // Any non-null argument makes the group visible; only all five being null hides it.
        this.visible = filter1 != null || filter2 != null || filter3 != null ||
                filter4 != null || filter5 != null;
        this.active = CategoryFilter.isActive(filter1) || CategoryFilter.isActive(filter2) ||
                CategoryFilter.isActive(filter3) || CategoryFilter.isActive(filter4) ||
                CategoryFilter.isActive(filter5);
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
