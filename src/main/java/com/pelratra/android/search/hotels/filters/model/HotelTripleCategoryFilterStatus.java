/*
 * Merges three category filters into a single status fixed at construction: visible when any
 * filter is present and active when any is active.
 */
package com.pelratra.android.search.hotels.filters.model;

import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.FilterStatus;

public class HotelTripleCategoryFilterStatus implements FilterStatus {

    private final boolean active;
    private final boolean visible;

    HotelTripleCategoryFilterStatus(CategoryFilter category1, CategoryFilter category2, CategoryFilter category3) {
        // Visibility only needs a filter to exist, so a filter that is present but has no
        // selection still shows.
        this.visible = category1 != null || category2 != null || category3 != null;
        this.active = CategoryFilter.isActive(category1) || CategoryFilter.isActive(category2) || CategoryFilter.isActive(category3);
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
