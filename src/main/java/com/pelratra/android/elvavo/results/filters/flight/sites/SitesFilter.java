/*
 * Summarises the booking-site filter by wrapping the sites option list and the configured sites
 * filter type in a FilterSummary and passing each question to it. The wrapper is built anew on
 * every call, so each answer reflects the current filter data.
 */
package com.pelratra.android.elvavo.results.filters.flight.sites;

import android.content.Context;

import com.pelratra.android.search.filters.model.FilterSetting;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.model.flight.FlightFilterDataSettings;
import com.pelratra.android.elvavo.results.filters.FilterSummary;
import com.pelratra.android.elvavo.results.filters.flight.BaseFlightFilterSummary;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

import java.util.List;

public class SitesFilter extends BaseFlightFilterSummary {

    public SitesFilter(FlightSearchResultsViewModel activityViewModel, Context appContext) {
        super(activityViewModel, appContext);
    }

    private FilterSummary getProxy() {
        // Each lookup is null-guarded: missing filter data, settings or sites setting leave
        // options or filterType null, and FilterSummary receives those nulls as they are.
        FlightFilterData filterData = getFilterData();
        List<OptionFilter> options = filterData != null ? filterData.getSites() : null;
        FlightFilterDataSettings settings = filterData != null ? filterData.getSettings() : null;
        FilterSetting sitesSettings = settings != null ? settings.getSites() : null;
        FilterSetting.FilterType filterType = sitesSettings != null ? sitesSettings.getType() : null;
        return new FilterSummary(filterType, options);
    }

    @Override
    public String getSelectedCountText() {
        // The summary text needs a Context, taken here from the base class's appContext.
        return getProxy().getSelectedCountText(appContext);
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
