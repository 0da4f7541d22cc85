/*
 * View model behind the names filter. It watches the filter data, rebuilds one NamesFilterItem per
 * selected name, and keeps a copy of the filter's city ids for the Smarty search. Adding and
 * removing names go through updateFilterWithCheck, whose lambdas report whether the filter data
 * changed. Reset clears the names and records resets under both the hotel name and hotel chain
 * tracking keys. Clearing the model records collapses under both keys.
 */
package com.pelratra.android.elvavo.results.filters.hotel.names;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.pelratra.android.search.filters.model.NameFilter;
import com.pelratra.android.search.filters.model.NamesFilter;
import com.pelratra.android.search.hotels.filters.model.HotelFilterData;
import com.pelratra.android.search.hotels.viewmodel.CaldeLiaViewModel;
import com.pelratra.android.smarty.model.SmartyResultBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.explore.search.SearchFilterTracker.HotelsFilter;

public class NamesFilterViewModel extends CaldeLiaViewModel {

    private final MediatorLiveData<List<NamesFilterItem>> namesLiveData = new MediatorLiveData<>();

    private List<String> ctids;

    public NamesFilterViewModel(Application app) {
        super(app);
        namesLiveData.addSource(filterData, this::onNamesUpdated);
        // Starts as an empty list so getCtids returns non-null before the first filter update.
        ctids = Collections.emptyList();
    }

    private void onNamesUpdated(HotelFilterData filterData) {
        // A fresh copy is made on each update, so later changes to the filter's own list do not
        // show through getCtids. Missing ids give an empty list.
        List<String> ctids = new ArrayList<>();
        if (filterData != null && filterData.getCtids() != null) {
            ctids.addAll(filterData.getCtids());
        }
        this.ctids = ctids;
        // When filterData is non-null, getNames() is dereferenced directly, so a non-null names
        // filter is a precondition here.
        if (filterData != null && !filterData.getNames().getNames().isEmpty()) {
            final List<NamesFilterItem> namesFromFilters = new ArrayList<>();
            for (final NameFilter nameFilter : filterData.getNames().getNames()) {
                // Each item captures its own NameFilter, so its remove action targets exactly that
                // entry.
                namesFromFilters.add(new NamesFilterItem(nameFilter.getLabel(), () -> removeName(nameFilter)));
            }
            namesLiveData.setValue(namesFromFilters);
        } else {
            namesLiveData.setValue(Collections.emptyList());
        }
    }

    private void removeName(NameFilter nameFilter) {
        updateFilterWithCheck(hotelFilterData -> hotelFilterData.getNames().removeName(nameFilter));
    }

    public List<String> getCtids() {
        return ctids;
    }

    void addName(SmartyResultBase smartyItem) {
        updateFilterWithCheck(hotelFilterData -> {
            NamesFilter names = hotelFilterData.getNames();
            NameFilter filter = new NameFilter(smartyItem);
            // Duplicates are rejected through contains, which relies on NameFilter equality.
            // Returning false reports that nothing changed.
            if (names.getNames().contains(filter)) {
                return false;
            }
            names.addName(filter);
            return true;
        });
    }

    @Override
    protected boolean isIndividualResetVisible(HotelFilterData filterData) {
        return filterData.getNamesHelper().isActive();
    }

    @Override
    protected boolean isVisible(HotelFilterData filterData) {
        return filterData.getNamesHelper().isVisible();
    }

    LiveData<List<NamesFilterItem>> getNamesLiveData() {
        return namesLiveData;
    }

    @Override
    protected void onCleared() {
        trackFilterCollapse(HotelsFilter.HOTEL_NAME);
        trackFilterCollapse(HotelsFilter.HOTEL_CHAIN);
        super.onCleared();
    }

    @Override
    protected void resetIndividualFilter(HotelFilterData filterData) {
        filterData.resetNames();
        trackFilterReset(HotelsFilter.HOTEL_NAME);
        trackFilterReset(HotelsFilter.HOTEL_CHAIN);
    }

}
