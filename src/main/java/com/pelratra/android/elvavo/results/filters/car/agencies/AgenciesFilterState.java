/*
 * Summarises the agency filter for the car search by wrapping the host's agency options and their
 * configured filter type in one FilterSummary. The count text, active check and visible check all
 * delegate to that summary.
 */
package com.pelratra.android.elvavo.results.filters.car.agencies;

import android.content.res.Resources;

import com.pelratra.android.search.filters.model.FilterSetting;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.results.filters.FilterSummary;
import com.pelratra.android.elvavo.results.filters.car.CarFilterItem;
import com.pelratra.android.elvavo.results.filters.car.CarSearchStateProvider;

import java.util.List;

public class AgenciesFilterState extends CarFilterItem {

    private final Resources resources;
    private final FilterSummary proxy;

    public AgenciesFilterState(CarSearchStateProvider searchStateProvider, Resources resources) {
        super(searchStateProvider);
        this.resources = resources;
        // The type stays null unless both filter data and agency settings exist; the && order
        // ensures hasSettingsData only runs when filter data is present.
        FilterSetting.FilterType type = hasFilterData() && hasSettingsData() ? getFilterData().getSettings().getAgency().getType() : null;
        List<OptionFilter> filters = hasFilterData() ? getFilterData().getAgency() : null;
        // The summary is built once here, so a new instance is needed to see later changes to the
        // settings type.
        this.proxy = new FilterSummary(type, filters);
    }

    private boolean hasSettingsData() {
        return getFilterData().getSettings() != null && getFilterData().getSettings().getAgency() != null;
    }

    @Override
    public String getSelectedCountText() {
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
