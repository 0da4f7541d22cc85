/*
 * Answers the features filter's summary questions: the selected-count text, whether the filter is
 * active and whether it is visible. The constructor reads the filter type from the settings and
 * the feature option list once. Each of these is null when its data is missing. Both go to a
 * FilterSummary that answers every query, so callers build a new instance to reflect later data.
 */
package com.pelratra.android.elvavo.results.filters.car.features;

import android.content.res.Resources;

import com.pelratra.android.search.filters.model.FilterSetting;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.results.filters.car.CarFilterItem;
import com.pelratra.android.elvavo.results.filters.car.CarSearchStateProvider;
import com.pelratra.android.elvavo.results.filters.FilterSummary;

import java.util.List;

public class FeaturesFilterSummary extends CarFilterItem {

    private final FilterSummary proxy;
    private final Resources resources;

    public FeaturesFilterSummary(CarSearchStateProvider carSearchStateProvider, Resources resources) {
        super(carSearchStateProvider);
        this.resources = resources;

        // The type needs both filter data and settings that include a features entry; otherwise
        // null is passed along.
        FilterSetting.FilterType filterType = hasFilterData() && hasSettingsData() ? getFilterData().getSettings().getFeatures().getType() : null;
        List<OptionFilter> filters = hasFilterData() ? getFilterData().getFeatures() : null;
        proxy = new FilterSummary(filterType, filters);
    }

    private boolean hasSettingsData() {
        // This dereferences getFilterData without a check, so it is called only after
        // hasFilterData has returned true.
        return getFilterData().getSettings() != null && getFilterData().getSettings().getFeatures() != null;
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
