/*
 * Works out the fees filter's summary from the four fee filters in the host data. The filter is
 * active when any fee is active and visible when any fee is enabled, and both are false without
 * filter data. The subtitle is a fixed custom string while the filter is active and null
 * otherwise. Each call reads the data again, so one instance stays current.
 */
package com.pelratra.android.elvavo.results.filters.car.fees;

import android.content.res.Resources;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.elvavo.results.filters.car.CarFilterItem;
import com.pelratra.android.elvavo.results.filters.car.CarSearchStateProvider;

import java.util.Arrays;

public class FeesFilterSummary extends CarFilterItem {

    private final Resources resources;

    public FeesFilterSummary(CarSearchStateProvider carSearchStateProvider, Resources resources) {
        super(carSearchStateProvider);
        this.resources = resources;
    }

    @Override
    public String getSelectedCountText() {
        // The text does not depend on how many fees are selected, only on whether any fee is
        // active.
        return isActive() ? resources.getString(AppResources.string.FILTERS_SUBTITLE_CUSTOM) : null;
    }

    @Override
    public boolean isActive() {
        // The same four fees are checked here as in isVisible; only the test applied to them
        // differs.
        return hasFilterData() && CategoryFilter.isAnyActive(Arrays.asList(getFilterData().getYoungDriverFee(), getFilterData().getSeniorDriverFee(),
                getFilterData().getOneWayFee(), getFilterData().getAfterHoursFee()));
    }

    @Override
    public boolean isVisible() {
        return hasFilterData() && CategoryFilter.isAnyEnabled(Arrays.asList(getFilterData().getYoungDriverFee(), getFilterData().getSeniorDriverFee(),
                getFilterData().getOneWayFee(), getFilterData().getAfterHoursFee()));
    }

}
