/*
 * Summarises five yes/no flight quality categories (bad itineraries, codeshares, hack fares,
 * red-eyes and wifi) as one filter entry. It is active when any of the five is active and visible
 * when any is enabled, and its subtitle is a single fixed label rather than a count.
 */
package com.pelratra.android.elvavo.results.filters.flight.quality;

import android.content.Context;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.flight.BaseFlightFilterSummary;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

public class QualityCustomFilter extends BaseFlightFilterSummary {
    public QualityCustomFilter(FlightSearchResultsViewModel activityViewModel, Context appContext) {
        super(activityViewModel, appContext);
    }

    @Override
    public String getSelectedCountText() {
        // Returns null when none of the five categories is active.
        if (isActive()) {
            return appContext.getString(AppResources.string.FILTERS_SUBTITLE_CUSTOM);
        }
        return null;
    }

    @Override
    public boolean isActive() {
        FlightFilterData filterData = getFilterData();
        // Null filter data makes this false; otherwise the first active category short-circuits
        // the rest.
        return filterData != null && (
                CategoryFilter.isActive(filterData.getBadItin()) ||
                        CategoryFilter.isActive(filterData.getCodeShare()) ||
                        CategoryFilter.isActive(filterData.getHackFares()) ||
                        CategoryFilter.isActive(filterData.getRedEye()) ||
                        CategoryFilter.isActive(filterData.getWifi()));
    }

    @Override
    public boolean isVisible() {
        FlightFilterData filterData = getFilterData();
        // Checks enabled rather than active, so the entry is visible when at least one category
        // can be used, even if none of them is narrowed.
        return filterData != null && (
                CategoryFilter.isEnabled(filterData.getBadItin()) ||
                        CategoryFilter.isEnabled(filterData.getCodeShare()) ||
                        CategoryFilter.isEnabled(filterData.getHackFares()) ||
                        CategoryFilter.isEnabled(filterData.getRedEye()) ||
                        CategoryFilter.isEnabled(filterData.getWifi()));
    }
}
