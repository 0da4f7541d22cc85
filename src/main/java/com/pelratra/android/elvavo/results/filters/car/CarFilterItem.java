/*
 * Abstract base for one car filter entry. Subclasses read filter data through the provider given
 * at construction and report their count text, active state and visibility.
 */
package com.pelratra.android.elvavo.results.filters.car;

import com.pelratra.android.search.cars.filter.CarFilterData;

public abstract class CarFilterItem {

    private final CarSearchStateProvider provider;

    protected CarFilterItem(CarSearchStateProvider newProvider) {
        this.provider = newProvider;
    }

    protected final CarFilterData getFilterData() {
        return provider.getFilterData();
    }

    public abstract String getSelectedCountText();

    /**
     * Reads the provider again on each call, so it reflects the provider's current data.
     */
    protected final boolean hasFilterData() {
        return getFilterData() != null;
    }

    public abstract boolean isActive();

    public abstract boolean isVisible();
}
