/*
 * Answers the count text, active and visible questions for the car booking-site filter by handing
 * the site filter type and site options to a FilterSummary, which is built once in the constructor
 * from the search state provider.
 */
package com.pelratra.android.elvavo.results.filters.car.sites;

import android.content.res.Resources;

import com.pelratra.android.search.filters.model.FilterSetting;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.results.filters.car.CarFilterItem;
import com.pelratra.android.elvavo.results.filters.car.CarSearchStateProvider;
import com.pelratra.android.elvavo.results.filters.FilterSummary;

import java.util.List;

public class SitesFilterSummary extends CarFilterItem {

    private final FilterSummary proxy;
    private final Resources resources;

    public SitesFilterSummary(CarSearchStateProvider searchStateProvider, Resources resources) {
        super(searchStateProvider);
        this.resources = resources;

        // Either value is null when its data is missing, and the type needs both filter data and
        // site settings.
        FilterSetting.FilterType type = hasFilterData() && hasSettingsData() ? getFilterData().getSettings().getSites().getType() : null;
        List<OptionFilter> sites = hasFilterData() ? getFilterData().getSites() : null;
        proxy = new FilterSummary(type, sites);
    }

    private boolean hasSettingsData() {
        // Expects filter data to exist; the constructor calls this only after hasFilterData is
        // true.
        return getFilterData().getSettings() != null && getFilterData().getSettings().getSites() != null;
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
