/*
 * Reports the names filter's status, with visibility based on the list of available names rather
 * than on the filter itself.
 */
package com.pelratra.android.search.hotels.filters.model;

import com.pelratra.android.search.filters.model.FilterStatus;
import com.pelratra.android.search.filters.model.NamesFilter;

import java.util.List;

public class HotelNamesFilterStatus implements FilterStatus {

    private final boolean active;
    private final boolean visible;

    HotelNamesFilterStatus(List<String> names, NamesFilter namesFilter) {
        // A null name list and an empty one both hide the filter.
        this.visible = names != null && !names.isEmpty();
        this.active = namesFilter.isActive();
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
