/*
 * Wraps the host's car class options and their configured filter type in a FilterSummary built at
 * construction, and answers the count text, active and visible queries from it.
 */
package com.pelratra.android.elvavo.results.filters.car.carclass;

import android.content.res.Resources;

import com.pelratra.android.search.filters.model.FilterSetting;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.results.filters.FilterSummary;
import com.pelratra.android.elvavo.results.filters.car.CarFilterItem;
import com.pelratra.android.elvavo.results.filters.car.CarSearchStateProvider;

import java.util.List;

/**
 * Models the car class filter according to the {@link CarSearchStateProvider}.
 */
public class CarClassFilterState extends CarFilterItem {

    private final Resources resources;

    private final FilterSummary proxy;

    public CarClassFilterState(CarSearchStateProvider searchStateProvider, Resources resources) {
        super(searchStateProvider);
        this.resources = resources;
        // The type is null unless filter data and car class settings both exist; &&
        // short-circuiting keeps hasSettingsData from running without filter data.
        FilterSetting.FilterType type = hasFilterData() && hasSettingsData() ? getFilterData().getSettings().getCarClass().getType() : null;
        List<OptionFilter> filters = hasFilterData() ? getFilterData().getCarClass() : null;
        // The summary is created once, so a later change to the settings' filter type needs a new
        // instance.
        this.proxy = new FilterSummary(type, filters);
    }

    private boolean hasSettingsData() {
        return getFilterData().getSettings() != null && getFilterData().getSettings().getCarClass() != null;
    }

    @Override
    public String getSelectedCountText() {
        // The Resources given at construction are passed through for building the text.
        return proxy.getSelectedCountText(resources);
    }

    @Override
    public boolean isActive() {
        return proxy.isActive();
    }

    @Override
    public boolean isVisible() {
        return proxy.isVisible();
    }
}
