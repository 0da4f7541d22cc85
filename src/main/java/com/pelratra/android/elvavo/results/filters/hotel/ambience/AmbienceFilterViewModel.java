/*
 * Ambience option filter that supplies the option-filter base class with the ambience options and
 * their summary helper, both read from HotelFilterData, plus the All, None and title string
 * resources. Tracking for this filter uses the STYLE key rather than an ambience key, both when
 * the view model is cleared and when the filter is reset.
 */
package com.pelratra.android.elvavo.results.filters.hotel.ambience;

import android.app.Application;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.OptionFilterSummary;
import com.pelratra.android.search.hotels.filters.model.HotelFilterData;
import com.pelratra.android.search.hotels.viewmodel.OptionFilterViewModel;

import java.util.List;

import app.explore.search.SearchFilterTracker;

public class AmbienceFilterViewModel extends OptionFilterViewModel {

    public AmbienceFilterViewModel(Application application) {
        super(application);
    }

    @Override
    protected List<? extends OptionFilter> extractOptionsFromFilterData(HotelFilterData data) {
        return data.getAmbience();
    }

    @Override
    protected int getAllButtonResId() {
        return AppResources.StringResources.FILTERS_ALL_BUTTON_AMBIENCE;
    }

    @Override
    protected OptionFilterSummary getFilterListHelper(HotelFilterData data) {
        return data.getAmbienceHelper();
    }

    @Override
    protected int getNoneButtonResId() {
        return AppResources.StringResources.FILTERS_NONE_BUTTON_AMBIENCE;
    }

    @Override
    public int getTitleResId() {
        return AppResources.StringResources.FILTERS_AMBIENCE_TITLE;
    }

    @Override
    protected void onCleared() {
        // Collapse is tracked before the base cleanup runs, as the view model is being discarded.
        trackFilterCollapse(SearchFilterTracker.HotelsFilter.STYLE);
        super.onCleared();
    }

    @Override
    protected void resetIndividualFilter(HotelFilterData data) {
        // Resets only the ambience selection on the given filter data, then records the reset.
        data.resetAmbience();
        trackFilterReset(SearchFilterTracker.HotelsFilter.STYLE);
    }
}
