/*
 * Reports the equipment filter's state by delegating to a generic FilterSummary built from the
 * current equipment options and the equipment setting's type. Each public method builds a fresh
 * proxy, so the results follow the latest filter data.
 */
package com.pelratra.android.elvavo.results.filters.flight.equipment;

import android.content.Context;

import com.pelratra.android.search.filters.model.FilterSetting;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.model.flight.FlightFilterDataSettings;
import com.pelratra.android.elvavo.results.filters.flight.BaseFlightFilterSummary;
import com.pelratra.android.elvavo.results.filters.FilterSummary;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.List;

public class EquipmentFilterSummary extends BaseFlightFilterSummary {
    public EquipmentFilterSummary(FlightSearchResultsViewModel activityViewModel, Context appContext) {
        super(activityViewModel, appContext);
    }

    private FilterSummary getProxy() {
        // Each link of the chain is null-checked; missing data, settings or equipment setting
        // yields a proxy with a null type and/or a null option list rather than an exception.
        FlightFilterData flightFilterData = getFilterData();
        List<OptionFilter> equipment = flightFilterData != null ? flightFilterData.getEquipment() : null;
        FlightFilterDataSettings settings = flightFilterData != null ? flightFilterData.getSettings() : null;
        FilterSetting equipmentSettings = settings != null ? settings.getEquipment() : null;
        return new FilterSummary(equipmentSettings != null ? equipmentSettings.getType() : null, equipment);
    }

    @Override
    public String getSelectedCountText() {
        return getProxy().getSelectedCountText(this.appContext);
    }

    @Override
    public boolean isActive() {
        return getProxy().isActive();
    }

    @Override
    public boolean isVisible() {
        return getProxy().isVisible();
    }
}
