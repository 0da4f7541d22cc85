/*
 * Summarises the four location option lists for a filter overview: whether the location filter
 * should be offered (isVisible) and whether any option deviates from its default (isActive). The
 * constructor reads the state provider once, pairs each list with its filter type from the
 * settings, and wraps each pair in a FilterSummary. The query methods combine the four summaries
 * with OR, guarded by hasFilterData.
 */
package com.pelratra.android.elvavo.results.filters.car.location;

import android.content.res.Resources;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.cars.filter.CarFilterDataSettings;
import com.pelratra.android.search.filters.model.FilterSetting;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.results.filters.car.CarFilterItem;
import com.pelratra.android.elvavo.results.filters.car.CarSearchStateProvider;
import com.pelratra.android.elvavo.results.filters.FilterSummary;

import java.util.List;

public class LocationFilterSetting extends CarFilterItem {

    private final FilterSummary pickUpAirportProxy;
    private final FilterSummary pickUpNonAirportProxy;
    private final FilterSummary dropOffAirportProxy;
    private final FilterSummary dropOffNonAirportProxy;

    private final Resources resources;

    public LocationFilterSetting(CarSearchStateProvider carSearchStateProvider, Resources resources) {
        super(carSearchStateProvider);

        this.resources = resources;

        // The types are read only when every one of the four settings is present. If a single one
        // is missing, all four types become null. hasFilterData is evaluated first because
        // hasSettingsData dereferences the filter data.
        FilterSetting.FilterType pickUpAirportType = hasFilterData() && hasSettingsData() ? getFilterData().getSettings().getPickUpAirport().getType() : null;
        FilterSetting.FilterType pickUpNonAirportType = hasFilterData() && hasSettingsData() ? getFilterData().getSettings().getPickUpNonAirport().getType() : null;
        FilterSetting.FilterType dropOffAirportType = hasFilterData() && hasSettingsData() ? getFilterData().getSettings().getDropOffAirport().getType() : null;
        FilterSetting.FilterType dropOffNonAirportType = hasFilterData() && hasSettingsData() ? getFilterData().getSettings().getDropOffNonAirport().getType() : null;

        // The lists depend only on hasFilterData, so a summary can get a real list with a null
        // type when the settings are incomplete.
        List<OptionFilter> pickUpAirport = hasFilterData() ? getFilterData().getPickUpAirport() : null;
        List<OptionFilter> pickUpNonAirport = hasFilterData() ? getFilterData().getPickUpNonAirport() : null;
        List<OptionFilter> dropOffAirport = hasFilterData() ? getFilterData().getDropOffAirport() : null;
        List<OptionFilter> dropOffNonAirport = hasFilterData() ? getFilterData().getDropOffNonAirport() : null;

        pickUpAirportProxy = new FilterSummary(pickUpAirportType, pickUpAirport);
        pickUpNonAirportProxy = new FilterSummary(pickUpNonAirportType, pickUpNonAirport);
        dropOffAirportProxy = new FilterSummary(dropOffAirportType, dropOffAirport);
        dropOffNonAirportProxy = new FilterSummary(dropOffNonAirportType, dropOffNonAirport);
    }

    /**
     * Assumes the filter data is non-null. The constructor calls this method only after
     * hasFilterData has passed.
     */
    private boolean hasSettingsData() {
        CarFilterDataSettings settings = getFilterData().getSettings();
        return settings != null
                && settings.getPickUpAirport() != null
                && settings.getPickUpNonAirport() != null
                && settings.getDropOffAirport() != null
                && settings.getDropOffNonAirport() != null;
    }

    @Override
    public String getSelectedCountText() {
        if (isActive()) {
            return resources.getString(AppResources.StringResources.FILTERS_SUBTITLE_CUSTOM);
        }
        return null;
    }

    @Override
    public boolean isActive() {
        return hasFilterData() && (
                pickUpAirportProxy.isActive() ||
                        pickUpNonAirportProxy.isActive() ||
                        dropOffAirportProxy.isActive() ||
                        dropOffNonAirportProxy.isActive()
        );
    }

    @Override
    public boolean isVisible() {
        //to be visible we need to have either the pickup filter, OR the drop off filter options present.
        return hasFilterData() && (
                pickUpAirportProxy.isVisible() ||
                        pickUpNonAirportProxy.isVisible() ||
                        dropOffAirportProxy.isVisible() ||
                        dropOffNonAirportProxy.isVisible()
        );
    }
}
